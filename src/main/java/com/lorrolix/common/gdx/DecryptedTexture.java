package com.lorrolix.common.gdx;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

/**
 * A texture made from the image that {@link EncryptedFileDecoder} hands back.
 */
public class DecryptedTexture extends Texture {
	public DecryptedTexture(Pixmap pixmap) {
		super(pixmap);
	}
}
