// Stand-in for NetEase NERTC SDK Compat (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.compat;

import java.util.HashMap;
import java.util.Map;

public class Compat {
    /** Device-specific overrides; the stand-in has none, so every default stands. */
    private static final Map<CompatibleKey.Key, Object> VALUES = new HashMap<>();
    public static boolean contains(CompatibleKey.Key key) { return VALUES.containsKey(key); }
    public static boolean adaptBoolean(CompatibleKey.Key key, boolean def) { Object v = VALUES.get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public static int adaptInt(CompatibleKey.Key key, int def) { Object v = VALUES.get(key); return v instanceof Integer ? (Integer) v : def; }
    public static String adaptString(CompatibleKey.Key key, String def) { Object v = VALUES.get(key); return v instanceof String ? (String) v : def; }
}
