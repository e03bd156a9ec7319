/*
 * Removes the lower beam image from its parent once its action sequence finishes, so it is not
 * left on the board.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

//底部
final class VerticalBottomRemover implements Runnable {
	final VerticalMagic outer;
	private final Image image;

	VerticalBottomRemover(VerticalMagic outer, Image image) {
		this.outer = outer;
		this.image = image;
	}

	public final void run() {
		image.remove();
	}
}
