// Stand-in for NetEase NERTC SDK StatisticRx (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.statistic;

import android.util.SparseArray;

public class StatisticRx {
    public static class AudioRxStats {
        public int type;
        public int bytesRecvPerSec;
        public int packetsLostRate;
        public int outputLevel;
        public int totalFrozenTime;
        public int frozenRate;
    }
    public static class VideoRxStats {
        public int videoType;
        public int bytesRecvPerSec;
        public int width;
        public int height;
        public int framerate;
        public int packetLossRate;
        public int renderFrameRate;
        public int totalFrozenTime;
        public int frozenRate;
        public String codecName;
    }
    public final SparseArray<AudioRxStats> audioRxStatsMap = new SparseArray<>();
    public final SparseArray<VideoRxStats> videoRxStatsMap = new SparseArray<>();
}
