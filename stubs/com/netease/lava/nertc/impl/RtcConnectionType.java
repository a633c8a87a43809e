// Stand-in for NetEase NERTC SDK RtcConnectionType (values are the ordinals of NetworkMonitorAutoDetect.ConnectionType) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

public class RtcConnectionType {
    public static final int CONNECTION_UNKNOWN = 0;
    public static final int CONNECTION_ETHERNET = 1;
    public static final int CONNECTION_WIFI = 2;
    public static final int CONNECTION_5G = 3;
    public static final int CONNECTION_4G = 4;
    public static final int CONNECTION_3G = 5;
    public static final int CONNECTION_2G = 6;
    public static final int CONNECTION_UNKNOWN_CELLULAR = 7;
    public static final int CONNECTION_BLUETOOTH = 8;
    public static final int CONNECTION_VPN = 9;
    public static final int CONNECTION_NONE = 10;
}
