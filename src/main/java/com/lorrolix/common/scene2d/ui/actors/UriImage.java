/*
 * Image that shows a locally available drawable under the given name at once. Otherwise it shows a
 * placeholder and starts a download whose callback handles the loaded image.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.lorrolix.common.utils.ImageDownloader;
import com.lorrolix.common.utils.UiFactory;

/**
 * 从URI获取图片。
 *
 */
public final class UriImage extends Image{
	String name;
	String uri;
	Drawable placeholder;

	/**
	 * 从给定的URI获取图片。
	 *
	 * @param name  图片名。
	 * @param uri 图片地址。
	 * @param placeholder  图片加载前显示的占位图。
	 */
	public UriImage(String name, String uri, Drawable placeholder) {
		super();
		this.name = name;
		this.uri = uri;
		this.placeholder = placeholder;
		// A local hit skips the download and replaces the placeholder argument, while the
		// placeholder field keeps the original.
		Drawable drawable = UiFactory.getLocalDrawable(name);
		if (drawable == null) {
			Gdx.app.log("acme-common","loadImage() - name=" + name + ",uri=" + uri);
			ImageDownloader.download(name, uri, new ImageLoadCallback(this,name));
		} else {
			placeholder = drawable;
		}
		this.setDrawable(placeholder);
	}

	public UriImage(String name,String uri,String placeholder){
		this(name,uri, UiFactory.createDrawable(placeholder));
	}
}
