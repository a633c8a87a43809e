// Stand-in for the Easemob IM SDK (hyphenate-chat): its log helper, writing to the Android log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
