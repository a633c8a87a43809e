// Stand-in for NetEase NERTC SDK CameraVideoCapturer (not served; the real one needs native libraries and its servers).
package com.netease.lava.video.device.cameracapture.core;

public interface CameraVideoCapturer {
    interface AreaFocusCallback {
        void onAreaFocus(boolean success);
    }
    interface MediaRecorderHandler {
        void onMediaRecorderSuccess();
        void onMediaRecorderError(String errorDescription);
    }
    int setZoom(float zoom);
    int setFlash(boolean on);
    int setFocusAreas(float x, float y);
    int setMeteringAreas(float x, float y);
    void setFocusAndMeteringCallback(AreaFocusCallback callback);
}
