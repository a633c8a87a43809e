// Stand-in for NetEase NERTC SDK StatisticAudioDeviceStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.statistic;

public class StatisticAudioDeviceStats {
    public int channels;
    public int sampleRate;
}
