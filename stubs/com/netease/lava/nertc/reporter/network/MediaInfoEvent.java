// Stand-in for NetEase NERTC SDK MediaInfoEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

public class MediaInfoEvent {
    public static void commit(Object... values) { }
}
