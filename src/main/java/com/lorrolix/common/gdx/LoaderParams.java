package com.lorrolix.common.gdx;

import com.badlogic.gdx.assets.AssetLoaderParameters;

/**
 * Parameters of {@link DecryptedTextureLoader}: the key of the texture files.
 */
public class LoaderParams extends AssetLoaderParameters<DecryptedTexture> {
	public String key;
}
