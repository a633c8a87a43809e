// Stand-in for NetEase NERTC SDK RTCEngineChannelStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCEngineChannelStats {
    public void recycle() { }
}
