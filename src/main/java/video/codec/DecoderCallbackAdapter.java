/*
 * Adapts a decoder callback so that decoded frames go, together with the stored native handle, to
 * VideoDecoderWrapper's static frame handler.
 */
package video.codec;

import com.netease.lava.webrtc.VideoDecoder;
import com.netease.lava.webrtc.VideoDecoderWrapper;
import com.netease.lava.webrtc.VideoFrame;

public final class DecoderCallbackAdapter implements VideoDecoder.Callback {

    public final long nativeHandle;

    public DecoderCallbackAdapter(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override // com.netease.lava.webrtc.VideoDecoder.Callback
    public final int onDecodedFrame(VideoFrame videoFrame, Integer num, Integer unusedNum) {
        // The third argument is not forwarded; null is passed in its place, and the wrapper's
        // return value is returned unchanged.
        return VideoDecoderWrapper._lambda$createDecoderCallback$0(this.nativeHandle, videoFrame, num, null);
    }
}
