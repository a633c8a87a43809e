/*
 * Runs on the camera thread and gives a preview byte buffer back to the camera through
 * addCallbackBuffer, so the camera can fill it again.
 */
package camera.preview;

import com.netease.lava.video.device.cameracapture.core.Camera1Session;
import com.netease.lava.video.device.cameracapture.core.Camera1Session$3;

public final class ReturnPreviewBufferRunnable implements Runnable {

    public final Camera1Session$3 previewCallback;

    public final byte[] buffer;

    @Override // java.lang.Runnable
    public final void run() {
        Camera1Session$3 callback = this.previewCallback;
        byte[] data = this.buffer;
        // Hands the buffer back to the camera only while the session is still running
        if (callback.this$0.state == Camera1Session.SessionState.RUNNING) {
            // When the session is no longer RUNNING, the buffer is not re-queued, so a stopped
            // camera is given no new buffers.
            callback.this$0.camera.addCallbackBuffer(data);
        }
    }

    public ReturnPreviewBufferRunnable(Camera1Session$3 previewCallback, byte[] buffer) {
        this.previewCallback = previewCallback;
        this.buffer = buffer;
    }
}
