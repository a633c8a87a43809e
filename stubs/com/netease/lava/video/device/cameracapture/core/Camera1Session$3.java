// Stand-in for NetEase NERTC SDK Camera1Session$3 (the session's preview callback) (not served; the real one needs native libraries and its servers).
package com.netease.lava.video.device.cameracapture.core;

public class Camera1Session$3 {
    public final Camera1Session this$0;
    public Camera1Session$3(Camera1Session session) { this$0 = session; }
}
