// Stand-in for NetEase NERTC SDK Trace (log) (not served; the real one needs native libraries and its servers).
package com.netease.lava.api;

import android.util.Log;

public class Trace {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
