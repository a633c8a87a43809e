/*
 * Carries one encoded audio or video frame that native code fills before decoding. Instances come
 * from a shared static pool through obtain() and go back through release(). RTCPoolImpl creates
 * fresh objects for the pool and clears a returned object's data, media type, uid, video fields
 * and audio fields.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.nio.ByteBuffer;

@Keep
public class RtcPreDecodeFrameInfo {
    /**
     * The field is static, so every obtain and release call in the process goes through this one
     * pool.
     */
    private static final RTCMemoryPool<RtcPreDecodeFrameInfo> mPool =
            new RTCMemoryPool<>(3, new RTCPoolImpl());

    public static class RTCPoolImpl implements RTCMemoryPool.OnPoolCallback<RtcPreDecodeFrameInfo> {
        private RTCPoolImpl() {}

        @Override
        public RtcPreDecodeFrameInfo onObjectObtain() {
            return new RtcPreDecodeFrameInfo();
        }

        /**
         * Resets mediaType to 100, the same value as its field default. It leaves codec,
         * timestamp, isMainStream and length as they were, so a writer must set those for each
         * frame rather than rely on the reset.
         */
        @Override
        public void onObjectBackToPool(RtcPreDecodeFrameInfo obj) {
            obj.data = null;
            obj.mediaType = 100;
            obj.uid = 0;
            obj.setVideoInfo(0, 0, false);
            obj.setAudioInfo(0, 0, 0, 0);
        }
    }

    public int height;

    public boolean isKeyFrame;

    public long timestamp;

    public int width;

    public String codec;

    public int channels;

    public int sampleRate;

    public long perTime;

    public int toc;

    public boolean isMainStream;

    public int mediaType = 100;

    public int length;

    public long uid;

    /**
     * Only a reference is kept, and returning the object to the pool drops it by setting the field
     * to null.
     */
    public ByteBuffer data;

    @CalledByNative
    @Keep
    public static RtcPreDecodeFrameInfo obtain() {
        return mPool.obtain();
    }

    @CalledByNative
    @Keep
    public static void release(RtcPreDecodeFrameInfo object) {
        mPool.release(object);
    }

    @CalledByNative
    @Keep
    public void setVideoInfo(int width, int height, boolean isKeyFrame) {
        this.width = width;
        this.height = height;
        this.isKeyFrame = isKeyFrame;
    }

    @CalledByNative
    @Keep
    public void setAudioInfo(int channels, int sampleRate, long perTime, int toc) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.perTime = perTime;
        this.toc = toc;
    }

    @CalledByNative
    @Keep
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @CalledByNative
    @Keep
    public void setCodec(String codec) {
        this.codec = codec;
    }

    @CalledByNative
    @Keep
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @CalledByNative
    @Keep
    public void setMainStream(boolean mainStream) {
        isMainStream = mainStream;
    }

    @CalledByNative
    @Keep
    public void setLength(int length) {
        this.length = length;
    }

    @CalledByNative
    @Keep
    public void setUid(long uid) {
        this.uid = uid;
    }

    @CalledByNative
    @Keep
    public void setData(ByteBuffer data) {
        this.data = data;
    }
}
