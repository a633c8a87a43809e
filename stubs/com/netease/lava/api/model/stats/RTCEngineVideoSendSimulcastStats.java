// Stand-in for NetEase NERTC SDK RTCEngineVideoSendSimulcastStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCEngineVideoSendSimulcastStats {
    private int level, layerRelKbps, layerSendFPS, layerTargetEncodeBitrate;
    public int getLevel() { return level; }
    public int getLayerRelKbps() { return layerRelKbps; }
    public int getLayerSendFPS() { return layerSendFPS; }
    public int getLayerTargetEncodeBitrate() { return layerTargetEncodeBitrate; }
}
