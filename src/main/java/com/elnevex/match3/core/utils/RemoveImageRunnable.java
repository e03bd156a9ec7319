/*
 * Action step that detaches the given image from its parent once the action sequence reaches it.
 */
package com.elnevex.match3.core.utils;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class RemoveImageRunnable implements Runnable{
	private final Image image;
	
	RemoveImageRunnable(Image image){
		this.image = image;
	}
	
	@Override
	public void run() {
		image.remove();
	}
}
