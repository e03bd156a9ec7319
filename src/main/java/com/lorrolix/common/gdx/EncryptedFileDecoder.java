package com.lorrolix.common.gdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;

/**
 * Reads a texture file into an image. Textures ship as plain images here, so the file is read as
 * it is and the key is not used.
 */
public final class EncryptedFileDecoder {
	public static Pixmap decode(FileHandle file, String key) {
		return new Pixmap(file);
	}
}
