package com.netease.lava.nertc.impl.channel;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioProfileParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCVideoEncoderConfigure;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.base.encrypt.MD5;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.Config;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.video.render.ILavaVideoRender;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("SameParameterValue")
public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
        ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver,
        VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";

    /**
     * 参数配置
     */
    private RtcConfigParam mConfigParam;
    private final PluginManager mPluginManager;

    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;
    // 主频道
    private NERtcCallback mMainCallback;

    /**
     * Join start sets 2 and failures set 1; 4 is treated as a leave in progress.
     */
    private volatile int mStatus = 1;

    private volatile int oldRole = -1;
    private boolean mUserLeaveOnP2P = false;

    /**
     * 与服务器通信
     */
    private final NERtcServerAddresses mServerAddress;

    private String permissionSecretKey;

    private RtcConfig rtcConfig;
    private String mMediaServer;
    private int tryServerIndex = 0;
    private int tryCount = 0;

    /**
     * 加入房间信息
     */
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private boolean useQuickConfig = true;

    private String mCurrentSessionId;

    /**
     * My Self
     */
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();
    private boolean enableMainVideoBeforeJoin = false;

    private CancelableTask joinChannelTask;
    private volatile APIStatusMark changeRoleAPIMark;
    private volatile APIStatusMark addMediaRelayAPIMark;

    /**
     * get native sdk ins param
     */
    private JSONObject getInsParam() {
        JSONObject config = new JSONObject();

        try {
            config.put("channelProfile", mRtcChannelManager.channelShareConfig().channelProfile);
            config.put("clientRole", mRtcLoginParam.getUserRole());

            // create audioConfig
            JSONObject audioConfig = new JSONObject();
            RTCAudioProfileParam param = mRtcChannelManager.getAudioProfileParam();
            int scenario = param != null ? param.getAudioScenario() : 0;
            int profile = param != null ? param.getAudioProfile() : 0;
            audioConfig.put("scenario", scenario);
            audioConfig.put("profile", profile);
            // With no engine the max bitrate is reported as -1; with no profile param, scenario
            // and profile default to 0.
            audioConfig.put("maxBitrate", mRtcEngine != null ? mRtcEngine.queryAudioMaxBitrate(scenario, profile, 0) : -1);
            config.put("audioConfig", audioConfig);

            // create videoConfig
            JSONObject videoConfig = new JSONObject();
            RtcUserInfo.VideoInfo info = getVideoInfo(mUserSelf, "video-default");
            if (info != null) {
                videoConfig.put("maxProfile", info.pubProfile);
                if (info.videoConfig != null) {
                    videoConfig.put("frameRate", info.videoConfig.frameRate);
                    videoConfig.put("minFrameRate", info.videoConfig.minFramerate);
                    videoConfig.put("bitrate", info.videoConfig.bitrate);
                    videoConfig.put("width", info.videoConfig.width);
                    videoConfig.put("height", info.videoConfig.height);
                    videoConfig.put("cropMode", info.videoConfig.videoCropMode);
                    videoConfig.put("degradationPreference", info.videoConfig.degradationPrefer);
                    videoConfig.put("colorFormat", info.videoConfig.colorFormat);
                    videoConfig.put("mirrorMode", info.videoConfig.mirrorMode);
                    videoConfig.put("orientationMode", info.videoConfig.orientationMode);
                }
            }
            config.put("videoConfig", videoConfig);

            // create subVideoConfig
            JSONObject subVideoConfig = new JSONObject();
            info = getVideoInfo(mUserSelf, "screen-share-default");
            if (info != null) {
                subVideoConfig.put("maxProfile", info.pubProfile);
                if (info.videoConfig != null) {
                    subVideoConfig.put("frameRate", info.videoConfig.frameRate);
                    subVideoConfig.put("minFrameRate", info.videoConfig.minFramerate);
                    subVideoConfig.put("bitrate", info.videoConfig.bitrate);
                    subVideoConfig.put("width", info.videoConfig.width);
                    subVideoConfig.put("height", info.videoConfig.height);
                    subVideoConfig.put("cropMode", info.videoConfig.videoCropMode);
                    subVideoConfig.put("degradationPreference", info.videoConfig.degradationPrefer);
                    subVideoConfig.put("colorFormat", info.videoConfig.colorFormat);
                    subVideoConfig.put("mirrorMode", info.videoConfig.mirrorMode);
                    subVideoConfig.put("orientationMode", info.videoConfig.orientationMode);
                }
            }
            config.put("subVideoConfig", subVideoConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return config;
    }

    private int getLocalAudioVolume(int volume) {
        RtcUserInfo.AudioInfo local = getAudioInfo(mUserSelf, 0);
        // A muted local stream reports 0 unless reportVolumeWhenMute is set.
        if (local.isAudioMuted && !mConfigParam.reportVolumeWhenMute) {
            return 0;
        }
        if (mRtcChannelManager.getAudioMixingStatus()) {
            // 如果正在混音，即使当前没有采集，上报原始值即可
            return volume;
        } else if (!local.isAudioStarted) {
            return 0;
        }
        return volume;
    }

    public final NERtcCallbackEx getMainCallbackEx() {
        return mMainCallback instanceof NERtcCallbackEx
                ? (NERtcCallbackEx) mMainCallback : null;
    }

    private String getRoomServerToken() {
        return rtcConfig != null ? rtcConfig.roomServerToken : null;
    }

    private String getRoomServerUrl() {
        // The configured room server takes precedence over the Config default.
        return mServerAddress != null && mServerAddress.roomServer != null
                ? mServerAddress.roomServer : Config.getRoomServer();
    }

    private RTCVideoEncoderConfigure getScreenEncoderConfigure(NERtcScreenConfig screen) {
        RTCVideoEncoderConfigure configure = new RTCVideoEncoderConfigure();
        configure.setProfile(screen.videoProfile);
        int frameRate = screen.frameRate.getValue();
        configure.setFramerate(frameRate);
        // Negative minimum values are clamped to 0, for example a minBitrate of -1 becomes 0.
        // Simulcast is always off for screen sharing.
        configure.setMinFrameRate(Math.max(screen.minFramerate, 0));
        configure.setBitrate(Math.max(screen.bitrate, 0));
        configure.setMinBitrate(Math.max(screen.minBitrate, 0));
        configure.setSimulcast(false);
        configure.setSubPrefer(screen.contentPrefer.ordinal());
        return configure;
    }

    private RTCVideoEncoderConfigure getVideoEncodeConfigure(NERtcVideoStreamType streamType) {
        RTCVideoEncoderConfigure configure = new RTCVideoEncoderConfigure();
        boolean isMain = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, isMain
                ? "video-default" : "screen-share-default");
        RtcUserInfo.CoverInfo coverInfo = reCoverInfo.get(streamType);
        // 未设置配置时沿用之前保存的配置
        if (videoInfo.videoConfig == null && coverInfo != null && coverInfo.videoConfig != null) {
            videoInfo.videoConfig = coverInfo.videoConfig;
            videoInfo.pubProfile = videoInfo.videoConfig.videoProfile;
        }
        if (videoInfo.captureConfig == null && coverInfo != null) {
            videoInfo.captureConfig = coverInfo.captureConfig;
        }
        configure.setProfile(videoInfo.pubProfile);

        if (videoInfo.videoConfig != null) {
            configure.setWidth(videoInfo.videoConfig.width);
            configure.setHeight(videoInfo.videoConfig.height);
            configure.setFramerate(videoInfo.videoConfig.frameRate.getValue());
            configure.setMinFrameRate(videoInfo.videoConfig.minFramerate);
            configure.setBitrate(videoInfo.videoConfig.bitrate);
            configure.setMinBitrate(videoInfo.videoConfig.minBitrate);
            configure.setSimulcast(mConfigParam.isDualStream);
            // For automatic degradation, channel profile 0 maps to 3 and profile 1 maps to 2; any
            // other profile leaves the degradation unset.
            switch (videoInfo.videoConfig.degradationPrefer.ordinal()) {
                case 0:
                    // 自动模式：根据频道场景选择降级策略
                    switch (mRtcChannelManager.channelShareConfig().channelProfile) {
                        case 0:
                            configure.setDegradation(3);
                            break;
                        case 1:
                            configure.setDegradation(2);
                            break;
                    }
                    break;
                case 1:
                    configure.setDegradation(1);
                    break;
                case 2:
                    configure.setDegradation(2);
                    break;
                default:
                    configure.setDegradation(3);
            }
            configure.setMirrorMode(videoInfo.videoConfig.mirrorMode.ordinal());
            configure.setOrientationMode(videoInfo.videoConfig.orientationMode.ordinal());
            configure.setVideoCropMode(videoInfo.videoConfig.videoCropMode);
        }

        if (videoInfo.captureConfig != null) {
            configure.setCaptureWidth(videoInfo.captureConfig.captureWidth);
            configure.setCaptureHeight(videoInfo.captureConfig.captureHeight);
            // The rotation enum ordinal is turned into degrees, for example ordinal 3 gives 270.
            configure.setCaptureExtraRotation(videoInfo.captureConfig.extraRotation.ordinal() * 90);
        }
        return configure;
    }

    private RtcUserInfo.VideoInfo getVideoInfo(RtcUserInfo userInfo, String sourceId) {
        // A missing entry is created and stored on first lookup, so this never returns null.
        RtcUserInfo.VideoInfo videoInfo = userInfo.videoMap.get(sourceId);
        if (videoInfo == null) {
            videoInfo = new RtcUserInfo.VideoInfo();
            videoInfo.sourceId = sourceId;
            videoInfo.videoType = parseVideoTypeFromSourceId(sourceId);
            userInfo.videoMap.put(sourceId, videoInfo);
        }
        return videoInfo;
    }

    private NERtcVideoStreamType getVideoStreamType(String sourceID) {
        // Any source id other than screen-share-default maps to the main stream.
        return TextUtils.equals(sourceID, "screen-share-default")
                ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub
                : NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
    }

    private void initRender(final long remoteUid, final IVideoRender render,
                            final int videoType) {
        if (render == null)
            return;

        // Render setup always runs on the UI thread; a null render is ignored.
        ThreadUtils.runOnUiThread(() -> initRenderInternal(remoteUid, videoType, render));
    }

    private void initRenderInternal(long remoteUid, int videoType, IVideoRender render) {
        if (!(render instanceof ILavaVideoRender))
            return;

        ILavaVideoRender videoRender = (ILavaVideoRender) render;
        // A render that is already initialised is left as it is; otherwise it is released before
        // init so it starts from a clean state.
        if (videoRender.hadInit()) {
            return;
        }
        videoRender.setUId(remoteUid);
        // The renderer reports its frame rate every 6000 ms.
        videoRender.setReportFpsInterval(6000L);
        videoRender.release();
        videoRender.init(mRtcEngine.getEglSharedContext(), new NERtcRendererEvents(remoteUid, videoType));
        videoRender.setViewActionListener(this);
    }

    private boolean isAddMediaRelayIng() {
        return addMediaRelayAPIMark != null && addMediaRelayAPIMark.inActioning();
    }

    private boolean isAudience() {
        // Role 1 is treated as audience.
        return mRtcLoginParam.getUserRole() == 1;
    }

    private boolean isMainChannel() {
        // Only the main channel holds a main callback.
        return mMainCallback != null;
    }

    private boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    private boolean isRoleChangeIng() {
        return changeRoleAPIMark != null && changeRoleAPIMark.inActioning();
    }

    private boolean isServerRetryUseUp() {
        if (rtcConfig == null ||
                CommonUtils.isCollectionEmpty(rtcConfig.turn) ||
                CommonUtils.isCollectionEmpty(rtcConfig.turn.get(0))) {
            Trace.e(TAG, "check server retry use up err , rtcConfig : " + rtcConfig);
            return true;
        }

        // Retries count as used up after three tries, or straight away when there is no config or
        // the first turn list is empty.
        return tryCount >= 3;
    }

    private void joinChannelImpl(final String token, final String channelName,
                                 final long uid, final NERtcJoinChannelOptions options) {
        clearReconnectRunnable();
        // Captured before mStatus is overwritten, because a value of 4 means a leave is still in
        // progress and must be finished first.
        boolean isReLogin = mStatus == 4;
        mStatus = 2;
        if (isReLogin) {
            Trace.w(TAG, "joinChannelImpl  but leaving , so first deal leave room ");
            // Blocks this thread until dealLeaveRoom has run on the UI thread, so the old room is
            // torn down before any join state is reset.
            ThreadUtils.runOnUiThreadBlocking(() -> {
                Trace.w(TAG, "joinChannelImpl deal leave room start");
                dealLeaveRoom(0, false, false);
            });
            Trace.w(TAG, "joinChannelImpl  deal leave room done");
        }
        // 状态进行启动，所以字段重新初始化一下
        mStatus = 2;
        oldRole = -1;
        mUserLeaveOnP2P = false;
        enableMainVideoBeforeJoin = mConfigParam.isAutoStartVideo;

        postConnectStateChange(2, 5);
        if (isMainChannel()) {
            // Only the main channel writes the global local uid.
            GlobalRef.localUid = uid;
        }
        GlobalRef.clearGetChannelInfoLbsReport();

        mRtcLoginParam.setMainChannel(isMainChannel());
        mRtcLoginParam.setRoomName(channelName);
        mRtcLoginParam.setUserID(uid);
        mRtcLoginParam.setUserName(String.valueOf(uid));
        // With null options, the custom info and permission key from an earlier join stay in
        // mRtcLoginParam and permissionSecretKey.
        if (options != null) {
            mRtcLoginParam.setCustomInfo(options.customInfo);
            mRtcLoginParam.setPermissionKey(options.permissionKey);
            permissionSecretKey = options.permissionKey;
        }
        // Retry counters and the quick-config flag are reset for every join attempt.
        tryServerIndex = 0;
        tryCount = 0;
        useQuickConfig = true;

        mCurrentSessionId = null;
        mMediaServer = null;
        addMediaRelayAPIMark = null;
        changeRoleAPIMark = null;
        clearMediaRelayInfo();

        // mStatus is volatile and is re-read here, after it was set to 2 above; the join is
        // abandoned only if it has changed to 4 or 1 since then, or if there is no engine.
        if (mStatus == 4
                || mStatus == 1
                || mRtcEngine == null) {
            Trace.w(TAG, "joinChannelImpl , but stats is :" + mStatus);
            return;
        }

        final int racingLimit = getChannelRacingLimit();
        // The session id includes the current time and this instance's hash code, so every join
        // attempt gets a new id.
        mCurrentSessionId = MD5.md5(DeviceUtils.getDeviceId(GlobalRef.applicationContext)
                + channelName + mRtcLoginParam.getUserID() + hashCode()
                + System.currentTimeMillis(), 16);
        mRtcLoginParam.setSessionId(mCurrentSessionId);
        mPluginManager.configReportInfo(mCurrentSessionId, 0L, mRtcLoginParam.getUserID());
        Trace.i(TAG, "joinChannel racing limit: " + racingLimit
                + " , Session-Id : " + mCurrentSessionId);

        // Kept in joinChannelTask so the request can be cancelled; after the response arrives,
        // isCanceled() is checked before any join state changes.
        postOnRoomThread(joinChannelTask = new CancelableTask("joinChannel") {
            @Override
            public void action() {
                HttpStackResponse response = null;
                String message = null;
                int errorStatus = 0;
                int httpStatus = 0;
                RtcServerConfigParser serverConfig = null;
                try {
                    if (mConfigParam.disableGetChannelInfo) {
                        response = new HttpStackResponse();
                        response.result = mConfigParam.getChannelInfoResponse;
                        // A preset response supplies its own "code", and a missing one counts as
                        // 200. A result that is not valid JSON throws, and the catch below reports
                        // it as 30103.
                        response.code = new JSONObject(response.result).optInt("code", 200);
                        Trace.i(TAG, "joinChannel fast call response: " + response);
                    } else {
                        response = getChannelInfo(token, channelName, uid, false, racingLimit, true);
                        Trace.i(TAG, "joinChannel response: " + response);
                    }
                    // Error mapping: no response gives 408, a non-200 HTTP reply gives 500 with
                    // the real code kept in httpStatus, and a 200 reply takes its status from the
                    // parsed config.
                    if (response == null) {
                        Trace.e(TAG, "joinChannel request error response is null ");
                        message = "joinChannel request error response is null";
                        errorStatus = 408;
                    } else if (response.code == 200) {
                        serverConfig = parserChannelInfo(response);
                        errorStatus = parseConfigCode(serverConfig);
                        message = serverConfig != null ? serverConfig.getError() : null;
                    } else {
                        message = "joinChannel request error http failed ";
                        errorStatus = 500;
                        httpStatus = response.code;
                        Trace.e(TAG, "joinChannel request error http failed -> " + response.code);
                    }
                    if (isCanceled()) {
                        Trace.w(TAG, "joinChannel , task cancel ");
                        return;
                    }
                    if (errorStatus == 0 && serverConfig != null) {
                        // A preset response is not tied to this join, so its uid and channel name
                        // must match the join arguments; any mismatch fails the join with 414.
                        if (mConfigParam.disableGetChannelInfo) {
                            rtcConfig = serverConfig.getConfig();
                            String rtcConfigCname = rtcConfig.channelName;
                            if (rtcConfig.userId != uid || null == rtcConfigCname
                                    || !rtcConfigCname.equals(channelName)) {
                                mStatus = 1;
                                processGetChannelInfoFailedWhenJoin(channelName,
                                        414, httpStatus, "getChannelInfo cname or uid is not equal to join param");
                                return;
                            }
                        }
                        mPluginManager.configReportInfo(mCurrentSessionId, serverConfig.getConfig().channel, serverConfig.getConfig().userId);
                        processGetChannelInfoSuccess(channelName, uid, serverConfig, false,this);
                    } else {
                        mStatus = 1;
                        String httpHeader = response == null ? "response null" : response.headers;
                        String errorMessage = "[ERR_MSG]:" + message
                                + " [CNAME]:" + channelName
                                + " [UID]:" + uid + " [HTTP_HEADER]:" + httpHeader;
                        processGetChannelInfoFailedWhenJoin(channelName, errorStatus, httpStatus, errorMessage);
                    }

                    // Reached after both the success and the failure branch, but not after a
                    // cancel, a 414 mismatch or an exception.
                    commitFinalRaceEvent(racingLimit);
                } catch (Exception e) {
                    Trace.e(TAG, "joinChannel failed: " + e.getMessage());
                    mStatus = 1;
                    processGetChannelInfoFailedWhenJoin(channelName,
                            30103, httpStatus, message);
                }
            }
        });
    }
}
