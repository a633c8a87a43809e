// Stand-in for NetEase NERTC SDK NERtcVideoView (video canvas view; renders nothing) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.watermark.NERtcCanvasWatermarkConfig;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.video.render.ILavaVideoRender;
import com.netease.lava.webrtc.RendererCommon;

public class NERtcVideoView extends FrameLayout implements IVideoRender, ILavaVideoRender {
    /** The drawing surface; the stand-in renders nothing. */
    public static class VideoSurface extends View {
        public VideoSurface(Context context) { super(context); }
        public void clearImage() { invalidate(); }
    }
    public final VideoSurface mVideoView;
    private NERtcCanvasWatermarkConfig watermarkConfig;
    private boolean mirror;
    private boolean initialized;
    private long uid;
    private long reportFpsIntervalMs;
    private VideoViewActionListener actionListener;

    public NERtcVideoView(Context context) { this(context, null); }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoSurface(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setWatermarkConfig(NERtcCanvasWatermarkConfig config) { watermarkConfig = config; }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        if (actionListener != null) actionListener.mirrorChange(this, mirror);
    }

    @Override
    public boolean hadInit() { return initialized; }

    /**
     * Only sets the flag that hadInit reports; the EGL context and renderer events are ignored
     * here, whereas the SDK view uses them to set up its GL renderer.
     */
    @Override
    public void init(Object eglContext, RendererCommon.RendererEvents events) { initialized = true; }

    @Override
    public void release() {
        initialized = false;
        mVideoView.clearImage();
    }

    @Override
    public void setUId(long uid) { this.uid = uid; }

    @Override
    public void setReportFpsInterval(long intervalMs) { reportFpsIntervalMs = intervalMs; }

    @Override
    public void setViewActionListener(VideoViewActionListener listener) { actionListener = listener; }
}
