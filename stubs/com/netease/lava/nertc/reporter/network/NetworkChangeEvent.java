// Stand-in for NetEase NERTC SDK NetworkChangeEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

import com.netease.lava.webrtc.NetworkMonitorAutoDetect;

public class NetworkChangeEvent {
    public static String getNetwork(NetworkMonitorAutoDetect.ConnectionType type) { return String.valueOf(type); }
}
