/*
 * Action step that detaches an image from its parent and does nothing else.
 */
package com.elnevex.match3.core.utils;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class RemoveImageOnlyRunnable implements Runnable{
	private final Image image;
	
	RemoveImageOnlyRunnable(Image image){
		this.image = image;
	}
	
	@Override
	public void run() {
		image.remove();
	}
}
