package com.lorrolix.common.helper;

import java.io.FileOutputStream;
import java.io.IOException;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.lorrolix.common.CommonServices;

/**
 * The image compressor: writes an image as a JPEG whose longer side is the given size in pixels.
 */
public class ImageHelper implements CommonServices.ImageService {
	@Override
	public void compress(String srcPath, String dstPath, int size) {
		Bitmap image = BitmapFactory.decodeFile(srcPath);
		float scale = (float) size / Math.max(image.getWidth(), image.getHeight());
		Bitmap small = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale),
				Math.round(image.getHeight() * scale), true);
		try (FileOutputStream out = new FileOutputStream(dstPath)) {
			small.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			Log.e("ImageHelper", "compress " + srcPath, e);
		}
	}
}
