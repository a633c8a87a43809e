// Stand-in for NetEase NERTC SDK RTCEngineSendBweStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCEngineSendBweStats {
    public void recycle() { }
}
