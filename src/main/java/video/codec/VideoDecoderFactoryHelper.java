/*
 * Static helpers called from native code to create decoders and list codecs for a
 * VideoDecoderFactory.
 */
package video.codec;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.lava.webrtc.VideoCodecInfo;
import com.netease.lava.webrtc.VideoDecoder;
import com.netease.lava.webrtc.VideoDecoderFactory;

import javax.annotation.Nullable;

public final class VideoDecoderFactoryHelper {
    @Nullable
    @CalledByNative
    public static VideoDecoder createDecoder(VideoDecoderFactory videoDecoderFactory, VideoCodecInfo videoCodecInfo) {
        // Only the codec name is passed to the factory; the other fields of the codec info are not
        // used, and the result may be null.
        return videoDecoderFactory.createDecoder(videoCodecInfo.getName());
    }

    @Deprecated
    @Nullable
    public static VideoDecoder createDecoderByName(VideoDecoderFactory videoDecoderFactory, String str) {
        // The deprecated name-based variant always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    @CalledByNative
    public static VideoCodecInfo[] getSupportedCodecs(VideoDecoderFactory videoDecoderFactory) {
        // Always reports an empty codec array, whatever the factory supports.
        return new VideoCodecInfo[0];
    }
}
