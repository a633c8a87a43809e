// Stand-in for NetEase NERTC SDK AudioVideoBannedEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.channel;

public class AudioVideoBannedEvent {
    public static void commit(Object... values) { }
}
