package com.torbevio.common;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 字符串非空：null和""返回false
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !"".equals(str);
    }
}
