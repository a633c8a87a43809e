// Stand-in for NetEase NERTC SDK RTCEngineAudioRecvStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCEngineAudioRecvStats {
    public void recycle() { }
}
