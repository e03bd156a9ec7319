package com.lorrolix.common.utils;

/**
 * 字符串辅助方法
 */
public final class StringUtils {

    /**
     * False for null, empty or whitespace-only input, e.g. "  " gives false.
     */
    public static boolean isNotBlank(String str) {
        return str != null && !"".equals(str.trim());
    }

    /**
     * The value as it is, with null given as "".
     */
    public static String normalize(String str) {
        return str == null ? "" : str;
    }
}
