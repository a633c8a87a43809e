// Stand-in for NetEase NERTC SDK RtcLbsConfig (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.interact.lbs;

import java.util.ArrayList;
import java.util.List;

public class RtcLbsConfig {
    public static final int LBS_TYPE_HTTP = 0;
    public static final int LBS_TYPE_HTTPS = 1;
    public static final int LBS_TYPE_QUIC = 2;

    public static class RtcLbsDomain {
        public String domain;
        public int type;
        public ArrayList<String> ipv4List;
        public ArrayList<String> ipv6List;
        public int currentUsedIpv4Index;

        public void reset() { currentUsedIpv4Index = 0; }

        public RtcLbsDomain deepObjCopy() {
            RtcLbsDomain copy = new RtcLbsDomain();
            copy.domain = domain;
            copy.type = type;
            copy.ipv4List = ipv4List == null ? null : new ArrayList<>(ipv4List);
            copy.ipv6List = ipv6List == null ? null : new ArrayList<>(ipv6List);
            copy.currentUsedIpv4Index = currentUsedIpv4Index;
            return copy;
        }
    }

    public int lbsRacingLimit = 1;
    public List<RtcLbsDomain> lbsChannelDomainList = new ArrayList<>();
    public List<RtcLbsDomain> lbsLiveStreamDomainList = new ArrayList<>();
}
