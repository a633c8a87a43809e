// Stand-in for a JCore log helper under its minified name (cn.jiguang.ar.a): writes to the Android log.
package cn.jiguang.ar;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
