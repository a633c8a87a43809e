// Stand-in for NetEase NERTC SDK StatisticTx (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.statistic;

import android.util.SparseArray;
import com.netease.lava.api.model.stats.RTCEngineVideoSendSimulcastStats;
import java.util.List;

public class StatisticTx {
    public static class AudioTxStats {
        public int type;
        public int bytesSentPerSec;
        public int packetsLostRate;
        public long rtt;
        public int mixVolume;
        public int capVolume;
    }
    public static class VideoTxStats {
        public int videoType;
        public int bytesSentPerSec;
        public int width;
        public int height;
        public int capWidth;
        public int capHeight;
        public int captureFrameRate;
        public String codecName;
        public boolean enableDropBwStrategy;
        public List<RTCEngineVideoSendSimulcastStats> simulcastStats;
    }
    public final SparseArray<AudioTxStats> audioTxStatsMap = new SparseArray<>();
    public final SparseArray<VideoTxStats> videoTxStatsMap = new SparseArray<>();
}
