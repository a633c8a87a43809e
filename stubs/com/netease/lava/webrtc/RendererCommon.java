// Stand-in for NetEase NERTC SDK RendererCommon (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();
        void onFrameResolutionChanged(int width, int height, int rotation);
        void onReceivedFps(int fps);
        void onRendererFps(int fps);
    }
}
