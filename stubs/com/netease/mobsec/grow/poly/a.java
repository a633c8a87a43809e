// Stand-in for NetEase mobsec "grow" device-id SDK poly.a (native bridge) (not served; the real one needs native libraries and its servers).
package com.netease.mobsec.grow.poly;

import android.content.Context;
import android.content.res.AssetManager;

public class a {
    /** Starting the grow engine needs its native library: not available, so not initialised. */
    public static boolean e6615a3e4d79(Context context, AssetManager assets, String appId, String extra) { return false; }

    /** Without the native library no verify request can be built. */
    public static byte[] aec4f0df9b91(Context context, String uuid, String secondaryId) { return null; }

    /** Without the native library an answer cannot be read. */
    public static String wwy66f7bc987(Context context, String data) { return null; }
}
