package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.lorrolix.common.utils.UiFactory;

/**
 * Runs on the render thread once an image has been downloaded: shows the local copy.
 */
final class ImageLoadRunnable implements Runnable {
	private final ImageLoadCallback callback;
	private final String name;

	ImageLoadRunnable(ImageLoadCallback callback, String name) {
		this.callback = callback;
		this.name = name;
	}

	@Override
	public void run() {
		Drawable drawable = UiFactory.getLocalDrawable(name);
		if (drawable != null) {
			callback.owner.setDrawable(drawable);
		}
	}
}
