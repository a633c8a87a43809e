// Stand-in for NetEase NERTC SDK NERtcScreenConfig (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

public class NERtcScreenConfig extends NERtcEncodeConfig {
    public enum NERtcSubStreamContentPrefer { CONTENT_PREFER_MOTION, CONTENT_PREFER_DETAILS }
    public NERtcSubStreamContentPrefer contentPrefer = NERtcSubStreamContentPrefer.CONTENT_PREFER_DETAILS;
}
