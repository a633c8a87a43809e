/*
 * Gives native code a decoder handle, which is 0 for any decoder.
 */
package video.codec;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.lava.webrtc.VideoDecoder;

public final class VideoDecoderHandles {
    @CalledByNative
    public static long getDecoderHandle(VideoDecoder videoDecoder) {
        return 0L;
    }
}
