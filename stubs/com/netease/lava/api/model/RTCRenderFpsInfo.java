// Stand-in for NetEase NERTC SDK RTCRenderFpsInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCRenderFpsInfo {
    public long uid;
    public int videoType;
    public int renderFps;
    public int toRenderFps;
}
