// Stand-in for NetEase NERTC SDK GlobalRef (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

import android.content.Context;
import com.netease.lava.nertc.interact.lbs.RtcLbsConfig;

public class GlobalRef {
    public static final String SDK_VERSION = "4.6.50";
    public static Context applicationContext;
    public static String appKey;
    public static long channelId;
    public static long localUid;
    public static boolean enableNegativeUid;
    public static boolean isHttpDns;
    public static boolean isSpeakerphoneOn;
    public static RtcLbsConfig lbsConfig;
    public static void clearGetChannelInfoLbsReport() { }
    /** A uid given as text (media relay) or as a number. */
    public static long tryGetLocalUid(Object uid) {
        if (uid instanceof Number) return ((Number) uid).longValue();
        try {
            return Long.parseLong(String.valueOf(uid));
        } catch (NumberFormatException e) {
            return localUid;
        }
    }
}
