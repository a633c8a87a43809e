// Stand-in for NetEase NERTC SDK RtcConfig (channel-info answer) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.interact;

import java.util.ArrayList;
import java.util.List;

public class RtcConfig {
    public static class NetworkProxy {
        public String scheme;
        public String host;
        public int port;
        public String userName;
        public String userPassword;
    }
    public long channel;
    public String channelName;
    public long userId;
    public String token;
    public String roomServerToken;
    public String compat;
    public String customUserData;
    public int encrypt_type;
    public String srtp;
    public long t1;
    public long t2;
    public long t3;
    public boolean switchChannelOn;
    public List<List<String>> turn = new ArrayList<>();
    public List<String> turnIpv6;
    public List<String> stun;
    public List<String> signalQuickList;
    public List<String> signalQuickIPV6List;
    public List<String> wsList;
    public List<String> relayAddrs;
    public String relayToken;
    public RtcLogTrace logTrace;
    public NetworkProxy networkProxy;
}
