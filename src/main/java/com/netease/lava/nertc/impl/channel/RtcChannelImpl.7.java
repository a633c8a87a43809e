package com.netease.lava.nertc.impl.channel;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LongSparseArray;

import app.text.TextHelper;
import rtc.engine.channel.task.ReconnectingStartTask;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RTCVideoEncoderConfigure;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.LoginEvent;
import com.netease.lava.nertc.reporter.channel.ReLoginEvent;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.NV21ToBitmap;
import com.netease.lava.video.VideoViewActionListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink
        , ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver
        , VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";
    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;
    private volatile int mStatus = 1;
    private RtcConfigParam mConfigParam;
    private final PluginManager mPluginManager;
    private int serverIpMarkCode;
    private long rejoinStartTimeMs;
    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<>(4);
    private int tryServerIndex = 0;
    //累计尝试次数
    private int tryCount = 0;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private int serverType = 0;
    private RtcConfig rtcConfig;
    private boolean mFrontCamera = true;
    private String mMediaServer;
    public ArrayList<RTCUrlParam> allSignalServerList = new ArrayList<>();
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private RtcCameraParam mCameraParam;
    /**
     * Read when the relogin event is built. The switch-IP task sets it to 12.
     */
    private volatile int rejoinReason;

    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private void reportReloginEvent(long signalRtt, int errorCode, long totalCostMs, long rtcVosRtt) {
        ReLoginEvent event = new ReLoginEvent();
        event
                .server(mMediaServer)
                .meetingMode(!mRtcLoginParam.isP2pMode())
                .audioRecord(mConfigParam.isServerRecordAudio)
                .videoRecord(mConfigParam.isServerRecordVideo)
                .hostSpeaker(mConfigParam.isServerRecordSpeaker)
                .recordType(mConfigParam.serverRecordMode)
                .reason(errorCode)
                .serverType(serverType)
                .signalRtt(signalRtt)
                .reason(rejoinReason)
                .totalCostMs(totalCostMs)
                .failedInfoList(loginFailedInfoList)
                .signalConnectTime(rtcVosRtt)
        ;
        // After the event is built, the failed-attempt list and the rejoin start time are reset
        // before reporting.
        loginFailedInfoList.clear();
        rejoinStartTimeMs = 0;
        mPluginManager.reportEvent(event);
    }

    /**
     * Clears per-join channel-info overrides so the next lookup neither stays disabled nor reuses
     * an old response.
     */
    private void resetParameters() {
        final RtcConfigParam configParam = mConfigParam;
        configParam.disableGetChannelInfo = false;
        configParam.getChannelInfoCustomData = null;
        configParam.getChannelInfoResponse = null;
    }

    /**
     * Audience members have no local media, so nothing is restarted for them. Each audio source is
     * stopped and restarted with its saved publish flag, then its mute state is re-applied.
     */
    private void restartMedia(String reason) {
        if (isAudience()) {
            Trace.w(TAG, reason + " restartMedia error audience");
            return;
        }
        for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
            final RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
            if (audioInfo != null) {
                stopLocalAudioInternal(audioInfo.audioType, "restartMedia#" + reason);
                startLocalAudioInternal(audioInfo.audioType, audioInfo.isLocalAudioPublished, "restartMedia#" + reason);
                tryMuteAudioInternal(audioInfo.audioType);
            }
        }
        // Main video is restarted only if it was running. On success the camera is reclaimed for
        // this channel.
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "video-default");
        if (videoInfo.isVideoStarted) {
            stopLocalVideoInternal(TextHelper.concatTwo("restartMedia#", reason), NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
            saveCameraChannelState(startLocalVideoInternal(TextHelper.concatTwo("restartMedia#", reason), NERtcVideoStreamType.kNERtcVideoStreamTypeMain), NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }
        videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
        if (videoInfo.isVideoStarted) {
            // The screen-share slot carries either a screen capture, which is restarted with its
            // saved config, intent and callback, or a second camera, which is restarted as the sub
            // stream.
            if (videoInfo.isScreenStarted) {
                stopLocalScreenInternal(TextHelper.concatTwo("restartMedia#", reason));
                startLocalScreenInternal(videoInfo.screenConfig, videoInfo.screenIntent, videoInfo.screenCallback, TextHelper.concatTwo("restartMedia#", reason));
            } else {
                stopLocalVideoInternal(TextHelper.concatTwo("restartMedia#", reason), NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                saveCameraChannelState(startLocalVideoInternal(TextHelper.concatTwo("restartMedia#", reason), NERtcVideoStreamType.kNERtcVideoStreamTypeSub), NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
            }
        }
        // Mute is re-applied to both video streams even if neither was restarted.
        tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
    }

    /**
     * Only a successful start that uses the internal camera, not external video, moves camera
     * ownership to this channel.
     */
    private void saveCameraChannelState(int code, NERtcVideoStreamType type) {
        if (code == 0 && !mRtcChannelManager.isExternalVideoEnabled(type)) {
            recoverCameraParam();
            mRtcChannelManager.setCameraChannel(this);
            mUserSelf.cameraRunChannel = type;
        }
    }

    /**
     * Returns 30003 for a null config and 30005 without an engine. The config is stored on both
     * the video info and the cover info before the engine gets it as stream 0 (main) or 1
     * (anything else).
     */
    private int setCameraCaptureConfigInner(NERtcCameraCaptureConfig captureConfig, NERtcVideoStreamType streamType) {
        if (captureConfig == null) {
            Trace.e(TAG, "setCameraCaptureConfig: captureConfig = null");
            return 30003;
        }
        Trace.i(TAG, "setCameraCaptureConfig: " + captureConfig);
        if (mRtcEngine == null) {
            Trace.e(TAG, "setCameraCaptureConfig ERR_INVALID_OPERATION");
            return 30005;
        }

        final String tag = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain
                ? "video-default" : "screen-share-default";
        RtcUserInfo.VideoInfo info = getVideoInfo(mUserSelf, tag);
        info.captureConfig = captureConfig;
        RtcUserInfo.CoverInfo coverInfo = getCoverInfo(streamType);
        coverInfo.captureConfig = captureConfig;
        RTCVideoEncoderConfigure current = getVideoEncodeConfigure(streamType);
        mRtcEngine.setVideoConfig(current, getChannelId(),streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
        return 0;
    }

    /**
     * The size is validated only when width or height is non-zero. An invalid size rewrites the
     * caller's config in place: error -25 gives 1920x1080, any other error gives 640x480.
     */
    private int setLocalVideoConfigInner(NERtcVideoConfig videoConfig, NERtcVideoStreamType streamType) {
        if (videoConfig == null) {
            Trace.e(TAG, "setLocalVideoConfig: videoConfig = null");
            return 30003;
        }
        Trace.i(TAG, "setLocalVideoConfig: " + videoConfig + ", streamType : " + streamType.name());
        if (mRtcEngine == null) {
            Trace.e(TAG, "setLocalVideoConfig ERR_INVALID_OPERATION");
            return 30005;
        }
        final boolean initConfig = videoConfig.width != 0 || videoConfig.height != 0;
        if (initConfig) {
            RTCVideoEncoderConfigure rtcVideoConfigure = new RTCVideoEncoderConfigure();
            rtcVideoConfigure.setWidth(videoConfig.width);
            rtcVideoConfigure.setHeight(videoConfig.height);
            final int code = mRtcEngine.isValidByEncodeConfig(rtcVideoConfigure);
            if (code != 0) {
                Trace.w(TAG, "setLocalVideoConfig ILLEGAL_ARGUMENT");
                if (code == -25) {
                    videoConfig.width = 1920;
                    videoConfig.height = 1080;
                } else {
                    videoConfig.width = 640;
                    videoConfig.height = 480;
                }
            }
        }
        mFrontCamera = videoConfig.frontCamera;
        checkVideoEncodeConfig(videoConfig);

        final String sourceId = streamType ==
                NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default"
                : "screen-share-default";
        RtcUserInfo.VideoInfo info = getVideoInfo(mUserSelf, sourceId);
        info.pubProfile = videoConfig.videoProfile;
        info.videoConfig = videoConfig;
        RtcUserInfo.CoverInfo coverInfo = getCoverInfo(streamType);
        coverInfo.videoConfig = videoConfig;
        // The cached camera parameters are dropped so they are rebuilt from the new config.
        mCameraParam = null;
        mRtcEngine.setVideoColorFormat(Compat.adaptInt(CompatibleKey.KEY_VIDEO_COLOR_FORMAT, videoConfig.colorFormat));
        RTCVideoEncoderConfigure current = getVideoEncodeConfigure(streamType);
        mRtcEngine.setVideoConfig(current, getChannelId(),streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
        return 0;
    }

    /**
     * Rebuilt from scratch each call. The order is signal IPv6, signal IPv4, turn IPv6, then turn
     * IPv4. Signal entries have type 1 and turn entries type 0. Only the first group of turn
     * addresses is used.
     */
    private void setupAllAddressList(RtcConfig config) {
        allSignalServerList.clear();
        List<String> signalQuickIPV6List = config.signalQuickIPV6List;
        if (signalQuickIPV6List != null) {
            for (String item : signalQuickIPV6List) {
                RTCUrlParam urlParam = new RTCUrlParam();
                urlParam.setType(1);
                urlParam.setUrl(item);
                urlParam.setIpv6(true);
                allSignalServerList.add(urlParam);
            }
        }

        List<String> signalQuickList = config.signalQuickList;
        if (signalQuickList != null) {
            for (String item : signalQuickList) {
                RTCUrlParam urlParam = new RTCUrlParam();
                urlParam.setType(1);
                urlParam.setIpv6(false);
                urlParam.setUrl(item);
                allSignalServerList.add(urlParam);
            }
        }

        List<String> turnIpv6 = config.turnIpv6;
        if (turnIpv6 != null) {
            for (String item : turnIpv6) {
                RTCUrlParam urlParam = new RTCUrlParam();
                urlParam.setType(0);
                urlParam.setIpv6(true);
                urlParam.setUrl(item);
                allSignalServerList.add(urlParam);
            }
        }

        if (CommonUtils.isCollectionNotEmpty(config.turn)) {
            for (String item : config.turn.get(0)) {
                RTCUrlParam urlParam = new RTCUrlParam();
                urlParam.setType(0);
                urlParam.setIpv6(false);
                urlParam.setUrl(item);
                allSignalServerList.add(urlParam);
            }
        }
    }

    /**
     * The previous render is always unbound and released first. A null render detaches the stream
     * and returns 0 whatever the engine reports.
     */
    private int setupLocalRenderInner(String sourceId, IVideoRender videoRender, NERtcVideoStreamType streamType) {
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType ==
                NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default"
                : "screen-share-default");
        IVideoRender old = videoInfo.videoRender;
        if (old != null) {
            clearRenderWatermark(old);
            releaseRender(old);
        }
        int code;
        if (videoRender == null) {
            if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
                code = mRtcEngine.setScreenCastRender(null);
            } else {
                code = mRtcEngine.setLocalVideoRender(null);
            }
            videoInfo.videoRender = null;
            return 0;
        }
        checkRenderBindOthers(videoRender, mUserSelf.userId, videoInfo.sourceId, true);
        initRender(mUserSelf.userId, videoRender, videoInfo.videoType);
        videoInfo.videoRender = videoRender;
        if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
            code = mRtcEngine.setScreenCastRender(videoRender);
        } else {
            code = mRtcEngine.setLocalVideoRender(videoRender);
        }
        return code;
    }

    /**
     * Returns 30105 for an unknown user. The engine gets the sourceId already stored on the video
     * info; the sourceId argument is only logged.
     */
    private int setupRemoteRenderInner(long userId, String sourceId, IVideoRender videoRender, NERtcVideoStreamType streamType) {
        final RtcUserInfo userInfo = mUserSparseArray.get(userId);
        if (userInfo == null) {
            Trace.w(TAG, "setRemoteRender but not find user uid: " + userId + " sourceId: " + sourceId);
            return 30105;
        }
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(userInfo, streamType ==
                NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default"
                : "screen-share-default");
        IVideoRender old = videoInfo.videoRender;
        String currentSourceId = videoInfo.sourceId;
        if (old != null) {
            clearRenderWatermark(old);
            releaseRender(old);
        }
        int code;
        if (videoRender == null) {
            code = mRtcEngine.setRemoteVideoRender(null, userId, currentSourceId, getChannelId());
            videoInfo.videoRender = null;
            return 0;
        }
        checkRenderBindOthers(videoRender, userId, currentSourceId, true);
        initRender(userId, videoRender, parseVideoTypeFromSourceId(currentSourceId));
        videoInfo.videoRender = videoRender;
        code = mRtcEngine.setRemoteVideoRender(videoRender, userId, currentSourceId, getChannelId());
        // Mirroring is turned off only once the engine accepted the render.
        if (code == 0) {
            videoRender.setMirror(false);
        }
        return code;
    }
    private final ArrayList<CancelableTask> switchLoginIPTasks = new ArrayList<>();

    // 重点关注：核心代码，切IP
    private void setupSwitchIPConnectTask(boolean cancel, String reason) {
        boolean enable = Compat.adaptBoolean(CompatibleKey.KEY_SWITCH_IP_ENABLE, true);
        TextHelper.traceBoolean("setupSwitchIPConnectTask , switchIPEnable: ", enable, TAG);
        if (!enable) {
            return;
        }
        // Every earlier task is cancelled and also removed from the room thread before the list is
        // cleared, so a stale task cannot run later.
        for (CancelableTask taskCancel : switchLoginIPTasks) {
            taskCancel.cancel();
            removeTaskOnRoomThread(taskCancel);
        }
        switchLoginIPTasks.clear();
        if (cancel) {
            return;
        }
        if (mStatus != 3) {
            Trace.w(TAG, TextHelper.newBuilderFrom("trySwitchIPConnect , status ").append(mStatus).toString());
            return;
        }
        CancelableTask ipConnectTask = new CancelableTask(reason) {
            @Override
            public void action() {
                // This is stamped before any check, so it is reset even when the task bails out
                // below.
                rejoinStartTimeMs = SystemClock.elapsedRealtime();
                // Re-checked because the status may have changed during the delay.
                if (mStatus != 3) {
                    Trace.w(TAG, TextHelper.newBuilderFrom("setupSwitchIPConnectTask action start , status ").append(mStatus).toString());
                    return;
                }

                String token = rtcConfig != null ? rtcConfig.token : null;
                String channelName = mRtcLoginParam.getRoomName();
                if (TextUtils.isEmpty(channelName)) {
                    Trace.w(TAG, "setupSwitchIPConnectTask channelName is invalid");
                    return;
                }
                final HttpStackResponse response = getChannelInfo(token, channelName, mRtcLoginParam.getUserID(), true, 1, true);
                Trace.i(TAG, TextHelper.newBuilderFrom("setupSwitchIPConnectTask getChannelInfo respone: ").append(response != null ? response.result : null).toString());
                if (response == null || response.code != 200) {
                    Trace.w(TAG, "setupSwitchIPConnectTask response failed: " + response);
                    return;
                }
                final RtcServerConfigParser parser = parserChannelInfo(response);
                int code = parseConfigCode(parser);
                if (code != 0) {
                    Trace.w(TAG, "setupSwitchIPConnectTask parser failed: " + response + " , task id:" + getTaskId());
                    return;
                }

                RtcConfig config = parser.getConfig();
                // Only a different mark counts as an IP change. The new mark is stored before the
                // cancel check, so a cancelled task still records it and a later task with the
                // same addresses will stop early.
                int index = markServerIP(config);
                if (serverIpMarkCode == index) {
                    Trace.i(TAG, TextHelper.newBuilderFrom("setupSwitchIPConnectTask , ip no change, task id:").append(getTaskId()).append(" , canceled : ").append(isCanceled()).toString());
                    return;
                }
                serverIpMarkCode = index;
                if (isCanceled()) {
                    Trace.i(TAG, TextHelper.newBuilderFrom("setupSwitchIPConnectTask , ip changed , but canceled , task id: ").append(getTaskId()).toString());
                    return;
                }
                TextHelper.traceInt("setupSwitchIPConnectTask , ip changed: ", index, TAG);
                if (mRtcEngine == null) {
                    Trace.w(TAG, TextHelper.newBuilderFrom("setupSwitchIPConnectTask action , engine is null , task id: ").append(getTaskId()).toString());
                    return;
                }
                // In status 5 this adopts the fresh config and restarts the server rotation from
                // index 0. The status-3 check just below then ends the task, so no second rejoin
                // starts.
                if (mStatus == 5) {
                    rtcConfig = parser.getConfig();
                    tryServerIndex = 0;
                    tryCount = 0;
                }
                if (mStatus != 3) {
                    Trace.w(TAG, TextHelper.newBuilderFrom("setupSwitchIPConnectTask action , status ").append(mStatus).append(" , task id: ").append(getTaskId()).toString());
                    return;
                }
                clearReconnectRunnable();
                stopVideoForReconnect();
                postOnUI(new ReconnectingStartTask(this));
                rejoinReason = 12;
                // The status moves to 5 before the rejoin runs, so any later switch task that
                // reaches the check above will stop there.
                mStatus = 5;
                // Force-join is raised only for the duration of this call and then restored.
                mRtcLoginParam.setForceJoin(true);
                processGetChannelInfoSuccess(mRtcLoginParam.getRoomName(), mRtcLoginParam.getUserID(), parser, false, this);
                mRtcLoginParam.setForceJoin(false);
            }
        };
        int ms = Compat.adaptInt(CompatibleKey.KEY_SWITCH_IP_JOIN_DELAY, 2000);
        Trace.i(TAG, TextHelper.concatStringIntString("setupSwitchIPConnectTask , switch ip delay: ", ms, " , task id:").append(ipConnectTask.getTaskId()).toString());
        postOnRoomThreadDelay(ipConnectTask, ms);
    }

    /**
     * Converts one NV21 frame to a Bitmap and always answers through the callback: 0 with the
     * bitmap, or 30001 with null on any exception.
     */
    private void snapshot(ByteBuffer src,
                          int width,
                          int height,
                          int rotation,
                          NERtcTakeSnapshotCallback callback,
                          boolean local) {
        try {
            NV21ToBitmap.getInstance().init(GlobalRef.applicationContext);
            //确保bytes从0开始读
            ((Buffer)src).position(0);
            byte[] bytes = new byte[src.capacity()];
            src.get(bytes);
            Bitmap bitmap = NV21ToBitmap.getInstance().nv21ToBitmap(bytes, width, height);
            // The rotation is applied to the full width x height frame, so for 90 or 270 the
            // result has width and height swapped.
            if( rotation != 0 ) {
                final Matrix matrix = new Matrix();
                matrix.setRotate(rotation);
                final Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                bitmap = result;
            }
            Trace.i(TAG, (local ? "takeLocalSnapshot" : "takeRemoteSnapshot") + " success bitmap: " + bitmap + " width: " + width + " height: " + height);
            callback.onTakeSnapshotResult(0, bitmap);
        } catch (Exception e) {
            Trace.e(TAG, (local ? "takeLocalSnapshot" : "takeRemoteSnapshot") + " failed: " + e.getMessage());
            callback.onTakeSnapshotResult(30001, null);
        }
    }

    /**
     * Returns 30005 without an engine. It returns 0 without acting when this source is already
     * started or the user is an audience member.
     */
    private int startLocalAudio(int type) {
        TextHelper.traceInt("startLocalAudio , type: ", type, TAG);
        if (mRtcEngine == null) {
            Trace.e(TAG, "startLocalAudio failed rtcEngine is null");
            return 30005;
        }
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, type);
        if (audioInfo.isAudioStarted) {
            Trace.w(TAG, "startLocalAudio cancel because has already startAudio");
            return 0;
        }
        if (isAudience()) {
            Trace.w(TAG, "startLocalAudio cancel because is audience");
            return 0;
        }
        // The source publishes if it was published before or if auto-publish is configured.
        boolean pub = audioInfo.isLocalAudioPublished || mConfigParam.isAutoPublishAudio;
        int code = startLocalAudioInternal(type, pub, "startLocalAudio");
        // The started and published flags change only on success. The mute state is re-applied
        // either way.
        audioInfo.isAudioStarted = code == 0;
        if (code == 0) {
            audioInfo.isLocalAudioPublished = pub;
        }
        tryMuteAudioInternal(type);
        return engineCodeToRtcCode(code);
    }
}
