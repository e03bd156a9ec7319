/*
 * Checks AesUtils.decrypt against lowercase hex made by a local encryption with the JDK's default
 * "AES" transformation and the same key bytes.
 */
package com.lorrolix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AesUtilsTest {
	/**
	 * Encrypts the UTF-8 bytes with the key's ASCII bytes and writes each cipher byte as two
	 * lowercase hex digits.
	 */
	static String encrypt(String plain, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("ASCII"), "AES"));
		StringBuilder hex = new StringBuilder();
		for (byte b : cipher.doFinal(plain.getBytes("UTF-8"))) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	@Test
	public void decryptsHexWithTheLevelKeyAndRefusesBadInput() throws Exception {
		// 16 ASCII characters give a 128-bit key.
		String key = "0123456789101112";
		assertEquals("{\"level\":1}", AesUtils.decrypt(encrypt("{\"level\":1}", key), key));
		// Bad input gives null rather than an exception: a 5-byte key, input that is not valid
		// ciphertext, and a key that differs in its first character.
		assertNull(AesUtils.decrypt(encrypt("x", key), "short"));
		assertNull(AesUtils.decrypt("abc", key));
		assertNull(AesUtils.decrypt(encrypt("x", key), "1123456789101112"));
	}
}
