/*
 * Removes the upper beam image from its parent once its action sequence finishes. It also keeps a
 * reference to the creating magic.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

//顶部
final class VerticalTopRemover implements Runnable {
	final VerticalMagic outer;
	private final Image image;

	VerticalTopRemover(VerticalMagic outer, Image image) {
		this.outer = outer;
		this.image = image;
	}

	public final void run() {
		image.remove();
	}
}
