// Stand-in for NetEase NERTC SDK FirstRecvVideoFrameCompleteEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

public class FirstRecvVideoFrameCompleteEvent {
    public FirstRecvVideoFrameCompleteEvent(long uid, String sourceId, Object streamType, long elapsedTimeMs) { }
}
