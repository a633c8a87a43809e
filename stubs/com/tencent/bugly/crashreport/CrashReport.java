// Stand-in for Tencent Bugly crash reporting (com.tencent.bugly.crashreport): no upload server here; it keeps what is set.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    public static volatile String appId;
    public static volatile boolean debug;

    private CrashReport() {
    }

    /**
     * Bugly starts capturing crashes here; this stub only stores the arguments.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        debug = isDebug;
    }
}
