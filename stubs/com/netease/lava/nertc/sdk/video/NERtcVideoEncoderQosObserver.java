// Stand-in for NetEase NERTC SDK NERtcVideoEncoderQosObserver (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoEncoderQosObserver {
    void onRequestSendKeyFrame(NERtcVideoStreamType type);
    void onBitrateUpdated(int bitrateBps, NERtcVideoStreamType type);
    void onVideoCodecUpdated(NERtcVideoCodecType codec, NERtcVideoStreamType type);
}
