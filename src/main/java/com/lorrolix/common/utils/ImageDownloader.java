package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

/**
 * Downloads an image into local storage under the given file name; the callback, if any, hears
 * how it went.
 */
public final class ImageDownloader {
	public static void download(String fileName, String url, LoadCallback callback) {
		HttpRequest request = new HttpRequest("GET");
		request.setUrl(url);
		Gdx.net.sendHttpRequest(request, new ImageDownloadListener(fileName, new LoadResult(), callback));
	}
}
