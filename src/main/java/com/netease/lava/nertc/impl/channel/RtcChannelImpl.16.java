package com.netease.lava.nertc.impl.channel;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.custom.UserCustomEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoCodecType;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RtcChannelImpl extends NERtcChannel
        implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    public String TAG = "RtcChannelImpl";
    private final PluginManager mPluginManager;
    private final ApiCounter mApiCounter;
    private final RtcChannelManager mRtcChannelManager;
    /**
     * A status of 1 is the state outside a room: it is the start value and releaseInternal resets
     * to it. Camera calls also accept 3.
     */
    private volatile int mStatus = 1;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private NERtcCallback mMainCallback;
    private RtcConfig rtcConfig;
    private RtcConfigParam mConfigParam;
    private RtcCameraParam mCameraParam;
    private boolean mFrontCamera = true;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    /**
     * Keyed by remote uid; the callbacks shown read it only inside UI posts.
     */
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private ILavaRtcEngine mRtcEngine;
    /**
     * Keyed by stream type and cleared on every release.
     */
    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;
    public NERtcChannelCallback mChannelCallback;
    private StatisticBean mStatisticCur;
    private volatile APIStatusMark changeRoleAPIMark;

    private volatile APIStatusMark addMediaRelayAPIMark;

    @Override
    public void onUserVideoStop(long uid, String sourceID, long cid) {
        Trace.i(TAG, "onUserVideoStop userID: " + uid + " sourceID: " + sourceID + " cid: " + cid);
        // The user lookup runs inside the UI post, so a user who left between the engine callback
        // and this task is logged and ignored.
        postOnUI(() -> {
            RtcUserInfo info = mUserSparseArray.get(uid);
            if (info == null) {
                Trace.e(TAG, "onUserVideoStop error,user not joined");
                return;
            }
            boolean isScreenShare =
                    "screen-share-default".equals(sourceID);
            // The flags are keyed by the raw sourceID, while the video info below maps every
            // source other than "screen-share-default" to "video-default".
            info.markFlag("User_Video_Start_Callback_Flag_" + sourceID, false);
            info.markFlag("User_Video_Start_Subscribed_Flag_" + sourceID, false);
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(info,
                    isScreenShare ? "screen-share-default" : "video-default");
            videoInfo.videoStoped();
            if (isScreenShare) {
                // Screen share goes to the main extended callback if there is one and falls back
                // to the channel callback; main video is chosen by whether this is the main
                // channel.
                NERtcCallbackEx callbackEx = getMainCallbackEx();
                if (callbackEx != null) {
                    callbackEx.onUserSubStreamVideoStop(uid);
                } else {
                    if (mChannelCallback != null) {
                        mChannelCallback.onUserSubStreamVideoStop(uid);
                    }
                }
            } else {
                if (isMainChannel()) {
                    mMainCallback.onUserVideoStop(uid);
                } else {
                    if (mChannelCallback != null) {
                        mChannelCallback.onUserVideoStop(uid);
                    }
                }
            }
        });
    }

    @Override
    public void onUserVideoUnMute(long uid, String streamID, long cid) {
        Trace.i(TAG, "onUserVideoUnMute userID: " + uid + " sourceID: " + streamID + " cid: " + cid);
        postOnUI(() -> {
            RtcUserInfo info = mUserSparseArray.get(uid);
            if (info == null) {
                Trace.w(
                        TAG,
                        "onUserVideoUnMute but user not found , userID: "
                                + uid
                                + " sourceID: "
                                + streamID
                                + " cid: "
                                + cid);
                return;
            }
            boolean isScreenShare =
                    "screen-share-default".equals(streamID);
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(info,
                    isScreenShare ? "screen-share-default" : "video-default");
            videoInfo.isVideoMuted = false;
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            // Main video fires both the legacy two-argument mute callback and the stream-typed
            // one; the sub stream fires only the stream-typed one.
            if (!isScreenShare) {
                if (callbackEx != null) {
                    callbackEx.onUserVideoMute(uid, false);
                    callbackEx.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid, false);
                } else {
                    if (mChannelCallback == null) {
                        return;
                    }
                    mChannelCallback.onUserVideoMute(uid, false);
                    mChannelCallback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid, false);
                }
            } else {
                if (callbackEx != null) {
                    callbackEx.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, uid, false);
                } else {
                    if (mChannelCallback == null) {
                        return;
                    }
                    mChannelCallback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, uid, false);
                }
            }
        });

    }

    @Override
    public void onVideoDeviceStageChange(String id, int type, int state, int errorCode) {

    }

    @Override
    public int onVideoRecvStats(RTCEngineVideoRecvStats stats) {
        if (mStatisticCur != null) {
            // The video info can be missing, for example for a user not in mUserSparseArray; the
            // render fps extras are then skipped but the raw stats are still recorded.
            RtcUserInfo.VideoInfo videoInfo = findVideoInfo(
                    stats.getUserID(), stats.getVideoType());
            if (videoInfo != null) {
                mStatisticCur.setVideoRecvExtraStats(
                        stats.getUserID(),
                        videoInfo.renderFps,
                        videoInfo.toRenderFps,
                        stats.getVideoType());
            }
            mStatisticCur.setVideoRecvStats(stats);
        }
        // The stats object is recycled on every path, so neither it nor its fields may be kept
        // after this returns.
        stats.recycle();
        return 0;
    }

    @Override
    public int onVideoSendStats(RTCEngineVideoSendStats stats) {
        if (mStatisticCur != null) {
            mStatisticCur.setVideoSendStats(stats);
        }
        stats.recycle();
        return 0;
    }

    @Override
    public void onVideoCodecSelected(int codec, boolean asc, long uid) {
        if (videoEncoderQosObserver == null) {
            return;
        }
        // asc true is reported as the sub stream, false as the main stream.
        videoEncoderQosObserver.onVideoCodecUpdated(NERtcVideoCodecType.VIDEO_CODEC_TYPE_H264, asc ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean isEnabled, int reason) {
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onVirtualBackgroundSourceEnabled(isEnabled, reason);
            }
        });
    }


    /**
     * Returns null when the response cannot be parsed, so callers must check the result.
     */
    public RtcServerConfigParser parserChannelInfo(HttpStackResponse response) {
        RtcServerConfigParser serverConfigParser = null;
        try {
            serverConfigParser = new RtcServerConfigParser(response.result);
        } catch (Exception e) {
            Trace.e(TAG,
                    "joinChannel response parse failed " + e.getMessage());
        }
        return serverConfigParser;
    }

    @Override
    public void release() {
        Trace.i(TAG, "release");
        releaseInternal(true);
    }

    /**
     * Leaves the room only when mStatus is not 1, then forces it to 1, so a second release does
     * not call leaveRoom again. This runs first, while mRtcEngine and mRtcLoginParam still hold
     * this channel's values; both are replaced further down.
     */
    public void releaseInternal(boolean removeFromManager) {
        Trace.i(TAG, "releaseInternal");
        // 1. 通知引擎离开频道
        if (mStatus != 1 && mRtcEngine != null) {
            mRtcEngine.leaveRoom(0, getChannelId(), mRtcLoginParam.isMainChannel());
        }
        mStatus = 1;

        // 2. 清理管理器中的屏幕共享channel
        clearScreenChannelInManager();

        // 3. 销毁引擎channel
        destroyNativeChannel();

        // 4. 非主channel卸载插件
        if (!isMainChannel()) {
            mPluginManager.unInstall();
        }

        // 5. 清理部分参数
        mMainCallback = null;
        mChannelCallback = null;
        mUserSelf.channelId = 0;
        rtcConfig = null;
        // 离开频道释放用户信息
        clearAllUsers(true);

        // 6. 删除channel包装
        if (removeFromManager) {
            mRtcChannelManager.removeChannel(this);
        }
        // The engine reference is dropped only after the manager has removed this channel, so the
        // steps above can still reach it.
        mRtcEngine = null;
        mRtcLoginParam = new RTCLoginParam();

        // 7. 恢复默认参数设置
        mConfigParam.revert();

        // 8. 清理reCoverInfo
        reCoverInfo.clear();

        addMediaRelayAPIMark = null;
        changeRoleAPIMark = null;
        clearMediaRelayInfo();
    }

    @Override
    public int removeLiveStreamTask(String taskID, DeleteLiveTaskCallback deleteLiveTaskCallback) {
        Trace.i(TAG, "removeLiveStreamTask taskId: " + taskID + " callback: " + deleteLiveTaskCallback);
        int errorCode = 0;
        // P2P is checked before the audience role, so a P2P audience gets 30005. The error code is
        // passed on to the helper, not returned here.
        if (mRtcLoginParam.isP2pMode()) {
            Trace.e(TAG, "removeLiveStreamTask  p2p mode");
            errorCode = 30005;
        } else if (isAudience()) {
            Trace.e(TAG, "removeLiveStreamTask  error , current is audience");
            errorCode = 403;
        }
        return LiveTaskHelper.removeLiveStreamTask(
                getRoomServerUrl(),
                errorCode,
                getRoomServerToken(),
                mRtcLoginParam.getRoomID(),
                taskID,
                deleteLiveTaskCallback,
                mPluginManager,
                mRtcLoginParam.getSessionId()
        );
    }

    public void reportApiEvent(String apiName, int result, HashMap<String, Object> map) {
        mPluginManager.reportApiEvent(apiName, result, map);
    }


    @Override
    public int reportCustomEvent(String eventName, String eventInfo, HashMap<String, Object> ext) {
        // An empty event name returns 30003 before anything is reported.
        if (TextUtils.isEmpty(eventName)) {
            return 30003;
        }

        UserCustomEvent event = new UserCustomEvent(eventName, eventInfo, ext);
        long ret = mPluginManager.reportEvent(event);

        HashMap<String, Object> reportMap = new HashMap<>();
        reportMap.put("eventName", eventName);
        reportMap.put("customIdentify", eventInfo);
        reportMap.put("param", ext.toString());
        // Any positive id from reportEvent counts as success (0); zero or negative gives -1. The
        // same value is reported and returned.
        mPluginManager.reportApiEvent("reportCustomEvent", ret > 0 ? 0 : -1, reportMap);
        return ret > 0 ? 0 : -1;
    }

    public void revertLocalVideoMirror(NERtcVideoStreamType streamType) {
        RtcUserInfo.VideoInfo info = getVideoInfo(mUserSelf,
                (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default"));
        // Mirroring needs both the front-preview mirror setting and the front camera; the back
        // camera never mirrors. Any stream type other than Main uses the screen-share info.
        if (info.videoRender != null) {
            info.videoRender.setMirror(
                    mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
        }
    }


    @Override
    public int sendSEIMsg(String msg) {
        // The call is counted before validation, so rejected calls count too.
        mApiCounter.addCount(ApiCounter.INDEX_sendSEIMsg);
        // The empty check comes before the status check, so an empty message returns 30003 even
        // when the channel is not active.
        if (StringUtils.isEmpty(msg)) {
            Trace.e(
                    TAG,
                    "sendSEIMsg ENGINE_ERROR_INVALID_PARAM");
            //参数为空
            return 30003;
        }
        if (!isValidStatus()) {
            Trace.e(TAG, "sendSEIMsg ERR_INVALID_OPERATION");
            return 30005;
        }

        return mRtcEngine.sendSEIMsg(msg, false, getChannelId());
    }

    @Override
    public int sendSEIMsg(String msg, NERtcVideoStreamType streamChannelType) {
        mApiCounter.addCount(ApiCounter.INDEX_sendSEIMsgWithStreamChannelType);
        if (StringUtils.isEmpty(msg)) {
            Trace.e(TAG,
                    "sendSEIMsg ENGINE_ERROR_INVALID_PARAM");
            //参数为空
            return 30003;
        }
        if (!isValidStatus()) {
            Trace.e(TAG, "sendSEIMsg ERR_INVALID_OPERATION");
            return 30005;
        }

        // Only the Sub stream type sends on the substream; every other value uses the main stream.
        return mRtcEngine
                .sendSEIMsg(
                        msg,
                        streamChannelType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub,
                        getChannelId());
    }


    @Override
    public int setAudioSubscribeOnlyBy(long[] uids) {
        Trace.i(TAG, "setAudioSubscribeOnlyBy ,  " + Arrays.toString(uids));

        int ret;
        if (!isValidStatus()) {
            ret = 30005;
        } else {
            // The uid list is stored in the login param before the engine call, so it stays stored
            // even if the engine rejects it.
            mRtcLoginParam.setAudioSubscribeOnlyBy(uids);
            ret = engineCodeToRtcCode(
                    mRtcEngine.setAudioSubscribeOnlyBy(getChannelId(), uids)
            );
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uidArray", Arrays.toString(uids));
        // Reported both on success and on 30005; a null array is recorded as "null".
        mPluginManager.reportApiEvent("setAudioSubscribeOnlyBy", ret, params);
        return ret;
    }

    @Override
    public int setCameraCaptureConfig(
            NERtcCameraCaptureConfig config) {
        NERtcVideoStreamType type = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int result = setCameraCaptureConfigInner(config, type);
        HashMap<String, Object> params = null;
        if (config != null) {
            params = new HashMap<>();
            params.put("width", config.captureWidth);
            params.put("height", config.captureHeight);
            // The rotation is stored in degrees, ordinal times 90; ordinal 2 is reported as 180.
            params.put("extraRotation", config.extraRotation.ordinal() * 90);
            // The event is reported even for a null config, with null params.
            params.put("streamType", changeVideoSource(type));
        }
        mPluginManager.reportApiEvent("setCameraCaptureConfig", result, params);
        return result;
    }

    @Override
    public int setCameraCaptureConfig(NERtcCameraCaptureConfig config,
                                      NERtcVideoStreamType streamChannelType) {
        int result = setCameraCaptureConfigInner(config, streamChannelType);

        HashMap<String, Object> params = null;
        if (config != null) {
            params = new HashMap<>();
            params.put("width", config.captureWidth);
            params.put("height", config.captureHeight);
            params.put("extraRotation", config.extraRotation.ordinal() * 90);
            params.put("streamType", changeVideoSource(streamChannelType));
        }
        mPluginManager.reportApiEvent("setCameraCaptureConfig", result, params);
        return result;

    }

    /**
     * Works only while mStatus is 1 or 3 and the engine has a camera; otherwise it returns 30005.
     * An exception from the camera gives -1.
     */
    public int setCameraExposurePosition(float x, float y,
                                         CameraVideoCapturer.AreaFocusCallback areaFocusCallback) {
        Trace.i(TAG, "setCameraExposurePosition: " + x + "," + y);
        int ret = 30005;
        if (mRtcEngine != null) {
            try {
                if ((mStatus == 1 || mStatus == 3) && mRtcEngine.getCamera() != null) {
                    mRtcEngine.getCamera().setFocusAndMeteringCallback(areaFocusCallback);
                    mRtcEngine.getCamera().setMeteringAreas(x, y);
                    NERtcVideoStreamType runCameraType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                    // When a camera channel exists, the manager decides which stream the camera
                    // runs on. Otherwise it is the main stream.
                    if (mRtcChannelManager.getCameraChannel() != null) {
                        runCameraType = mRtcChannelManager
                                .checkCameraRunChannel();
                    }
                    RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, runCameraType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
                    // The position is kept in mCameraParam only while that stream's video is not
                    // started. The camera call above happens in both cases.
                    if (!videoInfo.isVideoStarted) {
                        if (mCameraParam == null) {
                            mCameraParam = new RtcCameraParam();
                        }
                        mCameraParam.exposureX = x;
                        mCameraParam.exposureY = y;
                    }
                    ret = 0;
                }
            } catch (Exception e) {
                ret = -1;
                Trace.w(
                        TAG, "setCameraExposurePosition failed: " + e.getMessage());
            }
        } else {
            // This branch is reached only when there is no engine. A status or camera failure
            // above returns 30005 without this log.
            Trace.w(
                    TAG, "setCameraExposurePosition: " + x + "," + y + " failed,camera not started");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("x", x);
        params.put("y", y);
        mPluginManager.reportApiEvent("setCameraExposurePosition", ret, params);
        return ret;
    }

    public int setCameraFocusPosition(float x, float y, CameraVideoCapturer.AreaFocusCallback areaFocusCallback) {
        Trace.i(TAG, "setCameraFocusPosition: " + x + "," + y);
        int ret = 30005;
        if (mRtcEngine != null) {
            try {
                // Same gate as the exposure call: status 1 or 3 and a camera present; otherwise
                // 30005 is returned.
                if ((mStatus != 1 && mStatus != 3) || mRtcEngine.getCamera() == null) {
                    Trace.w(
                            TAG, "setCameraFocusPosition: " + x + "," + y + " failed,camera not started");
                } else {
                    // Success is set before the camera calls, and an exception below turns it into
                    // -1.
                    ret = 0;
                    mRtcEngine.getCamera().setFocusAndMeteringCallback(areaFocusCallback);
                    mRtcEngine.getCamera().setFocusAreas(x, y);
                    NERtcVideoStreamType runCameraType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                    if (mRtcChannelManager.getCameraChannel() != null) {
                        runCameraType = mRtcChannelManager
                                .checkCameraRunChannel();
                    }
                    RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, runCameraType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
                    if (!videoInfo.isVideoStarted) {
                        if (mCameraParam == null) {
                            mCameraParam = new RtcCameraParam();
                        }
                        mCameraParam.focusX = x;
                        mCameraParam.focusY = y;
                    }
                }
            } catch (Exception e) {
                ret = -1;
                Trace.w(
                        TAG, "setCameraFocusPosition failed: " + e.getMessage());
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("x", x);
        params.put("y", y);
        mPluginManager.reportApiEvent("setCameraFocusPosition", ret, params);
        return ret;
    }

    public int setCameraTorchOn(boolean on) {
        Trace.i(TAG, "setCameraTorchOn: " + on);
        int ret = 30005;
        // Same status gate as focus and exposure. Without a camera the result stays 30005.
        if (mRtcEngine != null && (mStatus == 1 || mStatus == 3)) {
            try {
                if (mRtcEngine.getCamera() != null) {
                    NERtcVideoStreamType runCameraType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                    if (mRtcChannelManager.getCameraChannel() != null) {
                        runCameraType = mRtcChannelManager.checkCameraRunChannel();
                    }
                    RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, runCameraType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
                    // The torch state is saved only while that stream's video is not started; the
                    // call below still goes to the camera.
                    if (!videoInfo.isVideoStarted) {
                        if (mCameraParam == null) {
                            mCameraParam = new RtcCameraParam();
                        }
                        mCameraParam.isFlashOn = on;
                    }
                    // The result is whatever the camera's setFlash returns, not a fixed success
                    // code.
                    ret = mRtcEngine.getCamera().setFlash(on);
                }
            } catch (Exception e) {
                ret = -1;
                Trace.w(
                        TAG, "setCameraTorchOn: " + on + " failed: " + e.getMessage());
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("on", on);
        mPluginManager.reportApiEvent("setCameraTorchOn", ret, params);
        return ret;
    }


}
