// Stand-in for NetEase NERTC SDK NERtcPreDecodeFrameInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.predecoder;

import java.nio.ByteBuffer;

public class NERtcPreDecodeFrameInfo {
    public static class PreDecodeAudioInfo {
        public long perTimeMs;
        public int toc;
    }
    public static class PreDecodeVideoInfo {
        public int width;
        public int height;
        public boolean isKeyFrame;
    }
    public long uid;
    public boolean isMainStream;
    public int mediaType;
    public String codec;
    public long timestampMs;
    public int length;
    public ByteBuffer data;
    public PreDecodeAudioInfo audioInfo;
    public PreDecodeVideoInfo videoInfo;
}
