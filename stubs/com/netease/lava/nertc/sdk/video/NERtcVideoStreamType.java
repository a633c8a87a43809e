// Stand-in for NetEase NERTC SDK NERtcVideoStreamType (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain, kNERtcVideoStreamTypeSub
}
