/*
 * Reads a whole file from libGDX internal storage as a string.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;

/** 内部文件工具类 */
public final class InternalFiles {
	/**
	 * 读取内部文件内容
	 * 
	 * @param name
	 *            文件名
	 */
	public static String readInternalFile(String name) {
		return Gdx.files.internal(name).readString();
	}
}
