// Stand-in for NetEase NERTC SDK VideoCodecInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public class VideoCodecInfo {
    private final String name;
    public VideoCodecInfo(String name) { this.name = name; }
    public String getName() { return name; }
}
