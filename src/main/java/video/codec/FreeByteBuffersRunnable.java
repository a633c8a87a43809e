/*
 * Frees three natively allocated byte buffers through JniCommon when run, so the release can be
 * deferred or posted to another thread.
 */
package video.codec;

import com.netease.lava.webrtc.JniCommon;

import java.nio.ByteBuffer;

public final class FreeByteBuffersRunnable implements Runnable {

    public final ByteBuffer firstBuffer;

    public final ByteBuffer secondBuffer;

    public final ByteBuffer thirdBuffer;

    @Override // java.lang.Runnable
    public final void run() {
        ByteBuffer byteBuffer = this.firstBuffer;
        ByteBuffer byteBuffer2 = this.secondBuffer;
        ByteBuffer byteBuffer3 = this.thirdBuffer;
        // The buffers are freed in order, first to third, and none of them may be used after this
        // runs.
        JniCommon.nativeFreeByteBuffer(byteBuffer);
        JniCommon.nativeFreeByteBuffer(byteBuffer2);
        JniCommon.nativeFreeByteBuffer(byteBuffer3);
    }

    public FreeByteBuffersRunnable(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3) {
        this.firstBuffer = byteBuffer;
        this.secondBuffer = byteBuffer2;
        this.thirdBuffer = byteBuffer3;
    }
}
