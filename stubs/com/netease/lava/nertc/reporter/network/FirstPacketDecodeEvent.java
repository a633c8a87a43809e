// Stand-in for NetEase NERTC SDK FirstPacketDecodeEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

public class FirstPacketDecodeEvent {
    public static void commit(Object... values) { }
}
