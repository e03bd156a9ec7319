/*
 * Action step that detaches an image, then runs a follow-up runnable if one was given, so callers
 * can chain work after removal.
 */
package com.elnevex.match3.core.utils;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class RemoveImageThenRunnable implements Runnable{
	private final Image image;
	private final Runnable then;
	
	RemoveImageThenRunnable(Image image,Runnable then){
		this.image = image;
		this.then = then;
	}
	
	@Override
	public void run() {
		image.remove();
		if(then != null){
			then.run();
		}
	}
}
