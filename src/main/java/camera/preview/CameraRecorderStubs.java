/*
 * Holds two deprecated recording entry points that take a capturer, a MediaRecorder and a handler,
 * but both only throw UnsupportedOperationException.
 */
package camera.preview;

import android.media.MediaRecorder;

import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;

public final class CameraRecorderStubs {
    /**
     * Callers must expect this exception; the recorder and handler arguments are never used.
     */
    @Deprecated
    public static void startRecording(CameraVideoCapturer cameraVideoCapturer, MediaRecorder mediaRecorder, CameraVideoCapturer.MediaRecorderHandler mediaRecorderHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    @Deprecated
    public static void stopRecording(CameraVideoCapturer cameraVideoCapturer, CameraVideoCapturer.MediaRecorderHandler mediaRecorderHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }
}
