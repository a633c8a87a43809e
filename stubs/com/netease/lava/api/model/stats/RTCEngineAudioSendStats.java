// Stand-in for NetEase NERTC SDK RTCEngineAudioSendStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCEngineAudioSendStats {
    public void recycle() { }
}
