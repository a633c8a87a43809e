// Stand-in for NetEase NERTC SDK StatisticBean (collected call statistics) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.statistic;

import android.util.LongSparseArray;
import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.api.model.stats.RTCEngineSendBweStats;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;

public class StatisticBean {
    private final StatisticChannelStats channelStats = new StatisticChannelStats();
    private final StatisticSystemInfo systemInfo = new StatisticSystemInfo();
    private final StatisticAudioDeviceStats recordAudioDeviceStats = new StatisticAudioDeviceStats();
    private final StatisticTx statisticTx = new StatisticTx();
    private final LongSparseArray<StatisticRx> statisticRxSparseArray = new LongSparseArray<>();

    public StatisticChannelStats getChannelStats() { return channelStats; }
    public StatisticSystemInfo getSystemInfo() { return systemInfo; }
    public StatisticAudioDeviceStats getRecordAudioDeviceStats() { return recordAudioDeviceStats; }
    public StatisticTx getStatisticTx() { return statisticTx; }
    public LongSparseArray<StatisticRx> getStatisticRxSparseArray() { return statisticRxSparseArray; }

    // The engine stand-in reports no media statistics, so the values below stay at zero.
    public void setAudioDeviceStats(RTCEngineAudioDeviceStats stats) { }
    public void setAudioRecvStats(RTCEngineAudioRecvStats stats) { }
    public void setAudioSendStats(RTCEngineAudioSendStats stats) { }
    public void setChannelStats(RTCEngineChannelStats stats) { }
    public void setSendBweStats(RTCEngineSendBweStats stats) { }
    public void setSystemStats(RTCEngineSystemStats stats) { }
    public void setVideoRecvStats(RTCEngineVideoRecvStats stats) { }
    public void setVideoSendStats(RTCEngineVideoSendStats stats) { }
    public void setVideoRecvExtraStats(long uid, int videoType, int renderFps, int toRenderFps) { }
}
