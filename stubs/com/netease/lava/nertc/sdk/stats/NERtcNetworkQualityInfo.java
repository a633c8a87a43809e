// Stand-in for NetEase NERTC SDK NERtcNetworkQualityInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
    public int downStatus;
}
