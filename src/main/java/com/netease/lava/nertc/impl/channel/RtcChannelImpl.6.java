package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LongSparseArray;

import app.text.TextHelper;
import rtc.engine.channel.task.ReconnectingStartSimpleTask;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCPublishMediaInfo;
import com.netease.lava.api.model.RTCRecordParam;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.LoginEvent;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.video.render.ILavaVideoRender;
import com.netease.lava.webrtc.NetworkMonitor;
import java.util.ArrayList;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
        ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";
    public NERtcChannelCallback mChannelCallback;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;
    private RtcConfigParam mConfigParam;
    private final Handler mUIHandler;
    private final PluginManager mPluginManager;
    private MainChannelObserver mMainChannelObserver;

    /**
     * Status starts at 1 and is volatile because room-thread tasks and other callers read and
     * write it.
     */
    private volatile int mStatus = 1;

    private boolean mLocalVideoStartedByJoin3 = false;

    // JOIN3_ENABLE 取此值时，本地视频已由加入流程启动
    private int JOIN3_WITH_VIDEO_PUB = 4;

    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<>(4);
    /**
     * Both reset to 0 when a new server config replaces rtcConfig during a rejoin.
     */
    private int tryServerIndex = 0;
    private int tryCount = 0;

    private RtcConfig rtcConfig;
    /**
     * Identifies the current server IP set, so a redirect can tell whether the servers changed.
     */
    private int serverIpMarkCode;

    private String mMediaServer;
    private String permissionSecretKey;

    private volatile int rejoinReason;

    /**
     * Set when a rejoin or an IP-switch task begins.
     */
    private long rejoinStartTimeMs;
    private long getChannelInfoCostTimeMs;

    private int serverType = 0;
    private int mCameraType = 1;
    private boolean mFrontCamera = true;
    private RtcCameraParam mCameraParam;

    private RTCRecordParam mRecordParam;

    private void publishMediaAuto(String taskId) {
        // LocalVideo 自动采集推流
        RtcUserInfo.VideoInfo mainVideoInfo = getVideoInfo(mUserSelf, "video-default");
        if (mUserSelf.isVideoPreview) {
            // 视频将自动启动时保留预览，否则停止预览
            boolean isAutoStopPreview = !isAudience() && (mConfigParam.isAutoStartVideo || mainVideoInfo.isVideoStarted);
            if (!isAutoStopPreview) {
                mRtcEngine.stopPreview(0);
            }
            mUserSelf.isVideoPreview = false;
        }
        if(mUserSelf.isSubVideoPreview) {
            mRtcEngine.stopPreview(1);
            mUserSelf.isSubVideoPreview = false;
        }
        releaseExternalCapturer();
        // 本通道占用相机时，清理相机通道记录
        if(mRtcChannelManager.getCameraChannel() == this) {
            mRtcChannelManager.setCameraChannel(null);
        }

        // Audiences stop here after previews and capturers are released, so they never publish.
        if (isAudience()) {
            Trace.w(TAG, taskId + " publishMediaAuto , but user setting role is audience ");
            return;
        }

        if (mConfigParam.isAutoStartVideo || mainVideoInfo.isVideoStarted) {
            CompatibleKey.Key key = CompatibleKey.JOIN3_ENABLE;
            int join3Code = Compat.contains(key) ? Compat.adaptInt(key, 0) : 0;
            int code = -1;
            // The start is skipped only when the join already started local video and JOIN3_ENABLE
            // equals JOIN3_WITH_VIDEO_PUB. That path counts as success (code 0) without calling
            // startLocalVideoInternal.
            if(mLocalVideoStartedByJoin3 && join3Code == JOIN3_WITH_VIDEO_PUB) {
                if (mLocalVideoStartedByJoin3)
                    code = 0;
            } else {
                Trace.i(TAG, taskId + " sdk startVideo profile: " + mainVideoInfo.pubProfile + " frontCamera: " + mFrontCamera);
                code = startLocalVideoInternal("publishMediaAuto#" + taskId, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
            }
            // A failed start clears the flag. The next publish then restarts main video only if
            // auto-start is configured.
            mainVideoInfo.isVideoStarted = code == 0;
            // 恢复相机参数 (如果有的话)
            recoverCameraParam();
            NERtcVideoStreamType cameraRunChannel = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
            saveCameraChannelState(code, cameraRunChannel);
            mRtcChannelManager.setVideoChannel(cameraRunChannel, (code == 0 ? this : null));
            // The join-started mark is used once, so a later publish starts video through the
            // normal path.
            mLocalVideoStartedByJoin3 = false;
        }

        // 屏幕共享
        RtcUserInfo.VideoInfo screenVideoInfo = getVideoInfo(mUserSelf, "screen-share-default");
        // 是否需要自动推送副流或屏幕共享
        if (screenVideoInfo.isVideoStarted) {
            // When a screen channel is registered, the screen share is restarted with its saved
            // config. Otherwise the sub stream is started as camera video.
            if (mRtcChannelManager.getScreenChannel() != null) {
                Trace.i(TAG, TextHelper.concatTwoStrings(taskId, " sdk startScreen profile: ") + mainVideoInfo.pubProfile);
                int code = startLocalScreenInternal(screenVideoInfo.screenConfig,
                        screenVideoInfo.screenIntent, screenVideoInfo.screenCallback,
                        TextHelper.concatTwo("publishMediaAuto#", taskId));
                screenVideoInfo.isVideoStarted = (code == 0);
            } else {
                int code = startLocalVideoInternal(TextHelper.concatTwo("publishMediaAuto#", taskId), NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                NERtcVideoStreamType cameraRunChannel = NERtcVideoStreamType.kNERtcVideoStreamTypeSub;
                saveCameraChannelState(code, cameraRunChannel);
                mRtcChannelManager.setVideoChannel(cameraRunChannel, (code == 0 ? this : null));
            }
        }

        // 判断是否需要自动采集音频并推送服务器
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, 0);
        if (mConfigParam.isAutoStartMainAudio || audioInfo.isAudioStarted) {
            Trace.i(TAG, taskId + " sdk startAudio");
            boolean autoPubAudio = mConfigParam.isAutoPublishAudio
                    || audioInfo.isLocalAudioPublished;
            boolean code = startLocalAudioInternal(0, autoPubAudio, "publishMediaAuto#" + taskId) == 0;
            audioInfo.isAudioStarted = code;
            // The published flag changes only on success, so a failed start keeps the earlier
            // publish intent.
            if (code) {
                audioInfo.isLocalAudioPublished = autoPubAudio;
            }
        }

        RtcUserInfo.AudioInfo subAudioInfo = getAudioInfo(mUserSelf, 1);
        if (mConfigParam.isAutoStartSubAudio || subAudioInfo.isAudioStarted) {
            Trace.i(TAG, taskId + " sdk startAudio sub type");
            // Sub audio is always started with publishing on, unlike main audio.
            boolean code = startLocalAudioInternal(1, true, "publishMediaAuto#" + taskId) == 0;
            subAudioInfo.isAudioStarted = code;
        }

        // 检查自动推送的流是否需要屏蔽
        tryMuteAudioInternal(0);
        tryMuteAudioInternal(1);

        tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
    }

    private void reJoinInternal(int reason) {
        // Rejoin is skipped with no engine, or in status 1, 4 or 5.
        if (mRtcEngine == null || mStatus == 4 || mStatus == 1 || mStatus == 5) {
            Trace.w(TAG, TextHelper.newBuilderFrom("reJoinInternal , but stats is :").append(mStatus).append(", reason: ").append(reason).toString());
            return;
        }
        rejoinStartTimeMs = SystemClock.elapsedRealtime();

        stopVideoForReconnect();

        Trace.i(TAG, "reconnect joinRoom");
        // The main engine callback takes precedence. The channel callback is used only when there
        // is none.
        NERtcCallbackEx callbackEx = getMainCallbackEx();
        if (callbackEx != null) {
            Trace.i(TAG, "start reconnect call onReconnectingStart to app");
            callbackEx.onReconnectingStart();
        } else {
            NERtcChannelCallback channelCallback = mChannelCallback;
            if (channelCallback != null) {
                channelCallback.onReconnectingStart(getChannelId(), mUserSelf.userId);
            }
        }

        postConnectStateChange(4, 9);
        mRtcEngine.setRecordParam(mRecordParam, getChannelId());
        mRtcEngine.setStatsInterval(2000, getChannelId());
        // Status is checked again because mStatus is volatile and the app callbacks above ran in
        // between. A leave (status 1 or 4) in the meantime stops the rejoin here.
        if(mStatus == 4 || mStatus == 1 || mRtcEngine == null) {
            Trace.w(TAG, TextHelper.newBuilderFrom("try re join inner , but stats is :").append(mStatus).toString());
            return;
        }
        // Status 5 is set before joining, so a second reJoinInternal during this one returns at
        // the first guard.
        mStatus = 5;
        rejoinReason = reason;
        //重新进入房间
        int joinRet = joinRoomInternal();
        //设置是否开启speaker
        mRtcEngine.setSpeakerphoneOn(GlobalRef.isSpeakerphoneOn);

        // Engine config is reset only after a successful join. A failed join is reported as
        // disconnect 30015.
        if (joinRet == 0) {
            MainChannelObserver observer = mMainChannelObserver;
            if (observer != null) {
                observer.resetEngineConfig();
            }
        }
        TextHelper.traceInt("reconnect joinRoom return: ", joinRet, TAG);
        if (joinRet != 0) {
            callOnDisconnect(30015);
        }
    }

    private void recoverCameraParam() {
        try {
            if (mCameraParam == null || mRtcEngine == null || mRtcEngine.getCamera() == null) {
                return;
            }
            // A zoom of 0 or less is treated as unset, and flash is restored only when it was on.
            if (mCameraParam.zoomValue > 0) {
                Trace.i(TAG, "recover camera zoom: " + mCameraParam.zoomValue);
                mRtcEngine.getCamera().setZoom(mCameraParam.zoomValue);
            }
            if (mCameraParam.isFlashOn) {
                Trace.i(TAG, "recover camera flash on");
                mRtcEngine.getCamera().setFlash(mCameraParam.isFlashOn);
            }
            // -1.0f in both coordinates means no focus point was set. Exposure uses the same rule.
            if (mCameraParam.focusX != -1.0f || mCameraParam.focusY != -1.0f) {
                Trace.i(TAG, "recover camera focus: " + mCameraParam.focusX + "," + mCameraParam.focusY);
                mRtcEngine.getCamera().setFocusAreas(mCameraParam.focusX, mCameraParam.focusY);
            }
            if (mCameraParam.exposureX != -1.0f || mCameraParam.exposureY != -1.0f) {
                Trace.i(TAG, "recover camera exposure: " + mCameraParam.exposureX + "," + mCameraParam.exposureY);
                mRtcEngine.getCamera().setMeteringAreas(mCameraParam.exposureX, mCameraParam.exposureY);
            }
        } catch (Exception e) {
            Trace.w(TAG, "recover camera param failed: " + e.getMessage());
        }
    }

    private void recvNewUserListTrySubscribeMediaAuto(RTCUserInfo[] rtcUserInfoArray) {
        if (rtcUserInfoArray == null || rtcUserInfoArray.length == 0) {
            return;
        }
        Trace.i(TAG, TextHelper.newBuilderFrom("subscribeMediaAuto , user count: ").append(rtcUserInfoArray.length).toString());
        for (RTCUserInfo rtcUserInfo : rtcUserInfoArray) {

            long userId = rtcUserInfo.getUserID();
            RtcUserInfo remoter = mUserSparseArray.get(userId);

            // Known users are reset for the rejoin instead of replaced, so the same object stays
            // in the array.
            if (remoter == null) {
                remoter = new RtcUserInfo();
                remoter.userId = userId;
                mUserSparseArray.put(userId, remoter);
            } else {
                remoter.resetForReJoin();
            }

            RTCPublishMediaInfo[] mediaInfoArray = rtcUserInfo.getPublishMediaInfo();
            for (RTCPublishMediaInfo mediaInfo : mediaInfoArray) {
                switch (mediaInfo.getMediaType()) {
                    case 0:
                    // Media type 0 maps to audio index 0 and type 5 to index 1.
                    case 5: {
                        // 0 为主音频，5 为辅音频
                        int audioIndex = mediaInfo.getMediaType() == 0 ? 0 : 1;
                        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(remoter, audioIndex);
                        audioInfo.aslEnable = mediaInfo.isAslEnabled();
                        userAudioStart(remoter.userId, audioIndex, audioInfo.aslEnable, "subscribeMediaAuto");
                        break;
                    }
                    case 1:
                    case 2:
                    case 3: {
                        // Types 1 and 3 use the camera slot and only type 2 uses the screen slot.
                        // The slot is looked up by default id, but the start uses the source id
                        // reported by the server.
                        boolean isScreen = mediaInfo.getMediaType() == 2;
                        String sourceId = isScreen ? "screen-share-default" : "video-default";
                        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(remoter, sourceId);
                        videoInfo.isVideoMuted = mediaInfo.isMuted();
                        videoInfo.sourceId = mediaInfo.getSourceId();
                        int profileId = mediaInfo.getVideoProfile();
                        userVideoStart(userId, mediaInfo.getSourceId(), profileId, "subscribeMediaAuto");
                        break;
                    }
                    // Unknown media types are ignored.
                    default:
                        break;
                }
            }
        }
    }

    private void redirectSwitchIpWithTask() {
        // Switching IP is scheduled only in status 3.
        if (mStatus != 3) {
            Trace.w(TAG, TextHelper.newBuilderFrom("trySwitchIPConnect , status ").append(mStatus).toString());
            return;
        }
        CancelableTask switchIpTask = new CancelableTask("redirect") {
            @Override
            public void action() {
                rejoinStartTimeMs = SystemClock.elapsedRealtime();
                // The task runs after a delay, so the status is checked again. The rejoin start
                // time is recorded even when the task stops here.
                if (mStatus != 3) {
                    Trace.w(TAG, TextHelper.newBuilderFrom("redirectSwitchIpWithTask action start , status ").append(mStatus).toString());
                    return;
                }
                String token = rtcConfig != null ? rtcConfig.token : null;
                String channelName = mRtcLoginParam.getRoomName();
                if (TextUtils.isEmpty(channelName)) {
                    Trace.w(TAG, "setupSwitchIPConnectTask channelName is invalid");
                    return;
                }

                HttpStackResponse response = getChannelInfo(token, channelName,
                        mRtcLoginParam.getUserID(), true, 1,
                        true);
                Trace.i(TAG, TextHelper.newBuilderFrom("redirectSwitchIpWithTask getChannelInfo respone: ").append(response != null ? response.result : null).toString());
                // Only HTTP 200 is accepted; a null response counts as failure.
                if (response == null || response.code != 200) {
                    Trace.w(TAG, "redirectSwitchIpWithTask response failed: " + response);
                    return;
                }

                RtcServerConfigParser parser = parserChannelInfo(response);
                if (parseConfigCode(parser) != 0) {
                    Trace.w(TAG, "redirectSwitchIpWithTask parser failed: " + response + " , task id:" + getTaskId());
                    return;
                }
                RtcConfig tmpServerConfig = parser.getConfig();
                int serverIpCode = markServerIP(tmpServerConfig);
                // An unchanged server IP set means there is nothing to switch, so the task ends.
                if (serverIpMarkCode == serverIpCode) {
                    Trace.i(TAG, TextHelper.newBuilderFrom("redirectSwitchIpWithTask , ip no change, task id:").append(getTaskId()).append(" , canceled : ").append(isCanceled()).toString());
                    return;
                }
                // The new IP mark is recorded before the cancel check, so a cancelled task still
                // stops a later task from treating the same server set as a change.
                serverIpMarkCode = serverIpCode;
                if (isCanceled()) {
                    Trace.i(TAG, TextHelper.newBuilderFrom("redirectSwitchIpWithTask , ip changed , but canceled , task id: ").append(getTaskId()).toString());
                    return;
                }

                // join command
                TextHelper.traceInt("redirectSwitchIpWithTask , ip changed: ", serverIpCode, TAG);
                if (mRtcEngine == null) {
                    Trace.w(TAG, TextHelper.newBuilderFrom("redirectSwitchIpWithTask action , engine is null , task id: ").append(getTaskId()).toString());
                    return;
                }
                // If a rejoin is already running (status 5), the new config is stored and the
                // retry index and count restart at 0. The status check below then returns, so no
                // second join is issued.
                if (mStatus == 5) {
                    rtcConfig = parser.getConfig();
                    tryServerIndex = 0;
                    tryCount = 0;
                }
                if (mStatus != 3) {
                    Trace.w(TAG, TextHelper.newBuilderFrom("redirectSwitchIpWithTask action , status ").append(mStatus).append(" , task id: ").append(getTaskId()).toString());
                    return;
                }
                clearReconnectRunnable();
                postOnUI(new ReconnectingStartSimpleTask(this));
                rejoinReason = 13;
                mStatus = 5;
                // Force-join is set only around this join and cleared right after, so later joins
                // are not forced.
                mRtcLoginParam.setForceJoin(true);
                processGetChannelInfoSuccess(mRtcLoginParam.getRoomName(), mRtcLoginParam.getUserID(), parser, false, this);
                mRtcLoginParam.setForceJoin(false);
            }
        };
        // 延迟时长可由兼容配置调整
        int delay = Compat.adaptInt(CompatibleKey.KEY_SWITCH_IP_JOIN_DELAY, 2000);
        Trace.i(TAG, TextHelper.newStringBuilderFrom("redirectSwitchIpWithTask , switch ip delay: ", delay, " , task id:").append(switchIpTask.getTaskId()).toString());
        postOnRoomThreadDelay(switchIpTask, delay);
    }

    /**
     * 本通道使用外部视频源时释放外部采集器
     */
    private void releaseExternalCapturer() {
        NERtcVideoStreamType streamTypeMain = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        RtcChannelImpl mainChannel = mRtcChannelManager.getVideoChannel(streamTypeMain);
        // The external capturer is released only when external video is enabled for that stream
        // and this channel owns the stream.
        if (mRtcChannelManager.isExternalVideoEnabled(streamTypeMain) && mainChannel == this) {
            mRtcChannelManager.releaseExternalCapturerIfNeeded(streamTypeMain);
        }
        NERtcVideoStreamType streamTypeSub = NERtcVideoStreamType.kNERtcVideoStreamTypeSub;
        RtcChannelImpl subChannel = mRtcChannelManager.getVideoChannel(streamTypeSub);
        if (mRtcChannelManager.isExternalVideoEnabled(streamTypeSub) && subChannel == this) {
            mRtcChannelManager.releaseExternalCapturerIfNeeded(streamTypeSub);
        }
    }

    private void releaseRender(IVideoRender videoRender) {
        if (videoRender == null) {
            return;
        }
        // Null renders are ignored, and release runs on the UI thread.
        ThreadUtils.runOnUiThread(() -> releaseRenderInternal(videoRender));
    }

    private void releaseRenderInternal(IVideoRender videoRender) {
        // Only ILavaVideoRender instances are released; other render types are left as they are.
        if (!(videoRender instanceof ILavaVideoRender)) {
            return;
        }
        ((ILavaVideoRender) videoRender).release();
    }

    private void removeCallbacksOnUI(Runnable runnable) {
        Handler handler = mUIHandler;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void removeTaskOnRoomThread(Runnable runnable) {
        // Removes pending posts of this runnable from the shared room thread.
        SharedThread.getRoom().getHandler().removeCallbacks(runnable);
    }

    private void reportLoginEvent(int errorCode, String errorMsg, int extErrorCode, long joinCost,
                                  long joinAckProcessCost, long timeSDKSwitchThread,
                                  long timeCallbackSDKCost, long timeTotalCost, long timeSelfJoinCost) {
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.server(mMediaServer)
                .meetingMode(!mRtcLoginParam.isP2pMode())
                .audioRecord(mConfigParam.isServerRecordAudio)
                .videoRecord(mConfigParam.isServerRecordVideo)
                .hostSpeaker(mConfigParam.isServerRecordSpeaker)
                .recordType(mConfigParam.serverRecordMode)
                .result(errorCode)
                .getChannelInfoCost(getChannelInfoCostTimeMs)
                .signalRtt(joinCost)
                .joinAckProcessCostMs(joinAckProcessCost)
                .timeSDKSwitchThread(timeSDKSwitchThread)
                .joinCallbackSDKCostMs(timeCallbackSDKCost)
                .joinCostMs(timeTotalCost)
                .network(NetworkMonitor.getInstance().getCurrentConnectionType())
                .channelProfile(mRtcChannelManager.channelShareConfig().channelProfile)
                .cameraType(mCameraType)
                .serverType(serverType)
                .isSwitch(mStatus == 6)
                .is1v1Mode(mRtcLoginParam.isEnable1V1Mode())
                .desc(errorMsg)
                .subCode(extErrorCode)
                .permKey(permissionSecretKey)
                .mainChannel(mRtcChannelManager.getMainChannelId())
                .multiChannel(mRtcChannelManager.getJoinedChannelId())
                .failedInfoList(loginFailedInfoList)
                .signalConnectTime(timeSelfJoinCost)
                .businessScenario(mConfigParam.sdkBusinessScenario);
        // The failed-attempt list is cleared after each report, so the next report starts from an
        // empty list.
        loginFailedInfoList.clear();
        mPluginManager.reportEvent(loginEvent);
    }
}
