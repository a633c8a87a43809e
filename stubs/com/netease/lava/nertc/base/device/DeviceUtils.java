// Stand-in for NetEase NERTC SDK DeviceUtils (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.base.device;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class DeviceUtils {
    /** A stable id for this install, kept in the app's preferences. */
    public static synchronized String getDeviceId(Context context) {
        if (context == null) return "";
        SharedPreferences prefs = context.getSharedPreferences("nertc_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
