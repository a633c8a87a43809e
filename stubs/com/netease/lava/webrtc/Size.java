// Stand-in for NetEase NERTC SDK Size (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public class Size {
    public final int width;
    public final int height;
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
