/*
 * Answers native queries about an encoder with fixed values, whatever encoder is passed in: handle
 * 0, hardware true and fallback false.
 */
package video.codec;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.lava.webrtc.VideoEncoder;

public final class VideoEncoderHelper {
    @CalledByNative
    public static long getEncoderHandle(VideoEncoder videoEncoder) {
        return 0L;
    }

    @CalledByNative
    public static boolean isHardwareEncoder(VideoEncoder videoEncoder) {
        return true;
    }

    @CalledByNative
    public static boolean isFallbackEncoder(VideoEncoder videoEncoder) {
        return false;
    }
}
