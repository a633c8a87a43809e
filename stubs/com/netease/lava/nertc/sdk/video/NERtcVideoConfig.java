// Stand-in for NetEase NERTC SDK NERtcVideoConfig (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {
    public enum NERtcDegradationPreference { DEGRADATION_DEFAULT, DEGRADATION_MAINTAIN_FRAMERATE, DEGRADATION_MAINTAIN_QUALITY, DEGRADATION_BALANCED }
    public enum NERtcVideoMirrorMode { VIDEO_MIRROR_MODE_AUTO, VIDEO_MIRROR_MODE_ENABLED, VIDEO_MIRROR_MODE_DISABLED }
    public enum NERtcVideoOutputOrientationMode { VIDEO_OUTPUT_ORIENTATION_MODE_ADAPTATIVE, VIDEO_OUTPUT_ORIENTATION_MODE_FIXED_LANDSCAPE, VIDEO_OUTPUT_ORIENTATION_MODE_FIXED_PORTRAIT }
    public int width;
    public int height;
    public int videoCropMode;
    public int colorFormat;
    public boolean frontCamera = true;
    public NERtcDegradationPreference degradationPrefer = NERtcDegradationPreference.DEGRADATION_DEFAULT;
    public NERtcVideoMirrorMode mirrorMode = NERtcVideoMirrorMode.VIDEO_MIRROR_MODE_AUTO;
    public NERtcVideoOutputOrientationMode orientationMode = NERtcVideoOutputOrientationMode.VIDEO_OUTPUT_ORIENTATION_MODE_ADAPTATIVE;
}
