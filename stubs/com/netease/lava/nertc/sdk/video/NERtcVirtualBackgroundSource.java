// Stand-in for NetEase NERTC SDK NERtcVirtualBackgroundSource (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

public class NERtcVirtualBackgroundSource {
    public int backgroundSourceType;
    public int color;
    public String source;
    public int blur_degree;
}
