// Stand-in for NetEase NERTC SDK MediaRelayStatus (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.channel;

public class MediaRelayStatus {
    public static void Commit(Object... values) { }
}
