// Stand-in for NetEase NERTC SDK RTCEngineVideoSendStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCEngineVideoSendStats {
    public void recycle() { }
}
