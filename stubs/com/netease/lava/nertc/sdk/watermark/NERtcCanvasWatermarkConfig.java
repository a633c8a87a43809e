// Stand-in for NetEase NERTC SDK NERtcCanvasWatermarkConfig (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.watermark;

public class NERtcCanvasWatermarkConfig {
    public Object[] textWatermarks;
    public Object[] imageWatermarks;
}
