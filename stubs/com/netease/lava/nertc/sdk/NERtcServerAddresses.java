// Stand-in for NetEase NERTC SDK NERtcServerAddresses (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

public class NERtcServerAddresses {
    public String channelServer;
    public String statisticsServer;
    public String statisticsDispatchServer;
    public String statisticsBackupServer;
    public String roomServer;
    public String cloudProxyServer;
    public String webSocketProxyServer;
    public String quicProxyServer;
    public String mediaProxyServer;
    public boolean useIPv6;
}
