/*
 * Saves the current frame buffer as a PNG under an absolute /sdcard path, flipping the pixel rows
 * first because OpenGL returns the bottom row first.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.ScreenUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 屏幕截图辅助类
 */
public final class ScreenshotUtils {


    /**
     * 读取帧缓冲并上下翻转像素行
     */
    private static Pixmap captureFlippedPixmap(int width, int height) {
        Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(0, 0, width, height);

        ByteBuffer gameBuffer = pixmap.getPixels();

        // Four bytes per pixel, since the frame buffer is read as RGBA8888; a 100x50 capture needs
        // 20000 bytes.
        byte[] pixels = new byte[width * height * 4];
        int lineSize = width * 4;
        for (int i = 0; i < height; ++i) {
            ((Buffer) gameBuffer).position((height - i - 1) * lineSize);
            gameBuffer.get(pixels, i * lineSize, lineSize);
        }

        ((Buffer) gameBuffer).clear();
        // The clear() above rewinds to position 0, so this put overwrites the whole buffer with
        // the flipped rows.
        gameBuffer.put(pixels);

        return pixmap;
    }

    /**
     * 保存屏幕到文件
     */
    public static String saveScreenshot(int width, int height, String screenshotFileName) {
        // Returns the file's path on success and null on any error; the pixmap is disposed even
        // when the write fails.
        try {
            FileHandle fileHandle = Gdx.files.absolute("/sdcard/" + screenshotFileName);
            if (fileHandle.exists()) {
                fileHandle.delete();
            }
            Pixmap pixmap = captureFlippedPixmap(width, height);
            try {
                PixmapIO.writePNG(fileHandle, pixmap);
            } finally {
                pixmap.dispose();
            }
            return fileHandle.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
