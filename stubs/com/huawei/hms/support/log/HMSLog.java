// Stand-in for Huawei HMS's log helper com.huawei.hms.support.log.HMSLog: writes to the Android log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
