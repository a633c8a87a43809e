/*
 * Defers the return of a preview buffer by posting a ReturnPreviewBufferRunnable to the camera
 * thread handler of the session that owns the callback.
 */
package camera.preview;

import com.netease.lava.video.device.cameracapture.core.Camera1Session$3;

public final class PostPreviewBufferRunnable implements Runnable {

    public final Camera1Session$3 previewCallback;

    public final byte[] buffer;

    @Override // java.lang.Runnable
    public final void run() {
        Camera1Session$3 callback = this.previewCallback;
        byte[] data = this.buffer;
        // The buffer is not re-queued here; the posted task checks the session state when it runs
        // on the camera thread.
        callback.this$0.cameraThreadHandler.post(new ReturnPreviewBufferRunnable(callback, data));
    }

    public PostPreviewBufferRunnable(Camera1Session$3 previewCallback, byte[] buffer) {
        this.previewCallback = previewCallback;
        this.buffer = buffer;
    }
}
