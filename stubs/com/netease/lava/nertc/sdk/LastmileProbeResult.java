// Stand-in for NetEase NERTC SDK LastmileProbeResult (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

public class LastmileProbeResult {
    public static class LastmileProbeOneWayResult {
        public int packetLossRate;
        public int jitter;
        public int availableBandwidth;
    }
    public int state;
    public int rtt;
    public LastmileProbeOneWayResult uplinkReport;
    public LastmileProbeOneWayResult downlinkReport;
}
