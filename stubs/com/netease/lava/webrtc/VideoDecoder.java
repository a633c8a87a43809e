// Stand-in for NetEase NERTC SDK VideoDecoder (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public interface VideoDecoder {
    interface Callback {
        int onDecodedFrame(VideoFrame frame, Integer decodeTimeMs, Integer qp);
    }
}
