// Stand-in for NetEase NERTC SDK Config (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

public class Config {
    public static String getRoomServer() { return null; }
    public static String getStatisticServer() { return null; }
    public static String getGrowDeviceAppId() { return ""; }
}
