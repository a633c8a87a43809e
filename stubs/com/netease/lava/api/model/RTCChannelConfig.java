// Stand-in for NetEase NERTC SDK RTCChannelConfig (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCChannelConfig {
    private boolean enableVideoAutoPub;
    private boolean enableVideoAutoSub;
    public void setEnableVideoAutoPub(boolean enable) { enableVideoAutoPub = enable; }
    public void setEnableVideoAutoSub(boolean enable) { enableVideoAutoSub = enable; }
}
