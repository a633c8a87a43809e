// Stand-in for NetEase NERTC SDK SharedPreferencesUtil (not served; the real one needs native libraries and its servers).
package com.netease.lava.base.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();
    public static SharedPreferencesUtil getInstance() { return INSTANCE; }
    private static SharedPreferences prefs(Context context) { return context.getSharedPreferences("nertc_sdk", Context.MODE_PRIVATE); }
    public int getInt(Context context, String key, int defValue) { return context == null ? defValue : prefs(context).getInt(key, defValue); }
    public void saveInt(Context context, String key, int value) { if (context != null) prefs(context).edit().putInt(key, value).apply(); }
}
