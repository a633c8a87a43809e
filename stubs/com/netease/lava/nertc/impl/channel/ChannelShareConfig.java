// Stand-in for NetEase NERTC SDK ChannelShareConfig (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl.channel;

public class ChannelShareConfig {
    public int channelProfile;
    public boolean isLiveMode;
}
