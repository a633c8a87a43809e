// Stand-in for NetEase NERTC SDK FirstPacketSentEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

public class FirstPacketSentEvent {
    public static void commit(Object... values) { }
}
