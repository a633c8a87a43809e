// Stand-in for NetEase NERTC SDK LiveStreamTaskActionRequest (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl.live;

public class LiveStreamTaskActionRequest {
    public static class Result {
        public int code;
    }
}
