// Stand-in for NetEase NERTC SDK VideoDecoderWrapper (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public class VideoDecoderWrapper {
    /** Hands a decoded frame to the native decoder; without it the frame is dropped. */
    public static int _lambda$createDecoderCallback$0(long nativeDecoder, VideoFrame frame, Integer decodeTimeMs, Integer qp) {
        return 0;
    }
}
