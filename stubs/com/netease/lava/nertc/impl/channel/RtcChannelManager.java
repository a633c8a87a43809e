// Stand-in for NetEase NERTC SDK RtcChannelManager (registry of the open channels) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl.channel;

import android.util.SparseArray;
import com.netease.lava.api.model.RTCAudioProfileParam;
import com.netease.lava.api.model.RTCAudioSDKAPIEngineConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcChannelManager {
    private final Map<String, RtcChannelImpl> channels = new HashMap<>();
    private final Map<Long, RtcChannelImpl> joined = new HashMap<>();
    private final SparseArray<RtcChannelImpl> audioChannels = new SparseArray<>();
    private final Map<NERtcVideoStreamType, RtcChannelImpl> videoChannels = new EnumMap<>(NERtcVideoStreamType.class);
    private final ChannelShareConfig shareConfig = new ChannelShareConfig();
    private final RTCAudioProfileParam audioProfileParam = new RTCAudioProfileParam();
    private final RTCAudioSDKAPIEngineConfig audioSDKAPIEngineConfig = new RTCAudioSDKAPIEngineConfig();
    private RtcChannelImpl mainChannel;
    private RtcChannelImpl cameraChannel;
    private RtcChannelImpl screenChannel;
    private RtcChannelImpl lastmileProbeChannel;
    private NERtcVideoStreamType cameraRunChannel = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
    private boolean audioMixing;
    private long ntpTimeOffset;

    public synchronized void addChannel(String name, RtcChannelImpl channel, boolean main) {
        channels.put(name, channel);
        if (main) mainChannel = channel;
    }
    public synchronized boolean isChannelCreated(String name) { return channels.containsKey(name); }
    public synchronized void removeChannel(RtcChannelImpl channel) {
        channels.values().remove(channel);
        if (mainChannel == channel) mainChannel = null;
    }
    /** Leaves every joined channel other than main. */
    public void leaveAllSubChannel(RtcChannelImpl main) {
        List<RtcChannelImpl> subs = new ArrayList<>();
        synchronized (this) {
            for (RtcChannelImpl channel : joined.values()) if (channel != main) subs.add(channel);
        }
        for (RtcChannelImpl channel : subs) channel.leaveChannel();
    }
    public synchronized void addJoinedMap(RtcChannelImpl channel) { joined.put(channel.getChannelId(), channel); }
    public synchronized void removeJoinedMap(RtcChannelImpl channel) { joined.values().remove(channel); }
    public synchronized long[] getJoinedChannelId() {
        long[] ids = new long[joined.size()];
        int i = 0;
        for (Long id : joined.keySet()) ids[i++] = id;
        return ids;
    }
    public synchronized RtcChannelImpl getMainChannel() { return mainChannel; }
    public synchronized long getMainChannelId() { return mainChannel == null ? 0 : mainChannel.getChannelId(); }
    public synchronized RtcChannelImpl getAudioChannel(int type) { return audioChannels.get(type); }
    public synchronized void setAudioChannel(int type, RtcChannelImpl channel) { audioChannels.put(type, channel); }
    public synchronized RtcChannelImpl getVideoChannel(NERtcVideoStreamType type) { return videoChannels.get(type); }
    public synchronized void setVideoChannel(NERtcVideoStreamType type, RtcChannelImpl channel) { videoChannels.put(type, channel); }
    public synchronized void resetVideoChannel(RtcChannelImpl channel) { videoChannels.values().remove(channel); }
    public synchronized RtcChannelImpl getCameraChannel() { return cameraChannel; }
    public synchronized void setCameraChannel(RtcChannelImpl channel) { cameraChannel = channel; }
    public synchronized RtcChannelImpl getScreenChannel() { return screenChannel; }
    public synchronized void setScreenChannel(RtcChannelImpl channel) { screenChannel = channel; }
    public synchronized RtcChannelImpl getLastmileProbeChannel() { return lastmileProbeChannel; }
    public synchronized void setLastmileProbeChannel(RtcChannelImpl channel) { lastmileProbeChannel = channel; }
    public synchronized NERtcVideoStreamType checkCameraRunChannel() { return cameraRunChannel; }
    public synchronized void setCameraRunChannel(NERtcVideoStreamType type) { cameraRunChannel = type; }
    public ChannelShareConfig channelShareConfig() { return shareConfig; }
    public RTCAudioProfileParam getAudioProfileParam() { return audioProfileParam; }
    public RTCAudioSDKAPIEngineConfig getAudioSDKAPIEngineConfig() { return audioSDKAPIEngineConfig; }
    public boolean getAudioMixingStatus() { return audioMixing; }
    public void initNtpTimeOffset(long offset) { ntpTimeOffset = offset; }
    /** No external video source is offered by the stand-in. */
    public boolean isExternalVideoEnabled(NERtcVideoStreamType type) { return false; }
    public void createExternalCapturerIfNeeded(NERtcVideoStreamType type) { }
    public void releaseExternalCapturerIfNeeded(NERtcVideoStreamType type) { }
}
