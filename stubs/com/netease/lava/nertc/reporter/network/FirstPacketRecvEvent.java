// Stand-in for NetEase NERTC SDK FirstPacketRecvEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

public class FirstPacketRecvEvent {
    public static void commit(Object... values) { }
}
