/*
 * Decrypts hex-encoded AES ciphertext with a 16-character key and returns the text, or null after
 * printing the reason instead of throwing. decrypt checks the key, turns the hex into bytes
 * through hexToBytes, then runs the cipher in decrypt mode.
 */
package com.lorrolix.common.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES解密工具类
 */
public final class AesUtils {

    /**
     * Aes 解密
     *
     * @param encrypted 十六进制表示的密文
     * @param pwd       密钥，长度必须是16位
     * @return 解密后的字符串，失败时为null
     */
    public static String decrypt(String encrypted, String pwd) {

        String result = null;
        try {
            if (pwd == null) {
                System.out.print("Key为空null");
            } else if (pwd.length() != 16) {
                System.out.print("Key长度不是16位");
            } else {
                // Sixteen ASCII characters give 16 key bytes, which selects AES-128.
                byte[] raw = pwd.getBytes("ASCII");
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                // Bare "AES" leaves mode and padding to the provider's default.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                byte[] encrypted1 = hexToBytes(encrypted);
                try {
                    byte[] original = cipher.doFinal(encrypted1);
                    // Decoded with the platform default charset.
                    result = new String(original);
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }

        return result;

    }

    private static byte[] hexToBytes(String hexStr) {
        byte[] binaryByte = null;
        if (null != hexStr) {
            int l = hexStr.length();
            // Null or odd-length input gives null. Each two-character pair is read in base 16, so
            // "0aff" gives {10, -1}. A non-hex pair throws NumberFormatException, which decrypt's
            // outer catch turns into a null result.
            if (l % 2 != 1) {
                binaryByte = new byte[l / 2];
                for (int i = 0; i != l / 2; i++) {
                    binaryByte[i] = (byte) Integer.parseInt(
                            hexStr.substring(i * 2, i * 2 + 2), 16);
                }
            }
        }
        return binaryByte;
    }


}
