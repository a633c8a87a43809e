// Stand-in for NetEase NERTC SDK JniCommon (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

public class JniCommon {
    /** Buffers here are plain Java buffers, freed by the garbage collector. */
    public static void nativeFreeByteBuffer(ByteBuffer buffer) { }
}
