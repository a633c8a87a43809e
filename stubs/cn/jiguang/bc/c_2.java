// Stand-in for a JCore log helper under its minified name (cn.jiguang.bc.c): writes to the Android log.
package cn.jiguang.bc;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    public static void g(String tag, String msg) {
        Log.e(tag, msg);
    }
}
