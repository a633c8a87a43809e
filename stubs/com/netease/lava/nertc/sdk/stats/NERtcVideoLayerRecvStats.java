// Stand-in for NetEase NERTC SDK NERtcVideoLayerRecvStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoLayerRecvStats {
    public int layerType;
    public int width;
    public int height;
    public int receivedBitrate;
    public int fps;
    public int packetLossRate;
    public int decoderOutputFrameRate;
    public int rendererOutputFrameRate;
    public int totalFrozenTime;
    public int frozenRate;
    public String decoderName;
}
