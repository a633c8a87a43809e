// Stand-in for NetEase NERTC SDK NERtcPreDecodeObserver (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.predecoder;

public interface NERtcPreDecodeObserver {
    void onFrame(NERtcPreDecodeFrameInfo info);
}
