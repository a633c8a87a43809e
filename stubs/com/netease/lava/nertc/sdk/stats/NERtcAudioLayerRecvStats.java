// Stand-in for NetEase NERTC SDK NERtcAudioLayerRecvStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioLayerRecvStats {
    public int streamType;
    public int kbps;
    public int lossRate;
    public int volume;
    public int totalFrozenTime;
    public int frozenRate;
}
