// Stand-in for NetEase NERTC SDK LastmileProbeConfig (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
