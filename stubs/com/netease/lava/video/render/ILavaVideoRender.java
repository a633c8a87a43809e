// Stand-in for NetEase NERTC SDK ILavaVideoRender (not served; the real one needs native libraries and its servers).
package com.netease.lava.video.render;

import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.RendererCommon;

public interface ILavaVideoRender {
    boolean hadInit();
    void init(Object eglContext, RendererCommon.RendererEvents events);
    void release();
    void setUId(long uid);
    void setReportFpsInterval(long intervalMs);
    void setViewActionListener(VideoViewActionListener listener);
}
