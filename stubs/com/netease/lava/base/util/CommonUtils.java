// Stand-in for NetEase NERTC SDK CommonUtils (not served; the real one needs native libraries and its servers).
package com.netease.lava.base.util;

import java.util.Collection;
import java.util.List;

public class CommonUtils {
    public static long intToUnsignedLong(int value) { return value & 0xffffffffL; }
    public static boolean isCollectionEmpty(Collection<?> collection) { return collection == null || collection.isEmpty(); }
    public static boolean isCollectionNotEmpty(Collection<?> collection) { return !isCollectionEmpty(collection); }
    public static boolean isStringListNotEmpty(List<String> list) {
        if (list == null) return false;
        for (String s : list) if (s != null && !s.isEmpty()) return true;
        return false;
    }
}
