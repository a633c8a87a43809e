// Stand-in for NetEase NERTC SDK NERtcVideoCodecType (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoCodecType {
    VIDEO_CODEC_TYPE_H264, VIDEO_CODEC_TYPE_H265
}
