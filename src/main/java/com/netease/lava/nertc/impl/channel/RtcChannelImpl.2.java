package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCChannelConfig;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.api.model.RTCVideoCorrectionConfiguration;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.ChannelRequest;
import com.netease.lava.nertc.interact.proxy.CloudProxyParser;
import com.netease.lava.nertc.interact.proxy.CloudProxyRequest;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.api.ParametersApiTracker;
import com.netease.lava.nertc.reporter.channel.LogoutEvent;
import com.netease.lava.nertc.reporter.channel.RaceRequestResultEvent;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
        ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";

    public NERtcChannelCallback mChannelCallback;

    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    private NERtcCallback mMainCallback;

    private NERtcStatsObserver mStatsObserver;

    private final NERtcServerAddresses mServerAddress;
    private final RtcChannelManager mRtcChannelManager;
    private final Handler mUIHandler;

    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();
    public ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();

    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    /**
     * Remote users keyed by uid; the local user is kept in mUserSelf instead.
     */
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    /**
     * 1：停止，已整体停止
     * 2：开启中
     * 3：开启，表示已经连到服务器了
     */
    private volatile int mStatus = 1;

    private CancelableTask mReconnectRunnable;

    private ILavaRtcEngine mRtcEngine;

    /**
     * native 创建的 RTC 句柄，未创建时为 0。
     */
    private volatile long mNativeRtcChannel = 0;

    private RtcConfigParam mConfigParam;

    private boolean enableMainVideoBeforeJoin = false;

    private String permissionSecretKey;

    private final PluginManager mPluginManager;

    private final ApiCounter mApiCounter;

    private long getChannelInfoCostTimeMs;

    private MainChannelObserver mMainChannelObserver;

    private CloudProxyParser mCloudProxyParser;

    private String changeVideoSource(NERtcVideoStreamType sourceType) {
        // Any non-main type, including null, is labelled as the sub stream.
        return sourceType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "VideoStreamTypeMain" :
                "VideoStreamTypeSub";
    }

    /**
     * Clears any other binding of render so one render never shows two streams. Every local match
     * is cleared, but only the first remote match other than (userId, sourceId) is. With
     * needUnbind false, only the bookkeeping is reset and the engine is not called.
     */
    private void checkRenderBindOthers(IVideoRender render, long userId, String sourceId, boolean needUnbind) {
        // 本地视频
        for (RtcUserInfo.VideoInfo videoInfo : mUserSelf.videoMap.values()) {
            // 检查是否有其他的Render，已经绑定到这个Render。
            if (render == videoInfo.videoRender) {
                // 不允许两个Item绑定到一个Render，出现这种情况就直接解绑已有的绑定。
                Trace.w(TAG, "setupVideoCanvas local render: " + render
                        + " has bind in uid: " + mUserSelf.userId + " sourceId:" + sourceId + " so unbind");

                if (needUnbind) {
                    // The screen-share source uses the screen cast render slot, and every other
                    // local source uses the local video render.
                    if ("screen-share-default".equals(videoInfo.sourceId)) {
                        mRtcEngine.setScreenCastRender(null);
                    } else {
                        mRtcEngine.setLocalVideoRender(null);
                    }
                }
                videoInfo.videoRender = null;
            }
        }

        // 远端视频
        for (int index = 0, size = mUserSparseArray.size(); index < size; ++index) {
            RtcUserInfo userInfo = mUserSparseArray.valueAt(index);
            if (userInfo.videoMap.isEmpty()) {
                continue;
            }
            for (RtcUserInfo.VideoInfo videoInfo : userInfo.videoMap.values()) {
                if (render != videoInfo.videoRender) {
                    continue;
                }
                // 过滤掉当前item
                if (userInfo.userId == userId && TextUtils.equals(sourceId, videoInfo.sourceId)) {
                    continue;
                }
                Trace.w(TAG, "setupVideoCanvas sourceId: " + sourceId + " remote render: " + render + " pre sourceId: " +
                        videoInfo.sourceId + " has bind in uid: " + userInfo.userId + " so unbind");

                if (needUnbind) {
                    mRtcEngine.setRemoteVideoRender(null, userInfo.userId, videoInfo.sourceId, getChannelId());
                }
                videoInfo.videoRender = null;
                // 解绑第一个匹配的远端绑定后返回
                return;
            }
        }
    }

    /**
     * Mutates the caller's config in place and ignores null. videoProfile is clamped to 0..4, and
     * negative frame rate and bitrates become 0. Upper bounds on rates are not checked.
     */
    private void checkVideoEncodeConfig(NERtcEncodeConfig videoEncodeConfig) {
        if (videoEncodeConfig == null) {
            return;
        }

        if (videoEncodeConfig.videoProfile < 0) {
            videoEncodeConfig.videoProfile = 0;
        }
        if (videoEncodeConfig.videoProfile > 4) {
            videoEncodeConfig.videoProfile = 4;
        }
        if (videoEncodeConfig.minFramerate < 0) {
            videoEncodeConfig.minFramerate = 0;
        }
        if (videoEncodeConfig.minBitrate < 0) {
            videoEncodeConfig.minBitrate = 0;
        }
        if (videoEncodeConfig.bitrate < 0) {
            videoEncodeConfig.bitrate = 0;
        }
    }

    /**
     * With clearSelf, own channel name and uid survive the clear (uid passes through checkUid) and
     * the high priority remote uid resets to 0. Remote users are always cleared and removed.
     */
    private void clearAllUsers(boolean clearSelf) {
        Trace.i(TAG, "clearAllUsers , clear self : " + clearSelf);
        if (clearSelf) {
            String channelName = mUserSelf.channelName;
            long uid = mUserSelf.userId;
            clearUser(mUserSelf, true);
            mUserSelf.channelName = channelName;
            mUserSelf.userId = NERtcImpl.checkUid(uid);
            mUserSelf.remoteHighPriorityUserId = 0L;
        }

        for (int index = 0, size = mUserSparseArray.size(); index < size; ++index) {
            clearUser(mUserSparseArray.valueAt(index), true);
        }
        // Clearing happens once after the loop so the array is not resized while it is indexed.
        mUserSparseArray.clear();
    }

    private void clearCameraChannelInManager() {
        // The manager slot is released only if this channel holds it, so another channel's
        // ownership is untouched.
        if (mRtcChannelManager.getCameraChannel() == this) {
            mRtcChannelManager.setCameraChannel(null);
        }
    }

    private void clearMediaRelayInfo() {
        mMediaRelayInfo.clear();
    }

    private void clearReconnectRunnable() {
        // The field is nulled before cancelling so a re-entrant call finds no task. The task is
        // also removed from the UI queue.
        CancelableTask cancel = mReconnectRunnable;
        mReconnectRunnable = null;
        if (cancel != null) {
            cancel.cancel();
            Trace.i(TAG, "clear reconnectRunnable");
            removeCallbacksOnUI(cancel);
        }
    }

    private void clearRenderWatermark(IVideoRender videoRender) {
        if (videoRender instanceof NERtcVideoView) {
            ((NERtcVideoView) videoRender).setWatermarkConfig(null);
        }
    }

    private void clearScreenChannelInManager() {
        if (mRtcChannelManager.getScreenChannel() == this) {
            mRtcChannelManager.setScreenChannel(null);
        }
    }

    private void clearStatsInternal() {
        if (mRtcEngine != null) {
            mRtcEngine.enableAudioVolumeIndication(false, 0, false);
        }

        mStatsObserver = null;
    }

    /**
     * Null is ignored. Renders are released before the info is cleared, and watermarks are reset
     * only on request.
     */
    private void clearUser(RtcUserInfo rtcUserInfo, boolean clearWatermark) {
        if (rtcUserInfo == null) {
            return;
        }

        if (!rtcUserInfo.videoMap.isEmpty()) {
            for (RtcUserInfo.VideoInfo videoInfo : rtcUserInfo.videoMap.values()) {
                if (clearWatermark) {
                    clearRenderWatermark(videoInfo.videoRender);
                }
                releaseRender(videoInfo.videoRender);
            }
        }
        rtcUserInfo.clear();
    }

    private void commitFinalRaceEvent(int racingCount) {
        // A race result is reported only when more than one request raced.
        if (racingCount <= 1) {
            return;
        }

        mPluginManager.reportEvent(new RaceRequestResultEvent());
    }

    /**
     * No-op without an engine or when a handle already exists, so each instance holds at most one
     * native channel until destroyNativeChannel resets the handle to 0. Auto pub/sub come from
     * mConfigParam, which must be set first.
     */
    private void createNativeChannel(long channelId) {
        if (mRtcEngine == null) {
            return;
        }
        if (mNativeRtcChannel != 0) {
            Trace.i(TAG, "createNativeChannel mRtcEngine is not null.");
            return;
        }

        RTCChannelConfig rtcChannelConfig = new RTCChannelConfig();
        rtcChannelConfig.setEnableVideoAutoPub(mConfigParam.isAutoStartVideo);
        rtcChannelConfig.setEnableVideoAutoSub(mConfigParam.mAutoSubscribeVideo);
        mNativeRtcChannel = mRtcEngine.createChannel(rtcChannelConfig, channelId, this, this);
        Trace.i(TAG, "createNativeChannel roomID: " + channelId
                + " nativeHandle: " + mNativeRtcChannel);
    }

    /**
     * Error 30208 takes a partial path: own uid and channel name, status, native channel, login
     * identity and engine state are all kept, and only remote users are cleared. Every other code
     * tears the channel down fully. The leave callback fires only when requested and the channel
     * is not still joining (status 2).
     */
    private void dealLeaveRoom(int error, boolean needCallback, boolean exception) {
        Trace.i(TAG, "dealLeaveRoomAction , ret: " + error + ", callback: " + needCallback
                + ", stop:" + exception);
        cancelAllCancelableTask();

        LogoutEvent.commit(error, mPluginManager);
        resetParameters();
        mApiCounter.flush();
        ParametersApiTracker.clear();
        mPluginManager.refreshEvent();

        // Media is stopped only for a clean leave (error 0) that also has the exception flag set.
        if (error == 0 && exception) {
            stopAllMedia();
        }

        if (mRtcEngine != null) {
            RTCVideoCorrectionConfiguration config = new RTCVideoCorrectionConfiguration();
            config.setAvailable(false);
            mRtcEngine.setVideoCorrectionConfig(config);
        }

        // Self is cleared only when the error is not 30208, matching the partial path below.
        clearAllUsers(error != 30208);

        if (error != 30208) {
            // A leave that arrives mid-join keeps status 2, which also suppresses the final
            // callback below.
            if (mStatus != 2) {
                mStatus = 1;
            } else {
                // 提交登录后，尚未完成登录，收到退出消息
                Trace.w(TAG, "deal leave room , status is joining");
            }

            if (mRtcEngine != null) {
                mRtcEngine.dealLeaveRoom(mRtcLoginParam.isMainChannel(), getChannelId());

                // Stats are cleared only for a positive channel ID.
                if (getChannelId() > 0) {
                    mRtcEngine.clearStats(getChannelId());
                }
            }
            destroyNativeChannel();

            if (mMainChannelObserver != null) {
                mMainChannelObserver.clearEngineConfig();
            }
            mRtcChannelManager.resetVideoChannel(this);
            // Drops every pending UI callback and message, including any queued reconnect task.
            mUIHandler.removeCallbacksAndMessages(null);

            mRtcLoginParam.setUserID(0);
            mRtcLoginParam.setUserName(null);
            mRtcLoginParam.setRoomID(0);
            mRtcLoginParam.setRoomName(null);
            mRtcLoginParam.setSessionId(null);

            mConfigParam.isAutoPublishAudio = true;
            mPluginManager.configReportInfo(null, 0, 0);
        }

        // These subscribe and fallback options are reset on every leave, including error 30208.
        mRtcLoginParam.setAudioSubscribeOnlyBy(null);
        mRtcLoginParam.setPublishFallbackOption(0);
        mRtcLoginParam.setSubscribeFallbackOption(1);
        boolean finalCallback = needCallback && mStatus != 2;
        Trace.i(TAG, "deal leave room , status : " + mStatus
                + " , setting call back: " + needCallback + " , final call back : " + finalCallback);

        if (finalCallback) {
            // The connection state reason depends on the error: 30207 gives 2, 30206 gives 3, and
            // anything else gives 1.
            if (error == 30207) {
                postConnectStateChange(1, 2);
            } else if (error == 30206) {
                postConnectStateChange(1, 3);
            } else {
                postConnectStateChange(1, 1);
            }
            if (isMainChannel()) {
                Trace.i(TAG, "call onLeaveChannel: " + error);
                mMainCallback.onLeaveChannel(error);
            } else {
                if (mChannelCallback != null) {
                    Trace.i(TAG, "call onLeaveChannel: " + error);
                    mChannelCallback.onLeaveChannel(error);
                }
            }
        }
    }

    private void destroyNativeChannel() {
        // The handle is zeroed before teardown so other threads reading the volatile field stop
        // using it. The external capturer is released even when no native channel exists.
        long engineId = mNativeRtcChannel;
        mNativeRtcChannel = 0;
        // 如果是外部视频采集，需要在这里释放掉采集资源
        releaseExternalCapturer();
        if (engineId != 0 && mRtcEngine != null) {
            Trace.i(TAG, "destroyNativeChannel roomID: " + getChannelId());
            mRtcEngine.destroyChannel(this.getChannelId());
        } else {
            Trace.w(TAG, "destroyNativeChannel roomID: " + getChannelId()
                    + ", native:" + engineId + ", engine: " + mRtcEngine);
        }
    }

    /**
     * The parameter TAG shadows the field and is only a caller label in the log; this.TAG is the
     * log tag. Returns 30005 if another channel already owns audio of type with. The auto-start
     * setting is stored whatever the status, but audio is started or stopped only when connected
     * (status 3). Ownership goes to this channel on enable even if start fails or the channel has
     * not joined, and is released on disable.
     */
    private int enableLocalAudioInternal(boolean enable, int with, String TAG) {
        RtcChannelImpl audioChannel = mRtcChannelManager.getAudioChannel(with);
        if (audioChannel != null && audioChannel != this) {
            Trace.i(this.TAG, "enableLocalAudioInternal: " + TAG
                    + " , enable:" + enable
                    + " , type:" + with
                    + " , role : " + mRtcLoginParam.getUserRole()
                    + " , channelName: " + mUserSelf.channelName
                    + " , failed, because " + audioChannel.getChannelName() + " has enable audio");
            return 30005;
        }

        mConfigParam.setAutoStartAudio(with, enable);
        int ret = 0;
        if (mStatus == 3 && mRtcEngine != null) {
            ret = enable ? startLocalAudio(with) : stopLocalAudio(with);
        }
        mRtcChannelManager.setAudioChannel(with, enable ? this : null);
        return ret;
    }

    /**
     * Returns 30005 when there is no engine, when a sub stream is requested while a screen channel
     * exists, or when another channel owns this stream type. Only the main type updates
     * isAutoStartVideo. Media starts and ownership changes only while connected.
     */
    private int enableLocalVideoInner(boolean enable, NERtcVideoStreamType type) {
        RtcChannelImpl channel = mRtcChannelManager.getVideoChannel(type);
        if (mRtcEngine == null) {
            Trace.w(TAG, "enableLocalVideoInner error, engine is null.");
            return 30005;
        }
        if (mRtcChannelManager.getScreenChannel() != null && type == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
            Trace.e(TAG, "enable sub video channel failed, because screen capture started.");
            return 30005;
        }
        if (channel != null && channel != this) {
            Trace.i(TAG, "enableLocalVideo: " + enable + " , role : " + mRtcLoginParam.getUserRole() +
                    " channelName: " + mUserSelf.channelName +
                    " failed, because " + channel.getChannelName() + " has enable video");
            return 30005;
        }

        if (type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
            mConfigParam.isAutoStartVideo = enable;
        }

        int ret = 0;

        if (!enable) {
            // Any disable clears this flag, for the sub type as well as the main one.
            enableMainVideoBeforeJoin = false;
        }

        if (mStatus == 3 && mRtcEngine != null) {
            ret = enable ? startLocalVideo(type) : stopLocalVideo(type);

            // Ownership is taken only when enabling succeeded with ret 0. Disabling or a failed
            // start leaves the slot empty.
            mRtcChannelManager.setVideoChannel(type, enable ? ret == 0 ? this : null : null);
        }
        return ret;
    }

    /**
     * 0 stays 0 and codes at or above 30000 pass through. Anything else becomes 30000 plus its
     * magnitude, e.g. -5 gives 30005 and 12 gives 30012. Integer.MIN_VALUE stays negative because
     * Math.abs overflows.
     */
    private int engineCodeToRtcCode(int error) {
        if (error == 0) {
            return 0;
        } else {
            return error >= 30000 ? error : 30000 + Math.abs(error);
        }
    }

    /**
     * The remote map is checked first. uid -1 or the own uid falls back to mUserSelf only when no
     * remote entry exists. Returns the first video of the matching type, or null.
     */
    private RtcUserInfo.VideoInfo findVideoInfo(long uid, int videoType) {
        RtcUserInfo rtcUserInfo = mUserSparseArray.get(uid);
        if (rtcUserInfo == null) {
            if (uid == -1 || uid == mUserSelf.userId) {
                rtcUserInfo = mUserSelf;
            }
        }
        if (rtcUserInfo != null && !rtcUserInfo.videoMap.isEmpty()) {
            for (RtcUserInfo.VideoInfo videoInfo : rtcUserInfo.videoMap.values()) {
                if (videoInfo.videoType == videoType) {
                    return videoInfo;
                }
            }
        }
        return null;
    }

    private RtcUserInfo.AudioInfo getAudioInfo(RtcUserInfo rtcUserInfo, int audioType) {
        RtcUserInfo.AudioInfo audioInfo = rtcUserInfo.audioMap.get(audioType);
        if (audioInfo == null) {
            audioInfo = new RtcUserInfo.AudioInfo();
            audioInfo.audioType = audioType;
            // Type 1 starts out marked as published, and other types start unpublished. Entries
            // are created on first access and then reused.
            if (audioType == 1) {
                audioInfo.isLocalAudioPublished = true;
            }
            rtcUserInfo.audioMap.put(audioType, audioInfo);
        }
        return audioInfo;
    }

    /**
     * The cloud proxy request runs only when proxyType is 1 and updateCloudProxy is set. Any proxy
     * failure returns the proxy response, or null, instead of a channel response, so the channel
     * request is never sent.
     */
    private HttpStackResponse getChannelInfo(String token, String channelName, long localUserId,
                                             boolean isRejoin, int retryCount, boolean updateCloudProxy) {

        long startRequestTime = SystemClock.elapsedRealtime();
        ChannelRequest channelInfoRequest = getChannelInfoRequest(token,
                channelName, localUserId, isRejoin);
        if (mConfigParam.proxyType == 1 && updateCloudProxy) {
            CloudProxyRequest cloudProxyRequest = new CloudProxyRequest(null, channelName, localUserId, GlobalRef.appKey);
            cloudProxyRequest.setSessionId(mRtcLoginParam.getSessionId());
            if (mServerAddress != null) {
                if (mServerAddress.cloudProxyServer != null) {
                    cloudProxyRequest.setCustomServer(mServerAddress.cloudProxyServer);
                }
                cloudProxyRequest.setUseIPV6(mServerAddress.useIPv6);
            }
            HttpStackResponse proxyResponse = cloudProxyRequest.doPost(GlobalRef.applicationContext, 5000);
            Trace.i(TAG, "cloudProxy response: " + proxyResponse);
            // Posted as soon as the proxy answers, before checking whether the answer succeeded.
            postConnectStateChange(2, 13);

            if (proxyResponse == null) {
                Trace.e(TAG, "getChannelInfo CloudProxyRequest response null");
                return null;
            }
            if (proxyResponse.code != HttpURLConnection.HTTP_OK) {
                Trace.e(TAG, "getChannelInfo CloudProxyRequest response error code: " + proxyResponse.code);
                return proxyResponse;
            }

            try {
                mCloudProxyParser = new CloudProxyParser(proxyResponse.result);
                if (mCloudProxyParser.code != HttpURLConnection.HTTP_OK) {
                    Trace.e(TAG, "getChannelInfo CloudProxyRequest get response but code is: " + mCloudProxyParser.code);
                    return proxyResponse;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Trace.e(TAG, "getChannelInfo CloudProxyRequest parse response error: " + e.getMessage());
                return proxyResponse;
            }
        }

        // Only retries beyond the first attempt carry a fresh random X-Request-Id.
        if (retryCount > 1) {
            HashMap<String, String> map = new HashMap<>();
            map.put("X-Request-Id", UUID.randomUUID().toString());
            channelInfoRequest.setExtraHeaders(map);
        }
        HttpStackResponse channelResponse = channelInfoRequest.doPost(retryCount);
        // The measured cost includes the cloud proxy round trip, since timing starts before it.
        getChannelInfoCostTimeMs = SystemClock.elapsedRealtime() - startRequestTime;
        Trace.i(TAG, "getChannelInfo " +
                " channelName: " + channelName +
                " uid: " + localUserId +
                " isRejoin: " + isRejoin +
                " , cost: " + getChannelInfoCostTimeMs);
        return channelResponse;
    }

    private ChannelRequest getChannelInfoRequest(String token, String channelName, long localUserId,
                                                 boolean isRejoin) {
        ChannelShareConfig channelShareConfig = mRtcChannelManager.channelShareConfig();
        int audioScenario = mRtcChannelManager.getAudioProfileParam().getAudioScenario();
        // Scenario 3 is sent to the server as 1.
        if (audioScenario == 3) {
            audioScenario = 1;
        }
        boolean enable1v1ModelInConfig = Compat.adaptBoolean(CompatibleKey.KEY_1V1_MODEL_ENABLE, true);
        Trace.i(TAG, "config enable 1v1 : " + enable1v1ModelInConfig + ", user setting : " + mConfigParam.isUserEnable1V1Mode);
        // 只有用户开启且配置允许时才开启 1v1 模式
        mRtcLoginParam.setEnable1V1Mode(mConfigParam.isUserEnable1V1Mode && enable1v1ModelInConfig);
        NetworkMonitorAutoDetect.ConnectionType connectionType = NetworkMonitor.getInstance().getCurrentConnectionType();

        ChannelRequest channelRequest = new ChannelRequest(GlobalRef.applicationContext,
                connectionType, token, permissionSecretKey, channelName,
                localUserId, GlobalRef.appKey, !mRtcLoginParam.isP2pMode(),
                channelShareConfig.isLiveMode, audioScenario,
                channelShareConfig.channelProfile,
                mRtcLoginParam.isEnable1V1Mode(),
                isRejoin, mRtcLoginParam.isEnableNetworkProbe());

        if (mServerAddress != null && mServerAddress.channelServer != null) {
            channelRequest.setCustomServer(mServerAddress.channelServer);
        }

        HashMap<String, String> extHeaders = new HashMap<>();
        // The forwarding header is attached only when forwardIP is non-empty.
        if (!TextUtils.isEmpty(mConfigParam.forwardIP)) {
            extHeaders.put("X-Forwarded-For", mConfigParam.forwardIP);
            channelRequest.setExtraHeaders(extHeaders);
        }
        if (!TextUtils.isEmpty(mConfigParam.getChannelInfoCustomData)) {
            channelRequest.setCustomUserData(mConfigParam.getChannelInfoCustomData);
        }
        channelRequest.setSessionId(mRtcLoginParam.getSessionId());

        return channelRequest;
    }

    private int getChannelRacingLimit() {
        int racingLimit = GlobalRef.lbsConfig == null ?
                SharedPreferencesUtil.getInstance()
                        .getInt(GlobalRef.applicationContext, "channel_racing_limit_count", 1) :
                GlobalRef.lbsConfig.lbsRacingLimit;

        // The limit never drops below 1, e.g. a stored 0 or -3 becomes 1. The preference default
        // is used only when no lbs config is loaded.
        return Math.max(racingLimit, 1);
    }

    private RtcUserInfo.CoverInfo getCoverInfo(NERtcVideoStreamType type) {
        // One cover info per stream type, created on first access.
        RtcUserInfo.CoverInfo coverInfo = reCoverInfo.get(type);
        if (coverInfo == null) {
            coverInfo = new RtcUserInfo.CoverInfo();
            reCoverInfo.put(type, coverInfo);
        }
        return coverInfo;
    }

}
