// Stand-in for NetEase NERTC SDK NERtcNetworkProxy (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

public class NERtcNetworkProxy {
    public String scheme;
    public String host;
    public int port;
    public String userName;
    public String userPassword;
}
