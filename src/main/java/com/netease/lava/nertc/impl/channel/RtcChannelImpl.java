package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LongSparseArray;

import app.text.TextHelper;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioProcessingParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.api.model.RTCRecordParam;
import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.proxy.CloudProxyParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.channel.AudioVideoBannedEvent;
import com.netease.lava.nertc.reporter.channel.LoginEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.sdk.LastmileProbeConfig;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcNetworkProxy;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Channel object for one room. mStatus drives join, rejoin, switch and leave handling. Results for
 * the main channel go to mMainCallback; any other channel reports through mChannelCallback.
 */
public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver
        , ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";

    private static final int STATUS_NONE = 1;
    private static final int STATUS_JOINING = 2;
    private static final int STATUS_JOINED = 3;
    private static final int STATUS_LEAVEING = 4;
    private static final int STATUS_REJOING = 5;
    private static final int STATUS_SWITCHING = 6;

    private volatile int mCallbackStatus;

    private static final int MIN_RETRY_JOIN_COUNT = 3;
    private static final int STATS_INTERVAL = 2 * 1000;
    private static final long FPS_REPORT_INTERVAL = 6 * 1000;
    private static final int LASTMILE_REPORT_STATUS_NONE = 1;
    private static final int LASTMILE_REPORT_STATUS_QUALITY = 2;
    private static final int LASTMILE_REPORT_STATUS_RESULT = 3;
    private volatile int mLastmileProbeReportStatus = LASTMILE_REPORT_STATUS_NONE;

    private static final int kMinExpectedBitrate = 100000;
    private static final int kMaxExpectedBitrate = 5000000;

    private volatile int oldRole = -1; // record old role

    private boolean mUserLeaveOnP2P = false;
    private volatile boolean mASLEnable;
    private boolean mLocalVideoStartedByJoin3 = false;      // 是否是加入房间3带上视频推流时，自动开启采集成功了
    private int JOIN3_WITH_VIDEO_PUB = 4;

    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<>(4);
    private int tryServerIndex = 0;
    private int tryCount = 0;

    private CancelableTask joinChannelTask;
    private RTCRecordParam mRecordParam;
    public NERtcChannelCallback mChannelCallback;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private String permissionSecretKey;
    private CloudProxyParser mCloudProxyParser;
    private RtcConfig rtcConfig;

    private volatile APIStatusMark changeRoleAPIMark;
    private volatile APIStatusMark addMediaRelayAPIMark;

    private volatile int rejoinReason;
    private long mCallJoinTimeMs;
    private long rejoinStartTimeMs;
    private long getChannelInfoCostTimeMs;
    private int serverType = 0;
    private boolean qosConfigTurnOnASL;
    private String mMediaServer;

    private CancelableTask probeChannelTask;
    private boolean useQuickConfig = true;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;

    public ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();
    private CancelableTask switchChannelTask;
    private final ArrayList<CancelableTask> switchLoginIPTasks = new ArrayList<>();
    private int serverIpMarkCode;
    private volatile int mPingAddressId;
    private CancelableTask startMediaRelayTask;
    private CancelableTask updateMediaRelayTask;
    private String mCurrentSessionId;

    private final NERtcServerAddresses mServerAddress;
    private volatile int mStatus = STATUS_NONE;

    private ILavaRtcEngine mRtcEngine;
    private NERtcCallback mMainCallback;

    private final NERtcNetworkProxy mNetworkProxy = null;

    private final Handler mUIHandler;
    private final RtcChannelManager mRtcChannelManager;

    private Boolean mAutoSubscribeAllAudio = null;
    private RTCAudioProcessingParam mCompatAPMParams = null;

    private int mCameraType = 1;
    private boolean mFrontCamera = true;
    private RtcCameraParam mCameraParam;
    public HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    public HashMap<String, RTCUrlParam> mFailPingMap = new HashMap<>();
    public ArrayList<RTCUrlParam> allSignalServerList = new ArrayList<>();
    public ArrayList<String> mJoinFailedList = new ArrayList<>();
    private CancelableTask mReconnectRunnable;

    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();

    private volatile long mNativeRtcChannel = 0;

    private boolean mIsAudioBanned = false;
    private boolean mIsVideoBanned = false;

    private LastmileProbeConfig mLastmileProbeConfig;
    private volatile boolean mEnableLoopbackAudio = false;

    private RtcConfigParam mConfigParam;
    private final PluginManager mPluginManager;
    private final ApiCounter mApiCounter;
    private StatisticBean mStatisticCur;

    private int netSignalStrength = Integer.MIN_VALUE;
    private int netLinkDownBandwidthKbps = -1;
    private int netUpBandwidthKbps = -1;

    private NERtcStatsObserver mStatsObserver;
    private LastmileProbeStateObserver mLastmileProbeChannelObserver;
    private volatile NERtcPreDecodeObserver preDecodeObserver;
    private MainChannelObserver mMainChannelObserver;

    private boolean enableMainVideoBeforeJoin = false;

    public RtcChannelImpl(RtcChannelManager rtcChannelManager, RtcConfigParam rtcConfigParam, NERtcServerAddresses serverAddress,
                          ILavaRtcEngine rtcEngine, NERtcCallback callback, PluginManager pluginManager, ApiCounter apiCounter) {
        Trace.i(TAG, "new RtcChannelImpl");
        mServerAddress = serverAddress;
        mRtcEngine = rtcEngine;
        mMainCallback = callback;
        mUIHandler = new Handler(Looper.getMainLooper());
        mRtcChannelManager = rtcChannelManager;
        // The overrides below are written to this new instance, not to the object the caller
        // passed in.
        mConfigParam = new RtcConfigParam(rtcConfigParam);
        mPluginManager = pluginManager;
        mApiCounter = apiCounter;

        // Non-main channels never auto-start main audio or video but do auto-publish audio. These
        // overrides must run before the registrations below, so only a main channel claims the
        // audio or video channel here.
        if (!isMainChannel()) {
            mConfigParam.isAutoStartMainAudio = false;
            mConfigParam.isAutoStartVideo = false;
            mConfigParam.isAutoPublishAudio = true;
        }
        if (mConfigParam.isAutoStartMainAudio) {
            rtcChannelManager.setAudioChannel(0, this);
        }
        if (mConfigParam.isAutoStartVideo) {
            rtcChannelManager.setVideoChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, this);
        }
        mStatisticCur = new StatisticBean();
    }

    /**
     * The tag picks the main-video slot or the screen-share slot. The old render is always
     * released, and its watermark is cleared when no new render is given. A new render is checked
     * against other users' bindings before it is initialized.
     */
    private void cacheLocalRender(String s, IVideoRender videoRender, NERtcVideoStreamType streamType) {
        String tag = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default";
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, tag);
        releaseRender(videoInfo.videoRender);
        if (videoRender == null) {
            clearRenderWatermark(videoInfo.videoRender);
        } else {
            checkRenderBindOthers(videoRender, mUserSelf.userId, videoInfo.sourceId, false);
            initRender(mUserSelf.userId, videoRender, videoInfo.videoType);
        }
        videoInfo.videoRender = videoRender;
    }

    /**
     * Runs on the UI thread. Room state is torn down before the app is notified, and only one
     * callback fires, the main callback taking priority.
     */
    private void callOnDisconnect(int reason) {
        ThreadUtils.runOnUiThread(() -> {
            ILavaRtcEngine engine = mRtcEngine;
            if (engine != null) {
                engine.stopAudioRecording();
            }
            dealLeaveRoom(reason, false, true);

            if (mMainCallback != null) {
                TextHelper.traceInt("call onDisconnect reason: ", reason, TAG);
                mMainCallback.onDisconnect(reason);
            } else if (mChannelCallback != null) {
                TextHelper.traceInt("call onDisconnect reason: ", reason, TAG);
                mChannelCallback.onDisconnect(reason);
            }
            // Reason 30207 maps to ext code 2 and 30206 to 3; every other reason maps to 4.
            postConnectStateChange(1, (reason == 30207) ? 2 : ((reason == 30206) ? 3 : 4));
        });
    }

    public void handleJoinRoomResult(int engineResult, int result, final int role, RTCUserInfo[] users, boolean isAudioBanned,
                                     boolean isVideoBanned, long startTimeMs, RTCReportTimeInfo timeInfo, long joinStartTime, String reason, int loginStep, long sendTime) {
        // Taken first so the reported costs leave out the work done in this method.
        long serverCallbackTs = SystemClock.elapsedRealtime();
        // A join result can arrive after the channel was left or never joined. If the engine still
        // succeeded, leave the room again so it is not kept open with no owner, then drop the
        // result.
        if (mStatus == STATUS_NONE || mStatus == STATUS_LEAVEING) {
            Trace.w(TAG, "onJoinRoom . but status is error : " + mStatus);
            if (engineResult == 0 && mRtcEngine != null) {
                mRtcEngine.leaveRoom(5, getChannelId(), mRtcLoginParam.isMainChannel());
                Trace.w(TAG, "onJoinRoom . but status is error so leave");
            }
            return;
        }

        // Plugin events are refreshed before the new session info is configured.
        if (mStatus == STATUS_SWITCHING) {
            mPluginManager.refreshEvent();
        }
        mCurrentSessionId = mRtcLoginParam.getSessionId();
        mPluginManager.configReportInfo(mRtcLoginParam.getSessionId(), mRtcLoginParam.getRoomID(), mRtcLoginParam.getUserID());

        // Read the rejoin flag before mStatus is set to STATUS_JOINED below; after that a rejoin
        // looks like a first join.
        final boolean isRejoin = mStatus == STATUS_REJOING;
        final long joinSDKStartTime = serverCallbackTs;
        long joinSuccessTimeMs = 0L;
        long joinChannelCost = 0L;

        // On success, the rejoin reason, retry count and pending reconnect are reset before
        // anything is published.
        if (result == 0) {
            rejoinReason = -1;
            oldRole = role;
            tryCount = 0;
            clearReconnectRunnable();
            mStatus = STATUS_JOINED;
            //subscribe audio and video stream
            recvNewUserListTrySubscribeMediaAuto(users);
            // Ban changes are reported only when they differ from the stored flags. Both start
            // false, so a first join with no ban reports nothing.
            boolean changeBanState = !(mIsAudioBanned == isAudioBanned && mIsVideoBanned == isVideoBanned);
            mIsAudioBanned = isAudioBanned;
            mIsVideoBanned = isVideoBanned;

            if (changeBanState) {
                // report user banned state
                AudioVideoBannedEvent.commit(isAudioBanned, isVideoBanned, mPluginManager);
                postOnMediaRightChange(isAudioBanned, isVideoBanned);
            }

            // publish local stream
            publishMediaAuto("onJoinRoom");

            // call onJoinChannel or onReJoinChannel
            int extCode;
            // A rejoin restarts the channel media relay and reports cost from rejoinStartTimeMs.
            // It uses ext code 7; a first join uses 6.
            if (isRejoin) {
                mRtcEngine.restartChannelMediaRelay(getChannelId());
                long reJoinCostTime = SystemClock.elapsedRealtime() - rejoinStartTimeMs;

                reportReloginEvent(startTimeMs, result, reJoinCostTime, timeInfo.signalConnectElapsedTime);
                NERtcCallbackEx exCallback = getMainCallbackEx();

                Trace.i(TAG, "onJoinRoom call onReJoinChannel result: " + result
                        + " channelId: " + mRtcLoginParam.getRoomID() + " , rejoinCost: " + reJoinCostTime);
                if (exCallback != null) {
                    exCallback.onReJoinChannel(result, mRtcLoginParam.getRoomID());
                } else if (mChannelCallback != null) {
                    mChannelCallback.onReJoinChannel(result, mRtcLoginParam.getRoomID());
                }
                extCode = 7;
            } else {
                // All three costs use elapsedRealtime. For example, mCallJoinTimeMs=1000,
                // joinStartTime=1050, callback at 1300 and now 1320 give enterUICost 250,
                // joinChannelCost 20 and joinSuccessTimeMs 320.
                long enterUICost = joinSDKStartTime - joinStartTime;
                joinChannelCost = SystemClock.elapsedRealtime() - joinSDKStartTime;
                joinSuccessTimeMs = SystemClock.elapsedRealtime() - mCallJoinTimeMs;
                long uid = mUserSelf.userId;
                reportLoginEvent(result, reason, loginStep, startTimeMs, sendTime, enterUICost, joinChannelCost, joinSuccessTimeMs, timeInfo.signalConnectElapsedTime);
                Trace.i(TAG, "onJoinRoom call onJoinChannel result: " + result + " channelId: " + mRtcLoginParam.getRoomID()
                        + " sdk switch ui cost: " + enterUICost + " sdk call back cost: " + joinChannelCost + " total cost: " + joinSuccessTimeMs);
                if (isMainChannel()) {
                    mMainCallback.onJoinChannel(result, mRtcLoginParam.getRoomID(), joinSuccessTimeMs, uid);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onJoinChannel(result, mRtcLoginParam.getRoomID(), joinSuccessTimeMs, uid);
                }
                extCode = 6;
            }
            //raise connect state change
            postConnectStateChange(3, extCode);

            // The role held in mRtcLoginParam is pushed to the engine again whenever it differs
            // from the role this result carries.
            int serverChangedRole = mRtcLoginParam.getUserRole();
            if (role != serverChangedRole && mRtcEngine != null) {
                Trace.w(TAG, "onJoinRoom  role changed, role : " + role + " , current Role =" + serverChangedRole);
                changeUserRoleInternal(serverChangedRole);
            }

            ILavaRtcEngine engine = mRtcEngine;
            if (engine != null) {
                engine.enableSuperResolution(mConfigParam.enableSuperResolution);
            }

            // The channel enters the joined map only after the join callbacks have fired.
            mRtcChannelManager.addJoinedMap(this);
            notifyUserListToSdk(users);
        } else {

            // Built for every failure but stored only on the retry paths.
            LoginEvent.LoginFailedInfo lastFailedInfo = new LoginEvent.LoginFailedInfo(
                    mMediaServer,
                    result,
                    reason,
                    startTimeMs,
                    serverType,
                    mPluginManager.getEventTimestamp(),
                    timeInfo.signalConnectElapsedTime);
            // Video started only because of this join is stopped again; the flag is cleared first.
            if (mLocalVideoStartedByJoin3) {
                mLocalVideoStartedByJoin3 = false;
                stopLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
            }
            updatePingJoinedFailedAddressList();
            // An ongoing lastmile probe takes its own failure path ahead of rejoin handling.
            if (isLastmileProbeTesting()) {
                onLastmileProbeFailed();
            } else if (isRejoin) {
                long reJoinCostTime = SystemClock.elapsedRealtime() - rejoinStartTimeMs;
                // A rejoin stops retrying on engine result -103 or when no server is left, and
                // reports the disconnect. Otherwise the failure is recorded and another reconnect
                // is scheduled.
                if (engineResult == -103 || isServerRetryUseUp()) {
                    Trace.w(TAG, "reconnect joinRoom failed return: " + engineResult + " , is server use up: " + isServerRetryUseUp());
                    reportReloginEvent(startTimeMs, result, reJoinCostTime, timeInfo.signalConnectElapsedTime);
                    //不能重连，回调给应用层
                    callOnDisconnect(result);
                } else {
                    TextHelper.traceLong("reconnect joinRoom failed use time: ", reJoinCostTime, TAG);
                    loginFailedInfoList.add(lastFailedInfo);
                    postReconnectRunnable(result, false);
                }
            } else if (engineResult == -15 && updateServerParam(true)) {
                if (mStatus == STATUS_LEAVEING || mStatus == STATUS_NONE || mRtcEngine == null) {
                    Trace.w(TAG, "on join failed try to update server , but stats is :" + mStatus);
                    return;
                }
                int joinResult = joinRoomInternal();
                if (joinResult == 0) {
                    loginFailedInfoList.add(lastFailedInfo);
                    if (mMainChannelObserver != null) {
                        mMainChannelObserver.resetEngineConfig();
                    }
                } else {
                    // The retry itself failed, so the channel falls back to STATUS_NONE and the
                    // engine config is cleared.
                    mStatus = STATUS_NONE;
                    if (mMainChannelObserver != null) {
                        mMainChannelObserver.clearEngineConfig();
                    }
                    // On this path joinSuccessTimeMs holds the time since the server callback, and
                    // the total time is passed separately.
                    long enterUICost = joinSDKStartTime - joinStartTime;
                    joinSuccessTimeMs = SystemClock.elapsedRealtime() - joinSDKStartTime;
                    long joinTotalTimeMs = SystemClock.elapsedRealtime() - mCallJoinTimeMs;
                    reportLoginEvent(result, reason, loginStep, startTimeMs, sendTime, enterUICost, joinSuccessTimeMs, joinTotalTimeMs, timeInfo.signalConnectElapsedTime);
                    Trace.e(TAG, "first join failed , but ws joinRoom also failed : " + joinResult + " , server type :" + serverType);

                    callbackJoinFailed(result, 5, 11, "onJoinRoom kErrorConnectFail");
                }
            } else {
                mStatus = STATUS_NONE;
                if (mMainChannelObserver != null) {
                    mMainChannelObserver.clearEngineConfig();
                }
                long enterUICost = joinSDKStartTime - joinStartTime;
                joinSuccessTimeMs = SystemClock.elapsedRealtime() - joinSDKStartTime;
                long joinTotalTimeMs = SystemClock.elapsedRealtime() - mCallJoinTimeMs;
                reportLoginEvent(result, reason, loginStep, startTimeMs, sendTime, enterUICost, joinSuccessTimeMs, joinTotalTimeMs, timeInfo.signalConnectElapsedTime);
                callbackJoinFailed(result, 5, 11, "onJoinRoom");
            }
        }
    }

    /**
     * Posted to the UI thread. The native channel is destroyed before the app sees the failed
     * onJoinChannel, which reports a join time of 0.
     */
    private void callbackJoinFailed(final int result, final int state, final int code, final String method) {
        postOnUI(() -> {
            destroyNativeChannel();
            if (isMainChannel()) {
                Trace.e(TAG, "call onJoinChannel failed, for " + method + " , result: " + result + " channelId: " + mRtcLoginParam.getRoomID());
                mMainCallback.onJoinChannel(result, mRtcLoginParam.getRoomID(), 0, mUserSelf.userId);
            } else if (mChannelCallback != null) {
                Trace.e(TAG, "call onJoinChannel failed  , for " + method + " , result: " + result + " channelId: " + mRtcLoginParam.getRoomID());
                mChannelCallback.onJoinChannel(result, mRtcLoginParam.getRoomID(), 0, mUserSelf.userId);
            }
            postConnectStateChange(state, code);
        });
    }

    /**
     * Each task field is read and nulled before cancel, so code reached during cancel sees no
     * task.
     */
    private void cancelAllCancelableTask() {
        setupSwitchIPConnectTask(true, null);
        clearReconnectRunnable();
        CancelableTask cancelableTask = joinChannelTask;
        joinChannelTask = null;
        if (cancelableTask != null) {
            cancelableTask.cancel();
        }

        cancelableTask = switchChannelTask;
        switchChannelTask = null;
        if (cancelableTask != null) {
            cancelableTask.cancel();
        }

        cancelAllRelayTask();

        cancelableTask = probeChannelTask;
        probeChannelTask = null;
        if (cancelableTask != null) {
            cancelableTask.cancel();
        }
    }

    private void cancelAllRelayTask() {
        CancelableTask cancelableTask = startMediaRelayTask;
        startMediaRelayTask = null;
        if (cancelableTask != null) {
            cancelableTask.cancel();
        }

        cancelableTask = updateMediaRelayTask;
        updateMediaRelayTask = null;
        if (cancelableTask != null) {
            cancelableTask.cancel();
        }
    }

    /**
     * Ends waiting on the relay mark without its timeout action and completes the role-change
     * mark.
     */
    private void changeRoleApiMarkDone() {
        if (addMediaRelayAPIMark != null) {
            addMediaRelayAPIMark.timeOutActionDirectly(false);
        }
        if (changeRoleAPIMark != null) {
            changeRoleAPIMark.done();
        }
    }

    private int changeUserRoleInternal(final int role) {
        // Outside a valid status this returns 0 and does nothing, so the caller sees no error.
        if (!isValidStatus()) {
            Trace.w(TAG, "changeUserRoleInternal in valid status : " + mStatus + " , role: " + role);
            return 0;
        }

        // This task can run later than the call, so it checks the status again before touching the
        // engine.
        CancelableTask c_task = new CancelableTask("changeUserRoleInternal#role:" + role) {
            @Override
            public void action() {
                if (isValidStatus()) {
                    mRtcEngine.changeUserRole(role, getChannelId());
                }
            }
        };
        changeRoleAPIMark = new APIStatusMark(mUIHandler, APIStatusMark.APIType.SET_CLIENT_ROLE, c_task);
        changeRoleAPIMark.addPara(role);
        changeRoleAPIMark.setAPIStatusListener(this);

        // While a media relay is being added, the engine is not called here and 0 is returned. The
        // mark holds c_task to apply the role later.
        final boolean isAddMediaRelay = isAddMediaRelayIng();
        changeRoleAPIMark.timeOutActionDirectly(isAddMediaRelay);
        if (!isAddMediaRelay) {
            changeRoleAPIMark.markAction();
            int engineCode = mRtcEngine.changeUserRole(role, getChannelId());
            int code = engineCodeToRtcCode(engineCode);
            // If the engine call fails right away, both marks are finished so nothing is left
            // waiting on this role change.
            if (code != 0) {
                Trace.w(TAG, "changeUserRoleInternal in failed , ret " + code + " , role: " + role);
                changeRoleApiMarkDone();
            }
            return code;
        } else {
            Trace.w(TAG, "changeUserRoleInternal but relaying , role: " + role);
            return 0;
        }
    }

}
