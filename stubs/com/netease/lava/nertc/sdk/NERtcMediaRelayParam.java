// Stand-in for NetEase NERTC SDK NERtcMediaRelayParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcMediaRelayParam {
    public static class ChannelMediaRelayInfo {
        private final String channelToken;
        private final String channelName;
        private final long channelUid;
        public ChannelMediaRelayInfo(String channelToken, String channelName, long channelUid) {
            this.channelToken = channelToken;
            this.channelName = channelName;
            this.channelUid = channelUid;
        }
        public String getChannelToken() { return channelToken; }
        public String getChannelName() { return channelName; }
        public long getChannelUid() { return channelUid; }
    }
    public static class ChannelMediaRelayConfiguration {
        private final Map<String, ChannelMediaRelayInfo> dstMediaInfo = new HashMap<>();
        public void setDestChannelInfo(String channelName, ChannelMediaRelayInfo info) { dstMediaInfo.put(channelName, info); }
        public Map<String, ChannelMediaRelayInfo> getDstMediaInfo() { return dstMediaInfo; }
    }
}
