// Stand-in for NetEase NERTC SDK LogoutEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.channel;

public class LogoutEvent {
    public static void commit(Object... values) { }
}
