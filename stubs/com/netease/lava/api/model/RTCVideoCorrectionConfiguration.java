// Stand-in for NetEase NERTC SDK RTCVideoCorrectionConfiguration (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCVideoCorrectionConfiguration {
    private boolean available;
    public void setAvailable(boolean available) { this.available = available; }
}
