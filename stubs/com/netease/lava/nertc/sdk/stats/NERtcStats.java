// Stand-in for NetEase NERTC SDK NERtcStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

public class NERtcStats {
    public long txBytes;
    public long rxBytes;
    public int cpuAppUsage;
    public int cpuTotalUsage;
    public int memoryAppUsageRatio;
    public int memoryTotalUsageRatio;
    public long memoryAppUsageInKBytes;
    public long totalDuration;
    public long txAudioBytes;
    public long txVideoBytes;
    public long rxAudioBytes;
    public long rxVideoBytes;
    public int rxAudioKBitRate;
    public int rxVideoKBitRate;
    public int txAudioKBitRate;
    public int txVideoKBitRate;
    public long upRtt;
    public long downRtt;
    public int txAudioPacketLossRate;
    public int txVideoPacketLossRate;
    public int txAudioPacketLossSum;
    public int txVideoPacketLossSum;
    public int txAudioJitter;
    public int txVideoJitter;
    public int rxAudioPacketLossRate;
    public int rxVideoPacketLossRate;
    public long rxAudioPacketLossSum;
    public int rxVideoPacketLossSum;
    public int rxAudioJitter;
    public int rxVideoJitter;
}
