// Stand-in for NetEase NERTC SDK ILavaRTCStatsObserver (not served; the real one needs native libraries and its servers).
package com.netease.lava.api;

import com.netease.lava.api.model.RTCAudioLevelInfo;
import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.api.model.stats.RTCEngineSendBweStats;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;
import com.netease.lava.api.model.stats.RTCNetworkStatus;

public interface ILavaRTCStatsObserver {
    int onAudioDeviceStats(RTCEngineAudioDeviceStats stats);
    int onAudioRecvStats(RTCEngineAudioRecvStats stats);
    int onAudioSendStats(RTCEngineAudioSendStats stats);
    int onChannelStats(RTCEngineChannelStats stats);
    int onPlayoutAudioLevelStats(RTCAudioLevelInfo[] infos, int size, int threshold);
    int onRecordingAudioLevelStats(int volume, boolean hasVocal);
    int onSendBweStats(RTCEngineSendBweStats stats);
    int onStatsChanged(long uid, String stats, String value, int type);
    int onSystemStats(RTCEngineSystemStats stats);
    int onUserNetworkStats(RTCNetworkStatus[] statuses, int count);
    int onVideoRecvStats(RTCEngineVideoRecvStats stats);
    int onVideoSendStats(RTCEngineVideoSendStats stats);
}
