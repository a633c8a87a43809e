// Stand-in for Meizu push's log helper com.meizu.cloud.pushinternal.DebugLogger: writes to the Android log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
