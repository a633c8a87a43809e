// Stand-in for NetEase NERTC SDK RTCStatsMiscellaneousInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCStatsMiscellaneousInfo {
    public int netSignalStrength;
    public int netLinkDownBandwidthKbps;
    public int netUpBandwidthKbps;
}
