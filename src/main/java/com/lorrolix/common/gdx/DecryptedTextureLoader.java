/*
 * Loads DecryptedTexture assets in two steps for libGDX's AssetManager. loadAsync decodes the file
 * into a Pixmap through EncryptedFileDecoder and keeps it in a field, and loadSync wraps that
 * Pixmap in a texture. The field is the only link between the steps, so loadSync must follow
 * loadAsync for the same file.
 */
package com.lorrolix.common.gdx;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Array;

/**
 * Loads a {@link DecryptedTexture} for the AssetManager: the file is read off the render thread,
 * the texture is made on it.
 */
public class DecryptedTextureLoader extends AsynchronousAssetLoader<DecryptedTexture, LoaderParams> {
	/**
	 * Shared by both steps, so one instance can carry only one asset's image at a time.
	 */
	private Pixmap pixmap;

	public DecryptedTextureLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, LoaderParams parameter) {
		// A null parameter passes a null key.
		pixmap = EncryptedFileDecoder.decode(file, parameter == null ? null : parameter.key);
	}

	@Override
	public DecryptedTexture loadSync(AssetManager manager, String fileName, FileHandle file, LoaderParams parameter) {
		DecryptedTexture texture = new DecryptedTexture(pixmap);
		// Cleared, so the loader keeps no reference to an image the texture now holds.
		pixmap = null;
		return texture;
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, LoaderParams parameter) {
		// No other assets have to load first.
		return null;
	}
}
