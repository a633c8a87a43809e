// Stand-in for NetEase NERTC SDK LastmileProbeTestResultEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

public class LastmileProbeTestResultEvent {
    public LastmileProbeTestResultEvent(int rtt, int upLoss, int upJitter, int upBandwidth, int downLoss, int downJitter, int downBandwidth) { }
}
