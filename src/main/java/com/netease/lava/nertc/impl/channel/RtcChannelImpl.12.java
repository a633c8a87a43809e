package com.netease.lava.nertc.impl.channel;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioProcessingParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCRenderFpsInfo;
import com.netease.lava.api.model.RTCStatsMiscellaneousInfo;
import com.netease.lava.api.model.RTCStatsReportCommonInfo;
import com.netease.lava.api.model.RTCVirtualBackgroundSource;
import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.Config;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.ChannelRequest;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcLogTrace;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.channel.AudioVideoBannedEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RtcChannelImpl extends NERtcChannel
        implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";

    private final PluginManager mPluginManager;
    private final NERtcServerAddresses mServerAddress;
    private final ApiCounter mApiCounter;
    private ILavaRtcEngine mRtcEngine;
    private volatile int mStatus = 1;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private volatile int mCallbackStatus;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;
    private RtcConfig rtcConfig;
    private String mCurrentSessionId;
    private RtcCameraParam mCameraParam;
    /*自动订阅标记，不为null时表示已经调用过自动订阅逻辑*/
    private Boolean mAutoSubscribeAllAudio = null;
    private boolean mFrontCamera = true;
    private StatisticBean mStatisticCur;

    private RTCAudioProcessingParam mCompatAPMParams = null;

    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private final RtcChannelManager mRtcChannelManager;

    private boolean mIsAudioBanned = false;
    private boolean mIsVideoBanned = false;
    private volatile boolean mASLEnable;

    /**
     * getMiscellaneousInfo reports these starting values until real readings are assigned.
     */
    private int netSignalStrength = Integer.MIN_VALUE;
    private int netLinkDownBandwidthKbps = -1;
    private int netUpBandwidthKbps = -1;

    public boolean isValidStatus() {
        // Valid only while joined (3, checked by isJoined) or rejoining (5, checked by
        // isReJoining). isInChannel also counts states 2 and 6.
        return mRtcEngine != null && (mStatus == 3 || mStatus == 5);
    }

    public boolean isIdle() {
        return mStatus == 1;
    }

    public boolean isAudioStarted(int type){
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, type);
        return audioInfo.isAudioStarted;
    }

    public boolean isAudioPublished(int type) {
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, type);
        return audioInfo.isLocalAudioPublished;
    }

    public boolean isAudioMute(int type) {
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, type);
        return audioInfo.isAudioMuted;
    }

    public boolean isReJoining() {
        return mStatus == 5;
    }

    public boolean isJoined() {
        return mStatus == 3;
    }

    public boolean isInChannel() {
        return mRtcEngine != null && (mStatus == 2 || mStatus == 3 || mStatus == 5 || mStatus == 6);
    }

    public void init(String channelName, long uid) {
        // Refused while joined or rejoining so the name, uid and log tag cannot change under a
        // live session.
        if (isJoined() || isReJoining()) {
            Trace.w(TAG, "init channelName: " + channelName + " uid: " + uid + " failed because channel is joined or reJoining");
            return;
        }
        // 每个 RtcChannelImpl 对象的打印机
        TAG = "RtcChannelImpl_" + channelName;
        Trace.i(TAG, "init channelName: " + channelName + " uid: " + uid);
        mUserSelf.channelName = channelName;
        mUserSelf.userId = NERtcImpl.checkUid(uid);
    }

    @Override
    public String getChannelName() {
        return mUserSelf.channelName;
    }

    public long getChannelId() {
        if (rtcConfig == null) return mUserSelf.channelId;
        // A positive channelId on the user wins; otherwise the configured channel is used. Without
        // rtcConfig, the user value is returned even when it is 0.
        return mUserSelf.channelId > 0 ? mUserSelf.channelId : rtcConfig.channel;
    }

    public String getChannelInfoRequestInfoForCallKit() {
        ChannelRequest request = getChannelInfoRequest(null, null, 0, false);
        JSONObject json = new JSONObject();
        // If a put fails, the JSON built so far is still returned, possibly without postData.
        try {
            json.put("header", request.getHeaderForCallKit());
            json.put("postData", request.getEncodedQueryForCallKit());
        } catch (JSONException e) {
            Trace.e(TAG, e.getMessage());
        }
        return json.toString();
    }

    public int enableVirtualBackground(boolean enabled, NERtcVirtualBackgroundSource backgroundSource) {
        Trace.i(TAG, "enableVirtualBackground");
        // Only enabling needs a source; disabling passes a null source to the engine.
        boolean invalidParam = enabled && backgroundSource == null;
        int ret;
        // The engine check comes first, so an uninitialized engine returns 30005 even when the
        // parameters are also invalid.
        if (mRtcEngine == null) {
            Trace.e(TAG, "enableVirtualBackground sdk uninitialized!");
            ret = 30005;
        } else if (invalidParam) {
            Trace.e(TAG, "enableVirtualBackground invalid parameters");
            ret = 30003;
        } else {
            Trace.i(TAG, "enableVirtualBackground enabled: " + enabled + " backgroundSource: " + backgroundSource);
            RTCVirtualBackgroundSource source = null;
            if (enabled) {
                source = new RTCVirtualBackgroundSource();
                source.backgroundSourceType = backgroundSource.backgroundSourceType;
                // A missing or empty source path is sent as "" so the engine never gets null.
                source.source = TextUtils.isEmpty(backgroundSource.source) ? "" : backgroundSource.source;
                source.color = backgroundSource.color;
                source.blur_degree = backgroundSource.blur_degree;
            }
            ret = mRtcEngine.enableVirtualBackground(enabled, source);
        }
        // Reported on every outcome, including failures; sourceType is the string "null" when no
        // source was given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", enabled);
        params.put("sourceType", backgroundSource != null ? Integer.valueOf(backgroundSource.backgroundSourceType) : "null");
        mPluginManager.reportApiEvent("enableVirtualBackground", ret, params);
        return ret;
    }

    @Override
    public RTCStatsReportCommonInfo getCommonInfo() {
        RTCStatsReportCommonInfo commonInfo = new RTCStatsReportCommonInfo();
        if(mServerAddress != null) {
            // Only the main URL falls back to the Config server; backup and dispatch stay null
            // when not configured.
            commonInfo.serverUrl = mServerAddress.statisticsServer != null ? mServerAddress.statisticsServer : Config.getStatisticServer();
            commonInfo.backupServerUrl = mServerAddress.statisticsBackupServer != null ? mServerAddress.statisticsBackupServer : null;
            commonInfo.dispatchServerUrl = mServerAddress.statisticsDispatchServer != null ? mServerAddress.statisticsDispatchServer : null;
        } else {
            commonInfo.serverUrl = Config.getStatisticServer();
        }
        commonInfo.deviceId = DeviceUtils.getDeviceId(GlobalRef.applicationContext);
        commonInfo.sessionId = mCurrentSessionId;
        commonInfo.appKey = GlobalRef.appKey;
        commonInfo.sdkVersion = GlobalRef.SDK_VERSION;
        commonInfo.platform = "Android";
        return commonInfo;
    }

    public RTCAudioProcessingParam getCompatAPMParams() {
        return mCompatAPMParams;
    }

    @Override
    public RTCStatsMiscellaneousInfo getMiscellaneousInfo() {
        RTCStatsMiscellaneousInfo miscellaneousInfo = new RTCStatsMiscellaneousInfo();
        miscellaneousInfo.netSignalStrength = netSignalStrength;
        miscellaneousInfo.netLinkDownBandwidthKbps = netLinkDownBandwidthKbps;
        miscellaneousInfo.netUpBandwidthKbps = netUpBandwidthKbps;
        return miscellaneousInfo;
    }

    @Override
    public RTCRenderFpsInfo[] getRenderFpsInfo() {
        int count = mUserSparseArray.size();
        // Room for a main and a sub stream per user plus self, for example 3 remote users gives (3
        // + 1) * 2 = 8 slots.
        ArrayList<RTCRenderFpsInfo> fpsInfos = new ArrayList<>((count + 1) * 2);
        try {
            // Local streams are always listed; remote ones below only when subscribed.
            for (RtcUserInfo.VideoInfo videoInfo : mUserSelf.videoMap.values()) {
                RTCRenderFpsInfo fpsInfo = new RTCRenderFpsInfo();
                fpsInfo.uid = mUserSelf.userId;
                fpsInfo.videoType = videoInfo.videoType;
                fpsInfo.toRenderFps = videoInfo.toRenderFps;
                fpsInfo.renderFps = videoInfo.renderFps;
                fpsInfos.add(fpsInfo);
            }
            for (int i = 0; i < count; i++) {
                RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
                for (RtcUserInfo.VideoInfo videoInfo : userInfo.videoMap.values()) {
                    // 仅统计已订阅的远端视频
                    if (!videoInfo.isVideoSubscribed) {
                        continue;
                    }
                    RTCRenderFpsInfo fpsInfo = new RTCRenderFpsInfo();
                    fpsInfo.uid = userInfo.userId;
                    fpsInfo.videoType = videoInfo.videoType;
                    fpsInfo.toRenderFps = videoInfo.toRenderFps;
                    fpsInfo.renderFps = videoInfo.renderFps;
                    fpsInfos.add(fpsInfo);
                }
            }
        } catch (Throwable e) {
            Trace.w(TAG, "getRenderFpsInfo failed: " + e.getMessage());
            return null;
        }
        // Null, never an empty array, when there is nothing to report.
        if (fpsInfos.isEmpty()) {
            return null;
        }
        RTCRenderFpsInfo[] result = new RTCRenderFpsInfo[fpsInfos.size()];
        fpsInfos.toArray(result);
        return result;
    }

    public boolean isPreviewStart(NERtcVideoStreamType type) {
        // Any type other than main reports the sub-stream preview flag.
        if (type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
            return mUserSelf.isVideoPreview;
        } else {
            return mUserSelf.isSubVideoPreview;
        }
    }

    public int getCurrentCamera() {
        Trace.i(TAG, "getCurrentCamera");
        // 1 for the front camera, 0 otherwise.
        return mFrontCamera ? 1 : 0;
    }

    @Override
    public int getConnectionState() {
        mApiCounter.addCount(ApiCounter.INDEX_getConnectionState);
        // Returns the error code 30005 in place of a connection state when there is no engine.
        if (mRtcEngine == null) {
            Trace.i(TAG, "getConnectionState: " + 30005);
            return 30005;
        } else {
            Trace.i(TAG, "getConnectionState: " + mCallbackStatus);
            return mCallbackStatus;
        }
    }

    public RtcUserInfo.VideoInfo getCurrentVideoInfo(NERtcVideoStreamType type) {
        return getVideoInfo(mUserSelf, type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain? "video-default" : "screen-share-default");
    }

    public RtcLogTrace getRtcLogTrace() {
        return (rtcConfig != null ? rtcConfig.logTrace : null);
    }

    @Override
    public int joinChannel(String channelName) {
        return joinChannelInternal(channelName, null);
    }

    @Override
    public int joinChannel(String channelName, NERtcJoinChannelOptions options) {
        return joinChannelInternal(channelName, options);
    }

    @Override
    public int leaveChannel() {
        Trace.i(TAG, "leaveChannel");
        int ret = 30005;
        boolean isRepeatLeaveChannel = false;
        // ret starts at 30005, so a missing engine and a running last-mile probe both return 30005
        // without touching channel state.
        if (mRtcEngine == null) {
            Trace.e(TAG, "leaveChannel failed rtcEngine is null");
        } else if (isLastmileProbeTesting()) {
            Trace.w(TAG, "leaveChannel when last-mile probe testing!");
        } else {
            cancelAllCancelableTask();
            //清理相机录制参数
            this.mCameraParam = null;
            // Checked before the status changes below. With status 2 or 6, a 30101 from the engine
            // is reported as 0, so a second leave is not an error.
            if (mStatus == 2 || mStatus == 6) {
                isRepeatLeaveChannel = true;
            }
            //关闭屏幕共享状态
            HardwareVideoEncoder.setScreenCast(false);
            // An idle channel skips leaveRoom, so ret keeps 30005 and only goes through
            // engineCodeToRtcCode below.
            if (mStatus != 1) {
                // Status moves to 4 before leaveRoom, so callbacks fired during the leave see a
                // leaving channel rather than a joined one.
                mStatus = 4;
                Trace.i(TAG, "leaveChannel call mRtcEngine.leaveRoom");
                mRtcEngine.stopAudioDump();
                releaseExternalCapturer();
                ret = mRtcEngine.leaveRoom(0, getChannelId(), mRtcLoginParam.isMainChannel());
                clearStatsInternal();
                //失败提前清除
                if (ret != 0) {
                    Trace.w(TAG, "leaveChannel modify status: " + mStatus);
                    mStatus = 1;
                    postOnUI(() -> dealLeaveRoom(engineCodeToRtcCode(0), true, false));
                    ret = 0;
                }

                Trace.i(TAG, "leaveChannel call mRtcEngine.leaveRoom return: " + ret);
            }
            ret = engineCodeToRtcCode(ret);
        }
        int r = ret;
        if (isRepeatLeaveChannel && r == 30101) {
            r = 0;
        }
        mPluginManager.reportApiEvent("leaveChannel", r);
        return r;
    }

    public boolean isLastmileProbeTesting() {
        RtcChannelImpl lastmileProbeChannel = mRtcChannelManager.getLastmileProbeChannel();
        // Any non-idle status on the probe channel counts as testing, and leaveChannel refuses
        // while it lasts.
        return lastmileProbeChannel != null && lastmileProbeChannel.mStatus != 1;
    }

    @Override
    public void mirrorChange(IVideoRender render, boolean mirror) {
        if (mRtcEngine == null) return;
        mRtcEngine.renderMirrorChange(render, mirror);
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        Trace.i(TAG, "muteLocalAudioStream: " + mute);
        // 0 selects the main audio stream; muteLocalSubStreamAudio passes 1 for the sub stream.
        int ret = muteLocalAudioStreamInternal(mute, 0);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mute", mute);
        mPluginManager.reportApiEvent("muteLocalAudioStream", ret, params);
        return ret;
    }

    @Override
    public int muteLocalSubStreamAudio(boolean mute) {
        Trace.i(TAG, "muteLocalSubStreamAudio: " + mute);
        int ret = muteLocalAudioStreamInternal(mute, 1);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mute", mute);
        mPluginManager.reportApiEvent(" muteLocalSubStreamAudio", ret, params);
        return ret;
    }

    @Override
    public int muteLocalVideoStream(boolean mute) {
        Trace.i(TAG, "muteLocalVideoStream: " + mute);
        NERtcVideoStreamType type = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int ret = muteLocalVideoStreamInner(mute, type);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mute", mute);
        params.put("streamType", changeVideoSource(type));
        mPluginManager.reportApiEvent("muteLocalVideoStream", ret, params);
        return ret;
    }

    @Override
    public int muteLocalVideoStream(boolean mute, NERtcVideoStreamType type) {
        Trace.i(TAG, "muteLocalVideoStream: " + mute + ", streamType : " + type);
        int ret = muteLocalVideoStreamInner(mute, type);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mute", mute);
        params.put("streamType", changeVideoSource(type));
        mPluginManager.reportApiEvent("muteLocalVideoStream", ret,  params);
        return ret;
    }

    @Override
    public void onASLFallback(long cid, int ret) {
        // Cleared at once on the calling thread; per-user audio changes are posted so that
        // mUserSparseArray is only walked on the UI thread.
        mASLEnable = false;
        Trace.w(TAG, "onASLFallback cid: " + cid + " , error：" + ret);
        postOnUI(() -> {
            final int count = mUserSparseArray.size();
            for (int i = 0; i < count; i++) {
                RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
                if (userInfo == null) {
                    continue;
                }
                for (int j = 0; j < userInfo.audioMap.size(); j++) {
                    RtcUserInfo.AudioInfo audioInfo = userInfo.audioMap.valueAt(j);
                    if (audioInfo == null) {
                        continue;
                    }
                    audioInfo.aslEnable = false;
                    // Only an explicit false (auto-subscribe turned off) drops the audio. Null
                    // (never set) and true both resubscribe started audio with ASL off.
                    if (mAutoSubscribeAllAudio != null && !mAutoSubscribeAllAudio) {
                        unsubscribeAudioInner(userInfo.userId, audioInfo, true);
                    } else if (audioInfo.isAudioStarted) {
                        subscribeAudioInner(userInfo.userId, audioInfo, false);
                    }
                }
            }
        });
        notifyWarning(ret);
    }

    @Override
    public void onAbilityNotMatchNotify(int type, String msg, long srcRoomID) {
        Trace.w(TAG, "onAbilityNotMatchNotify code: " + type + " msg: " + msg + " srcRoomID: " + srcRoomID);
        notifyWarning(type);
    }

    @Override
    public void onAsyncCallFinish(int callType, int result, long remoteUid, Object data, long cid) {
        Trace.i(TAG, "onAsyncCallFinish type: " + callType + " result: " + result + " remoteUid: " + remoteUid + " cid: " + cid);
    }

    @Override
    public void onAudioDeviceErr(String deviceId, int errorCode, int deviceType, int streamType, String deviceName) {
    }

    @Override
    public void onAudioDeviceStateChange(String deviceId, int deviceType, int deviceState) {
    }

    @Override
    public int onAudioDeviceStats(RTCEngineAudioDeviceStats stats) {
        if (mStatisticCur != null) {
            mStatisticCur.setAudioDeviceStats(stats);
        }
        // The stats object is recycled whether or not a statistic bean exists, and this happens
        // after it is copied, so it must not be kept or used after this call.
        stats.recycle();
        return 0;
    }

    @Override
    public void onAudioMixTaskStateChanged(long taskId, int state) {
    }

    @Override
    public void onAudioProcessingParamUpdate(RTCAudioProcessingParam param) {
    }

    @Override
    public void onAudioRecording(int error, String filePath) {
    }

    @Override
    public int onAudioRecvStats(RTCEngineAudioRecvStats stats) {
        if (mStatisticCur != null) {
            mStatisticCur.setAudioRecvStats(stats);
        }
        stats.recycle();
        return 0;
    }

    @Override
    public int onAudioSendStats(RTCEngineAudioSendStats stats) {
        if (mStatisticCur != null) {
            mStatisticCur.setAudioSendStats(stats);
        }
        stats.recycle();
        return 0;
    }

    @Override
    public void onAuthBeautyStats(Integer[] beautyEffectTypeArray) {
    }

    @Override
    public void onBitrateUpdated(int uplinkBitrate, int height, long bwe, boolean isScreen, long cid) {
        if (videoEncoderQosObserver == null) return;
        // A screen-share bitrate is reported as the sub stream and everything else as main.
        videoEncoderQosObserver.onBitrateUpdated(uplinkBitrate, isScreen ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }

    @Override
    public void onChangeMediaRight(long uid, boolean audioBanned, boolean videoBanned){
        postOnUI(() -> {
            // Compared and stored on the UI thread. The event is committed and listeners notified
            // only when a flag really changes, so repeated pushes of the same rights are silent.
            // uid is not used.
            boolean isChanged = mIsAudioBanned != audioBanned || mIsVideoBanned != videoBanned;
            mIsAudioBanned = audioBanned;
            mIsVideoBanned = videoBanned;
            if (isChanged) {
                AudioVideoBannedEvent.commit(audioBanned, videoBanned, mPluginManager);
                postOnMediaRightChange(audioBanned, videoBanned);
            }
        });
    }

    @Override
    public int onChannelStats(RTCEngineChannelStats stats) {
        if (mStatisticCur != null) {
            mStatisticCur.setChannelStats(stats);
        }
        stats.recycle();
        return 0;
    }

}
