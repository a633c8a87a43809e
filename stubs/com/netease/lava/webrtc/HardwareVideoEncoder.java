// Stand-in for NetEase NERTC SDK HardwareVideoEncoder (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public class HardwareVideoEncoder {
    private static volatile boolean screenCast;
    public static void setScreenCast(boolean isScreenCast) { screenCast = isScreenCast; }
}
