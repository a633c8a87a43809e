// Stand-in for NetEase NERTC SDK NERtcCameraCaptureConfig (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

public class NERtcCameraCaptureConfig {
    public enum NERtcCaptureExtraRotation { CaptureExtraRotationDefault, CaptureExtraRotationClockWise90, CaptureExtraRotation180, CaptureExtraRotationAntiClockWise90 }
    public int captureWidth;
    public int captureHeight;
    public NERtcCaptureExtraRotation extraRotation = NERtcCaptureExtraRotation.CaptureExtraRotationDefault;
}
