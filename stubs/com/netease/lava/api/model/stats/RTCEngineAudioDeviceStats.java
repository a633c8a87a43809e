// Stand-in for NetEase NERTC SDK RTCEngineAudioDeviceStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCEngineAudioDeviceStats {
    public void recycle() { }
}
