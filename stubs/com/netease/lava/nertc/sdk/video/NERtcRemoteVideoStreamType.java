// Stand-in for NetEase NERTC SDK NERtcRemoteVideoStreamType (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh, kNERtcRemoteVideoStreamTypeLow
}
