package com.netease.lava.nertc.impl.channel;
import android.os.SystemClock;
import android.util.LongSparseArray;

import app.text.TextHelper;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.base.encrypt.MD5;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.SwitchChannelEvent;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;
import java.util.HashMap;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    public String TAG = "RtcChannelImpl";
    private final PluginManager mPluginManager;
    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;

    // --- 下面都是 NERtc 组件所需要维护的数据
    // 当前状态
    private volatile int mStatus = 1;
    // 登录参数
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    // 平台原生配置
    private RtcConfigParam mConfigParam;
    // 切换频道任务
    private CancelableTask switchChannelTask;

    // 引擎侧存在的-用户原始数据
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    // 是否自动订阅所有音频，未设置时按配置参数生效
    private Boolean mAutoSubscribeAllAudio = null;
    // 是否开启 ASL
    private volatile boolean mASLEnable;
    // 是否使用前置摄像头
    private boolean mFrontCamera = true;
    // 当前Channel Info 中的地址
    private String mMediaServer;
    /** 加入失败的地址*/
    public ArrayList<String> mJoinFailedList = new ArrayList<>();
    /** ping 成功的地址*/
    public HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    /** 调用加入指令的时间*/
    private long mCallJoinTimeMs;
    /** 通过 api 设置 */
     private String permissionSecretKey;

    private RtcCameraParam mCameraParam;

    private int tryEnableAslStream(boolean enable) {
        if (!mASLEnable) {
            Trace.w(TAG, "tryEnableAslStream , but asl not enable ");
            return 30004;
        }

        // The flag goes into the login parameters before the status check, so it applies on a
        // later login. Outside a valid status this returns 0 without calling the engine.
        mRtcLoginParam.setAslStreamEnable(enable);
        if (!isValidStatus()) {
            Trace.w(TAG, "tryEnableAslStream , but status is   " + mStatus + " enable: " + enable);
            return 0;
        }
        return mRtcEngine.enableAslStream(enable, getChannelId());
    }

    private int switchCameraInner() {
        RtcChannelImpl videoChannel = mRtcChannelManager.getCameraChannel();
        // Only the channel that owns the camera may switch it, and never as an audience member.
        if (videoChannel != this || isAudience()) {
            Trace.w(TAG, "switchCamera failed , role : " + mRtcLoginParam.getUserRole() + " , channelName: " + mUserSelf.channelName
                    + " , video channel " + videoChannel + " , has enable video");
            return 30005;
        }

        NERtcVideoStreamType type = mRtcChannelManager.checkCameraRunChannel();
        if (null == mRtcEngine) {
            return 30005;
        }

        // 外部视频源模式下不切换
        if (mRtcChannelManager.isExternalVideoEnabled(type)) {
            Trace.w(TAG, "switchCamera in externalVideoSource mode so cancel");
            mPluginManager.reportApiEvent("switchCamera", 30005);
            return engineCodeToRtcCode(30005);
        }

        int ret;
        // Status 2 rejects the switch; status 3 needs a started local stream, and other statuses
        // need a running preview.
        if (mStatus == 2) {
            Trace.w(TAG, "switchCamera on joining so cancel");
            mPluginManager.reportApiEvent("switchCamera", 30005);
            return engineCodeToRtcCode(30005);
        }

        // Main stream maps to the "video-default" entry and to engine index 0; anything else maps
        // to screen share and 1.
        RtcUserInfo.VideoInfo video = getVideoInfo(mUserSelf, type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
        if (mStatus == 3) {
            if (!video.isVideoStarted) {
                Trace.w(TAG, "switchCamera video not started so cancel");
                mPluginManager.reportApiEvent("switchCamera", 30005);
                return engineCodeToRtcCode(30005);
            }

            ret = mRtcEngine.switchCamera(type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
        } else if (mUserSelf.isVideoPreview || mUserSelf.isSubVideoPreview) {
            // The preview is restarted with the opposite camera, because mFrontCamera still holds
            // the current side.
            int profile = (type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) ? 0 : 1;
            mRtcEngine.stopPreview(profile);
            ret = mRtcEngine.startPreview(!mFrontCamera, profile);
        } else {
            Trace.w(TAG, "switchCamera preview not started so cancel");
            mPluginManager.reportApiEvent("switchCamera", 30005);
            return engineCodeToRtcCode(30005);
        }
        // The side flips only on success, so the mirror below follows the camera actually in use.
        if (0 == ret) {
            mFrontCamera = !mFrontCamera;
        }
        IVideoRender render = video.videoRender;
        if (render != null) {
            if (type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
                mRtcEngine.setLocalVideoRender(render);
            } else {
                mRtcEngine.setScreenCastRender(render);
            }
            // 前置摄像头且配置开启时镜像
            render.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
        }
        mCameraParam = null;
        return ret;
    }

    private void tryMuteVideoInternal(NERtcVideoStreamType type) {
        if (mRtcEngine == null) {
            return;
        }
        RtcUserInfo.VideoInfo video = getVideoInfo(mUserSelf, type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
        // Reapplies a mute already recorded for the local stream; an unmuted stream is left alone.
        if (video.isVideoMuted) {
            int ret = mRtcEngine.muteVideo(getChannelId(), type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
            TextHelper.traceInt("muteVideo , ret : ", ret, TAG);
        }
    }

    private void switchChannelImpl(final String token, final String channelName, final long userId, final NERtcJoinChannelOptions options) {
        mCallJoinTimeMs = SystemClock.elapsedRealtime();
        // Captured before the status is set to 6 so a failed engine switch can roll back to it.
        final int lastStatus = mStatus;
        // Each switch resets the login parameters to priority 100, no preemption and no crypto.
        mStatus = 6;
        mRtcLoginParam.setMediaPriority(100);
        mRtcLoginParam.setPreemptiveMode(false);
        mRtcLoginParam.setEnableCrypto(false);
        mRtcLoginParam.setCustomInfo(options != null ? options.customInfo : null);
        // Without options the permission key from the previous join or switch is kept; custom info
        // is cleared instead.
        if (options != null) {
            mRtcLoginParam.setPermissionKey(options.permissionKey);
            permissionSecretKey = options.permissionKey;
        }

        // Kept in a field so the pending switch can be cancelled before its request returns.
        switchChannelTask = new CancelableTask("switchChannel") {
            @Override
            public void action() {
                // 每次切换生成新的 session id
                mRtcLoginParam.setSessionId(MD5.md5(DeviceUtils.getDeviceId(GlobalRef.applicationContext) + channelName + userId + RtcChannelImpl.this.hashCode() + System.currentTimeMillis(), 16));
                final int ERR_SCESS = 0;
                final int ERROR_DECODE = 500;
                final int ERROR_TIMEOUT = 408;
                HttpStackResponse response = getChannelInfo(token, channelName, userId, false, 1, true);
                Trace.i(TAG, "switchChannelImpl Session-Id : " + mRtcLoginParam.getSessionId() + " response:" + response);
                int code;
                RtcServerConfigParser parser = null;
                if (response == null) {
                    code = ERROR_TIMEOUT;
                    Trace.e(TAG, "switchChannelImpl request error response is null ");
                } else if (response.code == 200) {
                    parser = parserChannelInfo(response);
                    code = parseConfigCode(parser);
                } else {
                    code = ERROR_DECODE;
                    Trace.e(TAG, "switchChannelImpl request error http failed , res: " + response + " , option: " + options);
                }
                String error = parser != null ? parser.getError() : null;//reporter need

                // Checked after the blocking channel-info request. A cancelled task returns here
                // without touching status, calling the engine or reporting a SwitchChannelEvent.
                if (isCanceled()) {
                    Trace.w(TAG, "try switch channel , task cancel ");
                    return;
                }

                long nextChannelId = 0;
                // A null response (code 408), a non-200 response (code 500) or a non-zero parsed
                // code all take this path. The engine switch is still attempted with this session
                // id, and the event reports a next channel id of 0.
                if (parser == null || code != ERR_SCESS) {
                    if (mRtcEngine == null) {
                        Trace.e(TAG, "switchChannelImpl engine is null");
                        return;
                    }

                    // In status 4 or 1 the task returns without switching and without reporting
                    // the event.
                    if (mStatus == 4
                            || mStatus == 1) {
                        Trace.w(TAG, "try switch channel , but stats is :" + mStatus);
                        return;
                    }

                    int ret = mRtcEngine.switchChannelWithParam(
                           0,
                            channelName,
                            mRtcLoginParam.getSessionId(),
                            false,
                            getChannelId(),
                            permissionSecretKey,
                            mRtcLoginParam.getCustomInfo());
                    if (ret != 0) {
                        // Restore the earlier status only if it is still 6; if another path
                        // changed the status during the request, that newer status is kept.
                        if (mStatus == 6) {// if not switch success
                            mStatus = lastStatus;
                        }
                        Trace.e(TAG, "switchChannelImpl request error , ret: " + ret + " , res: " + response + " , option: " + options);

                        onError(ret, true);
                    }

                } else {
                    processGetChannelInfoSuccess(channelName, userId, parser, true, this);
                    nextChannelId = parser.getConfig().channel;
                }
                SwitchChannelEvent event = new SwitchChannelEvent(nextChannelId, code, channelName, error);
                mPluginManager.reportEvent(event);
            }
        };

        postOnRoomThread(switchChannelTask);

    }

    private int unsubscribeVideoInner(final RtcUserInfo user, final String sourceId, boolean isManual, NERtcVideoStreamType videoStream) {
        if (mRtcEngine == null) {
            return 30005;
        }

        if (user == null) {
            return 30105;
        }

        // Any source id other than "screen-share-default" is treated as the main video entry.
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(user, "screen-share-default".equals(sourceId) ? "screen-share-default" : "video-default");
        int ret = 0;
        if (videoInfo.isVideoSubscribed) {
            ret = mRtcEngine.unsubscribeVideo(user.userId, sourceId, getChannelId());
        }

        IVideoRender videoRender = videoInfo.videoRender;
        // The last frame is cleared even when the stream was not subscribed.
        if (videoRender instanceof NERtcVideoView) {
            ((NERtcVideoView) videoRender).mVideoView.clearImage();
        }

        // Unlike audio, the flag is cleared on a manual call whatever the engine returned.
        if (isManual) {
            videoInfo.isVideoSubscribed = false;
        }
        return engineCodeToRtcCode(ret);
    }

    private int subscribeVideoInner(final RtcUserInfo userInfo, final String sourceId, int videoProfile, boolean isManual, NERtcVideoStreamType videoStream) {
        if (mRtcEngine == null) {
            Trace.e(TAG, "subscribeVideoInner error, but engine is null");
            return 30005;
        }

        if (userInfo == null) {
            Trace.e(TAG, "subscribeVideoInner error,user info is null");
            return 30105;
        }

        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(userInfo, "screen-share-default".equals(sourceId) ? "screen-share-default" : "video-default");
        if (!videoInfo.isVideoStarted) {
            Trace.w(TAG, "subscribeVideoInner warning, but user video is not started");
            return 0;
        }

        // A manual unsubscribe blocks every automatic resubscribe; only an explicit (isManual)
        // call overrides it.
        if (!videoInfo.isVideoManualUnSub || isManual) {
            boolean needToDo = videoInfo.isVideoSubscribed || mConfigParam.mAutoSubscribeVideo || isManual;
            if (!needToDo) {
                return 0;
            }

            int ret;
            long uid = userInfo.userId;
            boolean isAlreadySubscribe = videoInfo.isVideoSubscribed;
            // The engine is unsubscribed first so a new profile takes effect. The flag and profile
            // are stored before the call and stay set whatever the engine returns.
            if (isAlreadySubscribe) {
                mRtcEngine.unsubscribeVideo(uid, videoInfo.sourceId, getChannelId());
            }
            videoInfo.isVideoSubscribed = true;
            videoInfo.subProfile = videoProfile;
            ret = mRtcEngine.subscribeVideo(uid, videoProfile, videoInfo.sourceId, getChannelId());
            Trace.i(TAG, "subscribeVideoInner : " + uid + " sdk subscribeVideo profile: " + videoProfile + " sourceID: " + sourceId + ", ret: " + ret);

            IVideoRender videoRender = videoInfo.videoRender;
            if (videoRender != null) {
                initRender(uid, videoRender, videoInfo.videoType);
                mRtcEngine.setRemoteVideoRender(videoRender, uid, videoInfo.sourceId, getChannelId());
            } else {
                Trace.w(TAG, "subscribeVideoInner， but not render is null , uid :  " + uid);
            }
            return engineCodeToRtcCode(ret);
        } else {
            Trace.w(TAG, "subscribeVideoInner warring, but user manual un sub");
            return 0;
        }
    }

    /**
     * 重新订阅
     */
    private void tryReSubscribeVideo(long uid) {
        // Both streams of the user are re-subscribed with their stored profile, but only those
        // still flagged as subscribed.
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (null == user || mRtcEngine == null) {
            return;
        }
        {
            RtcUserInfo.VideoInfo head = getVideoInfo(user, "video-default");
            if (head.isVideoSubscribed) {
                mRtcEngine.unsubscribeVideo(uid, head.sourceId, getChannelId());
                mRtcEngine.subscribeVideo(uid, head.subProfile, head.sourceId, getChannelId());
                IVideoRender videoRender = head.videoRender;
                if (videoRender != null) {
                    initRender(uid, videoRender, head.videoType);
                    mRtcEngine.setRemoteVideoRender(videoRender, uid, head.sourceId, getChannelId());
                }
            }
        }

        {
            RtcUserInfo.VideoInfo tail = getVideoInfo(user, "screen-share-default");
            if (tail.isVideoSubscribed) {
                mRtcEngine.unsubscribeVideo(uid, tail.sourceId, getChannelId());
                mRtcEngine.subscribeVideo(uid, tail.subProfile, tail.sourceId, getChannelId());
                IVideoRender videoRender = tail.videoRender;
                if (videoRender != null) {
                    initRender(uid, videoRender, tail.videoType);
                    mRtcEngine.setRemoteVideoRender(videoRender, uid, tail.sourceId, getChannelId());
                }
            }
        }
    }

    private int unsubscribeAudioInner(final long userId, final RtcUserInfo.AudioInfo audioInfo, boolean isManual) {
        if (mRtcEngine == null || audioInfo == null) {
            return 30005;
        }
        int ret = 0;
        if (audioInfo.isAudioSubscribed) {
            ret = mRtcEngine.unsubscribeAudio(userId, getChannelId(), audioInfo.audioType);
        }
        // Only a manual unsubscribe that the engine accepted clears the flag. An automatic one
        // keeps it true, so a later automatic subscribe restores the stream.
        if (isManual && ret == 0) {
            audioInfo.isAudioSubscribed = false;
        }
        return engineCodeToRtcCode(ret);
    }

    private int subscribeAudioInner(final long userId, final RtcUserInfo.AudioInfo audioInfo, boolean isManual) {
        if (mRtcEngine == null || audioInfo == null) {
            return 30005;
        }
        if (!audioInfo.isAudioStarted) {
            return 0;
        }
        // asl 开启时不在此订阅
        if (audioInfo.aslEnable) {
            return 0;
        }
        boolean needToDo;
        // A value set for all audio overrides the config flag; null falls back to mConfigParam.
        if (mAutoSubscribeAllAudio != null) {
            needToDo = mAutoSubscribeAllAudio.booleanValue() || isManual || audioInfo.isAudioSubscribed;
        } else {
            needToDo = mConfigParam.isAutoSubscribeAudio || isManual || audioInfo.isAudioSubscribed;
        }
        int ret = 0;
        if (needToDo) {
            ret = mRtcEngine.subscribeAudio(userId, getChannelId(), audioInfo.audioType);
            audioInfo.isAudioSubscribed = true;
        }
        return engineCodeToRtcCode(ret);
    }

    private int subscribeRemoteAudioStreamInternal(final long uid, int type, boolean subscribe/*订阅与否*/) {
        if (!isValidStatus()) {
            Trace.e(TAG, "subscribeRemoteAudioStreamInternal invalid status :" + mStatus);
            return 30005;
        }
        long subscribedUid = NERtcImpl.checkUid(uid);
        RtcUserInfo user = mUserSparseArray.get(subscribedUid);
        if (null == user) {
            Trace.e(TAG, "subscribeRemoteAudioStreamInternal, but user not found, uid: "
                    + subscribedUid + " subscribe: " + subscribe + ", type: " + type);
            return 30105;
        }

        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(user, type);
        // Under ASL, subscription is kept through the ASL blacklist: subscribe false adds the
        // user, and no direct subscribe happens.
        if (mASLEnable) {
            audioInfo.inAslBlackList = !subscribe;
            return mRtcEngine.updateAslBlackLst(getChannelId(), subscribedUid, type, subscribe);
        }

        if (mConfigParam.isAutoSubscribeAudio) {
            Trace.e(TAG, "subscribeRemoteAudioStreamInternal but auto sub ");
            return 30004;
        }
        int ret = 0;
        // The wanted state is stored even when the remote audio has not started.
        // subscribeAudioInner treats a true flag as a reason to subscribe once audio starts.
        if (audioInfo.isAudioSubscribed != subscribe) {
            if (audioInfo.isAudioStarted) {
                FunctionEvent.commit(FunctionEvent.FUNCTION_AUDIO_SUB, subscribe, "ret :" + ret, subscribedUid, mPluginManager);
                ret = subscribe ? subscribeAudioInner(subscribedUid, audioInfo, true) : unsubscribeAudioInner(subscribedUid, audioInfo, true);
            }
            audioInfo.isAudioSubscribed = subscribe;
        }
        return engineCodeToRtcCode(ret);
    }

    // 仅当本频道负责音频时更新录音需求标记
    private void updateAudioRecordFlag() {
        if (mRtcEngine == null) {
            return;
        }
        RtcChannelImpl audioChannel = mRtcChannelManager.getAudioChannel(0);
        // With no audio channel registered, this channel acts as the owner.
        if (audioChannel != null && audioChannel != this) {
            return;
        }
        // Recording is needed only for role 0 with main audio set to auto-start.
        mRtcEngine.updateNeedAudioRecordFlag(mRtcLoginParam.getUserRole() == 0 && mConfigParam.isAutoStartMainAudio);
    }

    // 当前媒体服务器地址加入失败：移出 ping 成功列表，记入失败列表
    private void updatePingJoinedFailedAddressList() {
        // Read once so the removal and the addition use the same address; a null address is stored
        // as is.
        String mediaServer = mMediaServer;
        mSucceedPingMap.remove(mediaServer);
        mJoinFailedList.add(mediaServer);
    }
}
