package com.netease.lava.nertc.impl.channel;

import android.content.Intent;
import android.media.projection.MediaProjection;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.HardwareVideoEncoder;

/**
 *  Rtc频道的实现
 */
public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    public String TAG = "RtcChannelImpl";
    private ILavaRtcEngine mRtcEngine;
    private final PluginManager mPluginManager;
    private final RtcChannelManager mRtcChannelManager;
    //频道状态
    private volatile int mStatus = 1;
    //是否使用前置摄像头
    private boolean mFrontCamera = true;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private boolean enableMainVideoBeforeJoin = false;

    private int startLocalScreenInternal(NERtcScreenConfig config, Intent mediaProjectionPermissionResultData,
                                         MediaProjection.Callback callback, String reason) {
        if (mRtcEngine == null) {
            return -1;
        }

        if (config == null || mediaProjectionPermissionResultData == null || callback == null) {
            Trace.e(TAG, "startLocalScreenInternal failed , kErrorInvalidParam ");
            return -3;
        }

        // 观众直播模式下不允许开启屏幕共享
        if (isAudience()) {
            Trace.w(TAG, "startLocalScreenInternal cancel because is audience");
            return 403;
        }

        // Screen share uses the "screen-share-default" slot, the same one startLocalVideo uses for
        // the sub stream. Screen share and sub video therefore share isVideoStarted, and either
        // one blocks the other.
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
        initRender(mUserSelf.userId, videoInfo.videoRender, videoInfo.videoType);
        mRtcEngine.setScreenCastRender(videoInfo.videoRender);
        int ret = mRtcEngine.startScreenCast(getScreenEncoderConfigure(config),
                mediaProjectionPermissionResultData, callback, getChannelId());

        // Channel ownership and the stored config, intent and callback are recorded only on
        // success. A failed start leaves the earlier state untouched.
        if (ret == 0) {
            mRtcChannelManager.setScreenChannel(this);
            HardwareVideoEncoder.setScreenCast(true);
            videoInfo.isVideoStarted = true;
            videoInfo.isScreenStarted = true;
            videoInfo.pubProfile = config.videoProfile;
            videoInfo.maxProfile = config.videoProfile;
            videoInfo.screenConfig = config;
            videoInfo.screenIntent = mediaProjectionPermissionResultData;
            videoInfo.screenCallback = callback;
            if (videoInfo.videoRender != null) {
                videoInfo.videoRender.setMirror(false);
            }
            Trace.i(TAG, "startLocalScreenInternal success");
        } else {
            Trace.e(TAG, "startLocalScreenInternal failed");
        }

        // The event is committed on both success and failure. On failure, pubProfile still holds
        // the previous value.
        FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, true,
                "screen , pubProfile: " + videoInfo.pubProfile + " , pubRet: " + ret + ", reason: "
                        + reason, mPluginManager);

        return ret;
    }

    private int startLocalVideo(NERtcVideoStreamType streamType) {
        // Every non-main stream type maps to the screen-share slot.
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
        Trace.i(TAG, "startLocalVideo profile: " + videoInfo.pubProfile + " frontCamera: " + mFrontCamera);

        if (mRtcEngine == null) {
            Trace.e(TAG, "startLocalVideo failed rtcEngine is null");
            return 30005;
        }

        if (videoInfo.isVideoStarted) {
            Trace.w(TAG, "startLocalVideo cancel because has already startVideo or screen record.");
            return 30005;
        }

        // 观众直播模式下不允许开启视频
        if (isAudience()) {
            Trace.w(TAG, "startLocalVideo cancel because is audience");
            // Audience mode never starts the engine, but the request is recorded as started and
            // reported as success. A later call therefore returns 30005 instead of reaching the
            // engine.
            videoInfo.isVideoStarted = true;
            return 0;
        }

        // 若当前Camera被其他频道占用，则返回错误
        if (!mRtcChannelManager.isExternalVideoEnabled(streamType) && mRtcChannelManager.getCameraChannel() != null) {
            Trace.w(TAG, "start local video failed , because camera is occupied.");
            return 30027;
        }

        int ret;
        // In status 5 (fail over, per the trace) the engine is not touched; only the started flag
        // is cached. This path also skips the preview stop, the camera-channel bookkeeping and
        // mute syncing.
        if (mStatus == 5) {
            Trace.w(TAG, "startLocalVideo but is fail over so cache it!");
            videoInfo.isVideoStarted = true;
            ret = 0;
        } else {
            // 如果开启了本地预览，则先停止预览
            if (mUserSelf.isVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
                mRtcEngine.stopPreview(0);
                mUserSelf.isVideoPreview = false;
            }

            if (mUserSelf.isSubVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
                mRtcEngine.stopPreview(1);
                mUserSelf.isSubVideoPreview = false;
            }
            //打开本地视频
            ret = startLocalVideoInternal("startLocalVideo", streamType);
            // The started flag is set only when the engine returned 0, so a failed start can be
            // retried.
            videoInfo.isVideoStarted = ret == 0;
            if (videoInfo.isVideoStarted) {
                Trace.i(TAG, "startLocalVideo success");
            } else {
                Trace.e(TAG, "startLocalVideo failed");
                //启动失败时 触发错误回调
                onError(50001, true);
            }
            //保存摄像头所属频道的状态
            saveCameraChannelState(ret, streamType);
            //同步本地的静音状态
            tryMuteVideoInternal(streamType);
        }

        // Only this final return is converted. The early 30005/30027 codes and the audience 0 are
        // returned as they are.
        ret = engineCodeToRtcCode(ret);
        return ret;
    }

    private int startLocalVideoInternal(String reason, NERtcVideoStreamType streamType) {
        if (mRtcEngine == null) {
            return -1;
        }

        // 观众直播模式下不允许开启视频
        if (isAudience()) {
            Trace.w(TAG, "startLocalVideoInternal cancel because is audience");
            return 403;
        }

        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
        //初始化本地渲染界面
        initRender(mUserSelf.userId, videoInfo.videoRender, videoInfo.videoType);

        //设置为本地视频渲染器
        if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
            mRtcEngine.setLocalVideoRender(videoInfo.videoRender);
        } else {
            mRtcEngine.setScreenCastRender(videoInfo.videoRender);
        }

        if (mRtcChannelManager.isExternalVideoEnabled(streamType)) {
            mRtcChannelManager.createExternalCapturerIfNeeded(streamType);
        }

        if (videoInfo.videoConfig != null) {
            // The color format is pushed only when a video config exists; otherwise the engine
            // keeps its current format.
            mRtcEngine.setVideoColorFormat(Compat.adaptInt(CompatibleKey.KEY_VIDEO_COLOR_FORMAT, videoInfo.videoConfig.colorFormat));
        }

        //更新视频配置
        mRtcEngine.setVideoConfig(getVideoEncodeConfigure(streamType), getChannelId(), streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);

        //打开视频
        int ret = mRtcEngine.startVideo(mFrontCamera, getChannelId(), videoInfo.isVideoMuted,
                streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub ? 1 : 0, enableMainVideoBeforeJoin);
        // This flag is consumed by a single startVideo call and cleared whatever the result, so it
        // never carries into a later start.
        enableMainVideoBeforeJoin = false;

        FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, true, "pubProfile: " + videoInfo.pubProfile
                + " , pubRet: " + ret + " , reason:" + reason, mPluginManager);

        return ret;
    }

    private int startVideoPreviewInner(final NERtcVideoStreamType streamType) {

        // Preview is refused in status 3 as well as without an engine.
        if (mRtcEngine == null || mStatus == 3) {
            Trace.w(TAG, "startVideoPreview ERR_INVALID_OPERATION");
            return 30005;
        }

        // Starting a preview that is already running is a no-op that reports success.
        if ((streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain && mUserSelf.isVideoPreview)
                || (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub && mUserSelf.isSubVideoPreview)) {
            Trace.i(TAG, "startVideoPreview , streamType :" + streamType.name() + ", already started!");
            return 0;
        }

        // 若当前Camera被其他频道占用，则返回错误
        if (!mRtcChannelManager.isExternalVideoEnabled(streamType) && mRtcChannelManager.getCameraChannel() != null) {
            Trace.w(TAG, "start preview failed , because camera is occupied.");
            return 30027;
        }

        if (mRtcChannelManager.isExternalVideoEnabled(streamType)) {
            mRtcChannelManager.createExternalCapturerIfNeeded(streamType);
        }
        // 打开本地视频预览
        int ret = mRtcEngine.startPreview(mFrontCamera, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
        if (ret == 0) {
            if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
                mUserSelf.isVideoPreview = true;
            } else {
                mUserSelf.isSubVideoPreview = true;
            }
            mRtcChannelManager.setVideoChannel(streamType, this);
            // The camera is claimed for this channel only when the stream is not fed by external
            // video, matching the occupancy check above.
            if (!mRtcChannelManager.isExternalVideoEnabled(streamType)) {
                mRtcChannelManager.setCameraChannel(this);
                mRtcChannelManager.setCameraRunChannel(streamType);
            }
        }
        ret = engineCodeToRtcCode(ret);
        return ret;
    }

}
