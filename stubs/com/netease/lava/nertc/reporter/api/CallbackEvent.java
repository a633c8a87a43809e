// Stand-in for NetEase NERTC SDK CallbackEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.api;

public class CallbackEvent {
    public CallbackEvent(String name, long time, int code, String arg1, String arg2, long uid) { }
}
