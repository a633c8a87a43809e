// Stand-in for NetEase NERTC SDK Camera1Session (not served; the real one needs native libraries and its servers).
package com.netease.lava.video.device.cameracapture.core;

import android.hardware.Camera;
import android.os.Handler;

public class Camera1Session {
    public enum SessionState { RUNNING, STOPPED }
    public volatile SessionState state = SessionState.STOPPED;
    public Camera camera;
    public Handler cameraThreadHandler;
}
