// Stand-in for NetEase NERTC SDK NERtcJoinChannelOptions (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

public class NERtcJoinChannelOptions {
    public String customInfo;
    public String permissionKey;
}
