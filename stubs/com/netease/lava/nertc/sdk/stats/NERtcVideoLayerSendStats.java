// Stand-in for NetEase NERTC SDK NERtcVideoLayerSendStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoLayerSendStats {
    public int layerType;
    public int width;
    public int height;
    public int capWidth;
    public int capHeight;
    public int sendBitrate;
    public int encoderOutputFrameRate;
    public int captureFrameRate;
    public int targetBitrate;
    public int encoderBitrate;
    public int sentFrameRate;
    public int renderFrameRate;
    public String encoderName;
    public boolean dropBwStrategyEnabled;
}
