// Stand-in for NetEase NERTC SDK VideoDecoderFactory (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public interface VideoDecoderFactory {
    VideoDecoder createDecoder(String codecName);
}
