// Stand-in for NetEase NERTC SDK StringUtils (not served; the real one needs native libraries and its servers).
package com.netease.lava.base.util;

public class StringUtils {
    public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
    public static boolean isNotEmpty(String s) { return !isEmpty(s); }
    public static int length(String s) { return s == null ? 0 : s.length(); }
}
