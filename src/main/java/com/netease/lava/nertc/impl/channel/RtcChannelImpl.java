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
import android.text.TextUtils;
import com.netease.lava.api.model.RTCChannelConfig;
import com.netease.lava.api.model.RTCVideoCorrectionConfiguration;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.interact.ChannelRequest;
import com.netease.lava.nertc.interact.proxy.CloudProxyRequest;
import com.netease.lava.nertc.reporter.api.ParametersApiTracker;
import com.netease.lava.nertc.reporter.channel.LogoutEvent;
import com.netease.lava.nertc.reporter.channel.RaceRequestResultEvent;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;
import java.net.HttpURLConnection;
import java.util.UUID;
import com.netease.lava.api.model.RTCAudioProfileParam;
import com.netease.lava.api.model.RTCVideoEncoderConfigure;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.base.encrypt.MD5;
import com.netease.lava.nertc.impl.Config;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.video.render.ILavaVideoRender;
import org.json.JSONException;
import org.json.JSONObject;
import com.netease.lava.api.model.RTCPublishMediaInfo;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.api.model.RTCCompatParam;
import com.netease.lava.api.model.RTCIceServerParam;
import java.util.List;
import rtc.engine.channel.task.ReconnectingStartSimpleTask;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import rtc.engine.channel.task.ReconnectingStartTask;
import com.netease.lava.nertc.reporter.channel.ReLoginEvent;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.video.NV21ToBitmap;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import android.content.Intent;
import android.media.projection.MediaProjection;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import android.util.SparseArray;
import com.netease.lava.api.model.stats.RTCEngineVideoSendSimulcastStats;
import com.netease.lava.nertc.reporter.statistic.StatisticAudioDeviceStats;
import com.netease.lava.nertc.reporter.statistic.StatisticChannelStats;
import com.netease.lava.nertc.reporter.statistic.StatisticRx;
import com.netease.lava.nertc.reporter.statistic.StatisticSystemInfo;
import com.netease.lava.nertc.reporter.statistic.StatisticTx;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.stats.NERtcAudioLayerRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioLayerSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoLayerRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoLayerSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;
import com.netease.lava.nertc.reporter.channel.SwitchChannelEvent;
import com.netease.lava.api.model.RTCServerParam;
import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import java.util.Collections;
import com.netease.lava.api.model.RTCRenderFpsInfo;
import com.netease.lava.api.model.RTCStatsMiscellaneousInfo;
import com.netease.lava.api.model.RTCStatsReportCommonInfo;
import com.netease.lava.api.model.RTCVirtualBackgroundSource;
import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.nertc.interact.RtcLogTrace;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;
import rtc.engine.ConnectionTypes;
import rtc.engine.channel.task.ChannelInfoUpdateTask;
import com.netease.lava.nertc.reporter.network.FirstPacketDecodeEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketRecvEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketSentEvent;
import com.netease.lava.nertc.reporter.network.FirstRecvVideoFrameCompleteEvent;
import com.netease.lava.nertc.reporter.network.FirstVideoToRenderEvent;
import com.netease.lava.nertc.reporter.network.MediaInfoEvent;
import com.netease.lava.nertc.reporter.network.NetworkChangeEvent;
import com.netease.lava.api.model.RTCAudioLevelInfo;
import com.netease.lava.api.model.RtcPreDecodeFrameInfo;
import com.netease.lava.nertc.reporter.api.CallbackEvent;
import com.netease.lava.nertc.reporter.channel.MediaRelayStatus;
import com.netease.lava.nertc.reporter.network.LastmileProbeTestResultEvent;
import com.netease.lava.nertc.reporter.network.LastmileQualityEvent;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeFrameInfo;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import android.util.Log;
import com.netease.lava.api.model.stats.RTCEngineSendBweStats;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCNetworkStatus;
import com.netease.lava.nertc.reporter.stats.StatsChangeEvent;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;
import com.netease.lava.nertc.reporter.custom.UserCustomEvent;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoCodecType;
import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;
import java.util.Arrays;
import com.netease.lava.nertc.sdk.watermark.NERtcCanvasWatermarkConfig;
import static com.netease.lava.nertc.sdk.video.NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
import static com.netease.lava.nertc.sdk.video.NERtcVideoStreamType.kNERtcVideoStreamTypeSub;
import rtc.engine.channel.task.MediaRelayFailedTask;
import rtc.engine.channel.task.MediaRelayConnectingTask;
import com.netease.lava.nertc.reporter.device.AudioErrorCodeEvent;
import com.netease.lava.nertc.sdk.NERtcMediaRelayParam;
import com.netease.lava.nertc.sdk.audio.NERtcAudioRecordingConfiguration;
import java.util.Set;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import rtc.engine.channel.task.UpdateMediaRelayConnectingTask;
import rtc.engine.channel.task.UpdateMediaRelayFailedTask;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.webrtc.RendererCommon;

/**
 * Channel object for one room. mStatus drives join, rejoin, switch and leave handling. Results for
 * the main channel go to mMainCallback; any other channel reports through mChannelCallback.
 * <p>
 * Manages an RTC channel: joining, muting, user list sync, callback dispatch and last-mile probing.
 * <p>
 *  Rtc频道的实现
 * <p>
 * Engine, stats, probe and view callbacks arrive here. Work that reaches app listeners is posted
 * to the UI thread with postOnUI.
 * <p>
 * Channel-side sink for engine, stats, probe and video-view events. Almost every event is posted
 * to the UI thread; when getMainCallbackEx() returns non-null that callback gets the event and
 * mChannelCallback does not.
 * <p>
 * Channel-level sink for engine events. Per-user state is kept in mUserSparseArray, and nearly all
 * of it is touched inside postOnUI tasks, so user lookups and flag changes happen in the order the
 * events were posted.
 * <p>
 * One channel instance. It keeps its own login and config data, its remote users keyed by uid, and
 * a status used to gate most API calls. Most public methods report an API event with their result.
 */
@SuppressWarnings("SameParameterValue")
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
    /**
     * Probe progress. 1 means nothing reported yet, 2 means quality was reported and 3 means the
     * result was reported. A failure resets it to 1.
     */
    private volatile int mLastmileProbeReportStatus = LASTMILE_REPORT_STATUS_NONE;

    private static final int kMinExpectedBitrate = 100000;
    private static final int kMaxExpectedBitrate = 5000000;

    /**
     * Starts at -1 and is only set from onUserRoleChanged, so the first role callback reports -1
     * as the old role.
     */
    private volatile int oldRole = -1; // record old role

    private boolean mUserLeaveOnP2P = false;
    // 是否开启 ASL
    private volatile boolean mASLEnable;
    //join 3
    private boolean mLocalVideoStartedByJoin3 = false;      // 是否是加入房间3带上视频推流时，自动开启采集成功了
    // JOIN3_ENABLE 取此值时，本地视频已由加入流程启动
    private int JOIN3_WITH_VIDEO_PUB = 4;

    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<>(4);
    /**
     * Both reset to 0 when a new server config replaces rtcConfig during a rejoin.
     */
    /**
     * The counter is only incremented in this class and is taken modulo the list size, so it keeps
     * growing across calls.
     */
    private int tryServerIndex = 0;
    //累计尝试次数
    private int tryCount = 0;

    private CancelableTask joinChannelTask;
    private RTCRecordParam mRecordParam;
    public NERtcChannelCallback mChannelCallback;
    /**
     * 加入房间信息
     */
    // 登录参数
    /**
     * The relay fields below are written from the room thread inside the relay task as well as
     * from the calling thread.
     */
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    /** 通过 api 设置 */
    private String permissionSecretKey;
    private CloudProxyParser mCloudProxyParser;
    private RtcConfig rtcConfig;

    private volatile APIStatusMark changeRoleAPIMark;
    private volatile APIStatusMark addMediaRelayAPIMark;

    /**
     * Read when the relogin event is built. The switch-IP task sets it to 12.
     */
    private volatile int rejoinReason;
    /**
     * Measured with elapsedRealtime, so changes to the wall clock do not affect durations.
     */
    /** 调用加入指令的时间*/
    private long mCallJoinTimeMs;
    /**
     * Set when a rejoin or an IP-switch task begins.
     */
    private long rejoinStartTimeMs;
    private long getChannelInfoCostTimeMs;
    private int serverType = 0;
    private boolean qosConfigTurnOnASL;
    // 当前Channel Info 中的地址
    /**
     * 流媒体服务器地址
     */
    private String mMediaServer;

    private CancelableTask probeChannelTask;
    private boolean useQuickConfig = true;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;

    /**
     * This list is filled only by the running relay task and cleared at its start and on failure.
     */
    public ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();
    // 切换频道任务
    private CancelableTask switchChannelTask;
    private final ArrayList<CancelableTask> switchLoginIPTasks = new ArrayList<>();
    /**
     * Identifies the current server IP set, so a redirect can tell whether the servers changed.
     */
    private int serverIpMarkCode;
    //ping address
    /**
     * Id of the current ping request. onPingResult ignores results carrying any other id.
     */
    private volatile int mPingAddressId;
    private CancelableTask startMediaRelayTask;
    private CancelableTask updateMediaRelayTask;
    private String mCurrentSessionId;

    /**
     * 与服务器通信
     */
    private final NERtcServerAddresses mServerAddress;
    /**
     * 1：停止，已整体停止
     * 2：开启中
     * 3：开启，表示已经连到服务器了
     */
    /**
     * Join start sets 2 and failures set 1; 4 is treated as a leave in progress.
     */
    /**
     * Starts at 1, the status from which joinChannelInternal accepts a join.
     */
    /**
     * Status starts at 1 and is volatile because room-thread tasks and other callers read and
     * write it.
     */
    //频道状态
    /**
     * A value of 3 makes stopVideoPreviewInner refuse with 30005.
     */
    // 当前状态
    /**
     * Read on engine threads and on the UI thread, hence volatile. 3 means joined and 5 means
     * rejoining; it starts at 1.
     */
    /**
     * A status of 1 is the state outside a room: it is the start value and releaseInternal resets
     * to it. Camera calls also accept 3.
     */
    /**
     * The values used in this class are 1 (required before a probe), 2 (set by a probe), 3
     * (required for relay) and 5 (screen capture is cached instead of started).
     */
    /**
     * Starts at 1. It is volatile because it is read and written from both caller and UI-posted
     * code.
     */
    private volatile int mStatus = STATUS_NONE;

    private ILavaRtcEngine mRtcEngine;
    // 主频道
    private NERtcCallback mMainCallback;

    private final NERtcNetworkProxy mNetworkProxy = null;

    private final Handler mUIHandler;
    private final RtcChannelManager mRtcChannelManager;

    // 是否自动订阅所有音频，未设置时按配置参数生效
    /*自动订阅标记，不为null时表示已经调用过自动订阅逻辑*/
    /**
     * null means the all-audio preference has never been set on this channel.
     */
    private Boolean mAutoSubscribeAllAudio = null;
    private RTCAudioProcessingParam mCompatAPMParams = null;

    private int mCameraType = 1;
    //是否使用前置摄像头
    // 是否使用前置摄像头
    private boolean mFrontCamera = true;
    private RtcCameraParam mCameraParam;
    /** ping 成功的地址*/
    /**
     * ping 成功的地址（不含流媒体服务器地址）
     */
    public HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    /**
     * ping 失败的地址
     */
    public HashMap<String, RTCUrlParam> mFailPingMap = new HashMap<>();
    public ArrayList<RTCUrlParam> allSignalServerList = new ArrayList<>();
    /** 加入失败的地址*/
    public ArrayList<String> mJoinFailedList = new ArrayList<>();
    private CancelableTask mReconnectRunnable;

    /**
     * My Self
     */
    // 引擎侧存在的-用户原始数据
    /**
     * 自己的用户信息
     */
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    /**
     * Remote users keyed by uid; the local user is kept in mUserSelf instead.
     */
    // mUserSparseArray 容器保存房间内所有成员 id->user
    /**
     * 远端用户列表
     */
    /**
     * Keyed by remote uid; the callbacks shown read it only inside UI posts.
     */
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    /**
     * Keyed by stream type and cleared on every release.
     */
    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();

    /**
     * native 创建的 RTC 句柄，未创建时为 0。
     */
    private volatile long mNativeRtcChannel = 0;

    private boolean mIsAudioBanned = false;
    private boolean mIsVideoBanned = false;

    private LastmileProbeConfig mLastmileProbeConfig;
    private volatile boolean mEnableLoopbackAudio = false;

    /**
     * 参数配置
     */
    // 平台原生配置
    private RtcConfigParam mConfigParam;
    private final PluginManager mPluginManager;
    private final ApiCounter mApiCounter;
    private StatisticBean mStatisticCur;

    /**
     * getMiscellaneousInfo reports these starting values until real readings are assigned.
     */
    /**
     * MIN_VALUE and -1 mean unknown.
     */
    /**
     * Integer.MIN_VALUE and the -1 values below stand until onNetworkCapabilitiesChanged first
     * runs.
     */
    private int netSignalStrength = Integer.MIN_VALUE;
    private int netLinkDownBandwidthKbps = -1;
    private int netUpBandwidthKbps = -1;

    private NERtcStatsObserver mStatsObserver;
    private LastmileProbeStateObserver mLastmileProbeChannelObserver;
    /**
     * Volatile because onPreDecodeFrame reads it without locking.
     */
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

    private int joinChannelInternal(String token, NERtcJoinChannelOptions options) {
        int result = 0;

        // Only the first and last three characters are logged. For example, "abcdefgh" is printed
        // as "abc***fgh". A null token, or one of three characters or fewer, is printed as is.
        final String tokenPrint = (token != null && token.length() > 3)
                ? token.substring(0, 3) + "***" + token.substring(token.length() - 3)
                : token;

        // Only the first third of permissionKey is logged. For example, a 30-character key shows
        // 10 characters.
        Trace.i(TAG, "joinChannel token: " + tokenPrint + " channelName: " + mUserSelf.channelName
                + " uid: " + mUserSelf.userId + " status: " + mStatus
                + " negative: " + GlobalRef.enableNegativeUid
                + " customInfo: " + ((options == null) ? "null" : options.customInfo)
                + " permissionKey: " + ((options == null || options.permissionKey == null) ? "null"
                : options.permissionKey.substring(0, options.permissionKey.length() / 3)));
        // A non-main channel may join only after the main channel exists and has joined.
        if (!isMainChannel()
                && (mRtcChannelManager.getMainChannel() == null || !mRtcChannelManager.getMainChannel().isJoined())) {
            //main channel not exist or not joined success, do not allow join
            Trace.e(TAG, "joinChannel error: statue illegal, main Channel not joined !");
            result = 30005;
        } else if (isLastmileProbeTesting()) {
            result = 30005;
            Trace.w(TAG, "joinChannel: joinChannel when last-mile probe testing!");
        } else if (TextUtils.isEmpty(mUserSelf.channelName)) {
            result = 30003;
            Trace.e(TAG, "joinChannel error: invalid param!");
        } else if ((mStatus == 1
                || mStatus == 4)) {
            if (mRtcEngine != null) {
                // Timing, failure history and any pending reconnect are reset, so the report for
                // this attempt does not mix in earlier ones.
                mCallJoinTimeMs = SystemClock.elapsedRealtime();
                getChannelInfoCostTimeMs = 0;
                rejoinStartTimeMs = 0;
                loginFailedInfoList.clear();
                clearReconnectRunnable();
                mStatus = 2;
                // 重置参数和状态
                oldRole = -1;
                mUserLeaveOnP2P = false;
                joinChannelImpl(token, mUserSelf.channelName, mUserSelf.userId, options);
            } else {
                result = 30005;
                Trace.e(TAG, "joinChannel error: engine is null");
            }
        } else {
            Trace.e(TAG, "joinChannel error: statue illegal, aleady joined !");
            result = 30005;
        }

        // The event is reported for every call, including rejected ones, together with the result
        // code.
        HashMap<String, Object> params = new HashMap<>();
        params.put("came", mUserSelf.channelName);
        params.put("local_uid", mUserSelf.userId);
        params.put("join_info", getInsParam());
        if (options != null) {
            // A customInfo longer than 127 characters is replaced by a marker with its length. For
            // example, a 200-character value becomes "ERROR: customInfo too long: 200".
            String customInfo = StringUtils.length(options.customInfo) > 127
                    ? "ERROR: customInfo too long: " + options.customInfo.length()
                    : options.customInfo;
            params.put("custom_info", customInfo);
        }
        mPluginManager.reportApiEvent("joinChannel", result, params);
        return result;
    }

    private int joinRoomInternal() {
        if (mRtcEngine == null) {
            Trace.i(TAG, "join room but engine is null");
            return -1;
        }
        // ASL is on only when both auto-subscribe audio and the server QoS flag are on. It is
        // recomputed on every joinRoom.
        mASLEnable = mConfigParam.isAutoSubscribeAudio && qosConfigTurnOnASL;
        return mRtcEngine.joinRoom(mRtcLoginParam);
    }

    private int markServerIP(RtcConfig rtcConfig) {
        if (rtcConfig == null) {
            return -1;
        }

        ArrayList<String> allTurnAddress = new ArrayList<>();
        if (CommonUtils.isCollectionNotEmpty(rtcConfig.turn)) {
            allTurnAddress.addAll(rtcConfig.turn.get(0));
        }

        if (allTurnAddress.isEmpty()) {
            return -1;
        }

        String sample = allTurnAddress.get(0);
        Trace.i(TAG, "markServerIP firstIp: " + sample);
        int endIndex = sample.indexOf(":");
        if (endIndex != -1) {
            sample = sample.substring(0, endIndex);
        }

        return sample.hashCode();
    }

    private void mediaRelayApiMarkDone() {
        // The volatile field is read once, so a concurrent change between the null check and
        // done() cannot reach the call.
        APIStatusMark mark = addMediaRelayAPIMark;
        if (mark != null) {
            mark.done();
        }
    }

    /**
     * The server list is authoritative: every listed user is joined first, cached users missing
     * from it are then left, and only then are media start and mute replayed. A null or empty list
     * returns at once, so it never causes any user to leave.
     */
    private void notifyUserListToSdk(RTCUserInfo[] list) {
        if (list == null || list.length == 0) {
            return;
        }
        long channelId = getChannelId();

        LongSparseArray<RTCUserInfo> presentUser = new LongSparseArray<>();
        for (RTCUserInfo info : list) {
            onUserJoin(info.getUserID(), info.getUserName(), channelId, info.getCustomInfo());
            presentUser.put(info.getUserID(), info);
        }

        // Leavers are collected first and removed afterwards, so mUserSparseArray is not walked
        // while userLeave may change it.
        LongSparseArray<RtcUserInfo> leaveUser = new LongSparseArray<>();
        for (int i = 0; i < mUserSparseArray.size(); i++) {
            RtcUserInfo valueAt = mUserSparseArray.valueAt(i);
            if (presentUser.get(valueAt.userId) == null) {
                //this user not in server peerlist, remove from cache
                leaveUser.put(valueAt.userId, valueAt);
            }
        }

        int size = leaveUser.size();
        for (int i = 0; i < size; i++) {
            RtcUserInfo info = leaveUser.valueAt(i);
            Trace.i(TAG, "onSyncFinished user: " + info.userId + " not in server so remove cache and call onUserLeave");
            userLeave(info.userId, 0, info.customInfo);
        }

        // This pass runs after the join and leave passes, so media events go only to users that
        // were just joined. Within each media entry, a mute is sent after its start.
        for (RTCUserInfo info : list) {
            long uid = info.getUserID();
            for (RTCPublishMediaInfo media : info.getPublishMediaInfo()) {
                int mediaType = media.getMediaType();
                switch (mediaType) {
                    // Types 0 and 5 are audio and map to audioType 0 and 1. Types 1 to 3 are
                    // video, and any other type is ignored.
                    case 0:
                    case 5: {
                        int audioType = mediaType == 0 ? 0 : 1;
                        onUserAudioStart(uid, media.isAslEnabled(), channelId, audioType);
                        if (media.isMuted()) {
                            onUserAudioMute(uid, channelId, audioType);
                        }
                        break;
                    }
                    case 1:
                    case 2:
                    case 3: {
                        String sourceId = media.getSourceId();
                        onUserVideoStart(uid, sourceId, media.getVideoProfile(), channelId);
                        if (media.isMuted()) {
                            onUserVideoMute(uid, media.getSourceId(), channelId);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * The mute flag is stored before the engine is called, so when the status is not valid the
     * request is only recorded in audioInfo. Repeating the current value returns 0 without calling
     * the engine.
     */
    private int muteLocalAudioStreamInternal(boolean mute, final int type) {
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, type);
        if (audioInfo.isAudioMuted == mute) {
            Trace.w(TAG, "muteLocalAudioStreamInternal cancel because has already mute , type: " + type + ", mute:" + mute);
            return 0;
        }
        audioInfo.isAudioMuted = mute;
        int ret = 0;

        if (isValidStatus()) {
            ILavaRtcEngine engine = mRtcEngine;
            long channelId = getChannelId();
            ret = mute ? engine.muteAudio(channelId, type) : engine.unMuteAudio(channelId, type);
            // Engine errors other than -101 are logged and reported as success. -101 passes
            // through to engineCodeToRtcCode.
            if (ret != 0 && ret != -101) {
                Trace.w(TAG, "muteLocalAudioStreamInternal lava cancel because: " + ret
                        + " , type: " + type + ", mute:" + mute);
                ret = 0;
            }
        } else {
            Trace.w(TAG, "cache muteLocalAudioStreamInternal , status : " + isValidStatus()
                    + " , audio start :" + audioInfo.isAudioStarted
                    + ", mute:" + mute
                    + " , type: " + type);
        }
        return engineCodeToRtcCode(ret);
    }

    /**
     * There is no early return for an unchanged value here. The engine is called only when the
     * status is valid and this source's video has started, otherwise the flag is just stored.
     */
    private int muteLocalVideoStreamInner(boolean mute, NERtcVideoStreamType streamType) {
        final String sourceId = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                "video-default" :
                "screen-share-default";
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, sourceId);
        videoInfo.isVideoMuted = mute;
        int code = 0;
        if (isValidStatus() && videoInfo.isVideoStarted) {
            ILavaRtcEngine engine = mRtcEngine;
            // Index 0 is the main stream and 1 is screen share, matching the sourceId chosen
            // above.
            final int index = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1;
            long channelId = getChannelId();
            code = mute ? engine.muteVideo(channelId, index) : engine.unMuteVideo(channelId, index);
            if (code != 0 && code != -101) {
                Trace.w(TAG, "muteLocalVideoStreamInner lava cancel because: " + code + " , type: " + streamType.ordinal() + ", mute:" + mute);
                code = 0;
            }
        } else {
            Trace.w(TAG, "cache muteLocalVideoStream , status : " + isValidStatus() + " , video start : " + videoInfo.isVideoMuted + ", streamType : " + streamType);
        }
        return engineCodeToRtcCode(code);
    }

    /**
     * The main channel's extended callback takes precedence. The channel callback is used only
     * when that callback is null.
     */
    private void notifyWarning(int code) {
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onWarning(code);
            } else {
                NERtcChannelCallback channelCallback = mChannelCallback;
                if (channelCallback != null) {
                    channelCallback.onWarning(code);
                }
            }
        });
    }

    private void onError(final int code, boolean record) {
        // The error is recorded before being posted, and only when record is true.
        if (record) {
            FunctionEvent.commit(FunctionEvent.FUNCTION_ON_ERROR, true, String.valueOf(code), mPluginManager);
        }
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onError(code);
            } else {
                NERtcChannelCallback channelCallback = mChannelCallback;
                if (channelCallback != null) {
                    channelCallback.onError(code);
                }
            }
        });
    }

    /**
     * A null parser gives 500, server 200 gives 0, and 4011 to 4014 give 30121. Any other code
     * passes through unchanged, so 4012 becomes 30121 and 404 stays 404.
     */
    private int parseConfigCode(RtcServerConfigParser parser) {
        int code = 414;
        if (parser == null) {
            code = 500;
        } else if (parser.getCode() == 200) {
            code = 0;
        } else if (parser.getCode() == 600) {
            code = 600;
        } else if (parser.getCode() == 403) {
            code = 403;
        } else if (parser.getCode() == 414) {
            code = 414;
        } else if (parser.getCode() <= 4014 && parser.getCode() >= 4011) {
            Trace.w(TAG, "getChannelInfo err: " + parser.getCode());
            code = 30121;
        } else {
            code = parser.getCode();
        }
        return code;
    }

    /**
     * A null or unknown sourceId gives 0.
     */
    private int parseVideoTypeFromSourceId(String sourceId) {
        if ("screen-share-default".equals(sourceId)) {
            return 2;
        } else if ("video-default".equals(sourceId) || "video-external-default".equals(sourceId)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * mCallbackStatus is updated before posting, so it reflects the new state at once. The labels
     * are used only in the log, and nothing is dispatched when neither callback is set.
     */
    public final void postConnectStateChange(int status, int reason) {
        mCallbackStatus = status;
        ThreadUtils.runOnUiThread(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null || mChannelCallback != null) {
                String statusPrint = "UnKnown";
                switch (status) {
                    case 1:
                        statusPrint = "Disconnected";
                        break;
                    case 2:
                        statusPrint = "Connecting";
                        break;
                    case 3:
                        statusPrint = "Connected";
                        break;
                    case 4:
                        statusPrint = "Reconnecting";
                        break;
                    case 5:
                        statusPrint = "Failed";
                        break;
                    default:
                        break;
                }
                statusPrint += "(" + status + ")";

                String reasonPrint = "UnKnown";
                switch (reason) {
                    case 1:
                        reasonPrint = "LeaveChannel";
                        break;
                    case 2:
                        reasonPrint = "ChannelClosed";
                        break;
                    case 3:
                        reasonPrint = "ServerKicked";
                        break;
                    case 4:
                        reasonPrint = "TimeOut";
                        break;
                    case 5:
                        reasonPrint = "JoinChannel";
                        break;
                    case 6:
                        reasonPrint = "JoinSucceed";
                        break;
                    case 7:
                        reasonPrint = "ReJoinSucceed";
                        break;
                    case 8:
                        reasonPrint = "MediaConnectionDisconnected";
                        break;
                    case 9:
                        reasonPrint = "SignalDisconnected";
                        break;
                    case 10:
                        reasonPrint = "RequestChannelFailed";
                        break;
                    case 11:
                        reasonPrint = "JoinChannelFailed";
                        break;
                    case 12:
                        reasonPrint = "ReDispatch";
                        break;
                    case 13:
                        reasonPrint = "cloudProxy";
                        break;
                    default:
                        break;
                }
                reasonPrint += "(" + reason + ")";
                Trace.i(TAG, "call onConnectionStateChanged state: " + statusPrint + " reason: " + reasonPrint);

                if (callbackEx != null) {
                    callbackEx.onConnectionStateChanged(status, reason);
                } else {
                    NERtcChannelCallback channelCallback = mChannelCallback;
                    if (channelCallback != null) {
                        channelCallback.onConnectionStateChanged(status, reason);
                    }
                }
            }
        });
    }

    private void postOnMediaRightChange(boolean audio, boolean video) {
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onMediaRightChange(audio, video);
            } else {
                NERtcChannelCallback channelCallback = mChannelCallback;
                if (channelCallback != null) {
                    channelCallback.onMediaRightChange(audio, video);
                }
            }
        });
    }

    /**
     * Runs inline when already on the misc thread, otherwise queues it behind pending work.
     */
    private void postOnMsicThread(Runnable runnable) {
        final Looper looper = SharedThread.getMisc().getHandler().getLooper();
        if (looper.getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            SharedThread.getMisc().getHandler().post(runnable);
        }
    }

    /**
     * Runs inline when already on the room thread, otherwise queues it.
     */
    private void postOnRoomThread(Runnable runnable) {
        final Looper looper = SharedThread.getRoom().getHandler().getLooper();
        if (looper.getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            SharedThread.getRoom().getHandler().post(runnable);
        }
    }

    /**
     * Always queued, even from the room thread. A delay of 0 or less posts with no delay.
     */
    private void postOnRoomThreadDelay(Runnable runnable, long delayMs) {
        if (delayMs > 0) {
            SharedThread.getRoom().getHandler().postDelayed(runnable, delayMs);
        } else {
            SharedThread.getRoom().getHandler().post(runnable);
        }
    }

    /**
     * Runs inline on the main thread, otherwise posts to mUIHandler. If mUIHandler is null, the
     * runnable is dropped.
     */
    private void postOnUI(Runnable runnable) {
        Looper looper = Looper.getMainLooper();
        if (looper == Looper.myLooper()) {
            runnable.run();
        } else if (mUIHandler != null) {
            mUIHandler.post(runnable);
        }
    }

    /**
     * Always queued, never run inline. It is dropped if mUIHandler is null.
     */
    private void postOnUI(Runnable runnable, int delayMillis) {
        if (this.mUIHandler != null) {
            this.mUIHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Any pending reconnect task is cancelled first, so at most one is queued. rejoinStartTimeMs
     * keeps the time of the first retry unless a reset is requested or it is 0, and
     * joinChannelInternal sets it to 0.
     */
    private void postReconnectRunnable(int code, boolean resetStartTime) {
        CancelableTask reconnectRunnable = mReconnectRunnable;
        if (reconnectRunnable != null) {
            reconnectRunnable.cancel();
            removeCallbacksOnUI(mReconnectRunnable);
        }
        if (resetStartTime || rejoinStartTimeMs == 0) {
            rejoinStartTimeMs = SystemClock.elapsedRealtime();
        }
        postOnUI(mReconnectRunnable = new ReconnectRunnable("Reconnect", code));
    }

    /**
     * Retry state and the session id are reset for each probe. The task is kept in
     * probeChannelTask so it can be cancelled.
     */
    private void probeChannelImpl(final String token, final String channelName, final long userId) {
        mPluginManager.configReportInfo(null, 0L, userId);

        postConnectStateChange(2, 5);

        if (isMainChannel()) {
            GlobalRef.localUid = userId;
        }
        mRtcLoginParam.setRoomName(channelName);
        mRtcLoginParam.setUserID(userId);
        mRtcLoginParam.setUserName(String.valueOf(userId));

        mRtcLoginParam.setEnableNetworkProbe(true);
        mRtcLoginParam.setEnableProbeUplink(mLastmileProbeConfig.probeUplink);
        mRtcLoginParam.setEnableProbeDownlink(mLastmileProbeConfig.probeDownlink);
        // Bitrates go from bps to kbps by integer division. For example, 500000 becomes 500, and
        // anything below 1000 becomes 0.
        mRtcLoginParam.setExpectedUplinkBitratekbps(mLastmileProbeConfig.expectedUplinkBitrate / 1000);
        mRtcLoginParam.setExpectedDownlinkBitratekbps(mLastmileProbeConfig.expectedDownlinkBitrate / 1000);

        tryServerIndex = 0;
        tryCount = 0;
        useQuickConfig = true;
        mCurrentSessionId = null;

        postOnRoomThread(probeChannelTask = new CancelableTask("probeChannel") {
            @Override
            public void action() {
                try {
                    final HttpStackResponse response = getChannelInfo(token, channelName, userId, false, 1, true);
                    Trace.i(RtcChannelImpl.this.TAG, "probeChannel response: " + response);

                    RtcServerConfigParser parser = null;
                    int code;
                    // A null response maps to 408 and a non-200 HTTP status to 500. Otherwise the
                    // server code is used.
                    if (response == null) {
                        code = 408;
                        Trace.e(RtcChannelImpl.this.TAG, "probeChannel request error response is null ");
                    } else if (response.code != 200) {
                        code = 500;
                        Trace.e(RtcChannelImpl.this.TAG, "probeChannel request error http failed -> " + response.code);
                    } else {
                        parser = parserChannelInfo(response);
                        code = parseConfigCode(parser);

                        if (parser != null) {
                            parser.getError();
                        }
                    }

                    // Checked after the blocking request, so a cancelled probe neither continues
                    // nor reports failure.
                    if (isCanceled()) {
                        Trace.w(RtcChannelImpl.this.TAG, "probeChannel , task cancel ");
                        return;
                    }

                    if (parser != null && code == 0) {
                        processGetChannelInfoSuccess(mRtcLoginParam.getRoomName(), parser.getConfig().userId, parser, false, this);
                    } else {
                        onLastmileProbeFailed();
                    }
                } catch (Exception e) {
                    Trace.e(RtcChannelImpl.this.TAG, "probeChannel failed: " + e.getMessage());

                    onLastmileProbeFailed();
                }
            }
        });
    }

    /**
     * Status returns to 1, so a later joinChannel is accepted again. The reported duration is
     * measured from mCallJoinTimeMs.
     */
    private void processGetChannelInfoFailedWhenJoin(String errorName, int errorCode, int retry, String retryReason) {
        NetworkMonitor.getInstance().getCurrentConnectionType();
        mStatus = 1;
        reportLoginEvent(errorCode, retryReason, retry, 0L, 0L, 0L, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs, 0L);
        postOnUI(() -> callbackJoinFailed(
                errorCode, 5,
                10, "processGetChannelInfoFailedWhenJoin"
        ));
    }
    //region clock

    // endregion clock


    private void processGetChannelInfoSuccess(
            String cname, long userId, RtcServerConfigParser config,
            boolean isSwitch, CancelableTask callback) {

        // Status 1 is the field's initial value and is set again at 214. In both cases the probe
        // is reported failed so a waiting lastmile test ends.
        if (mStatus == 4
                || mStatus == 1
                || mRtcEngine == null) {

            Trace.w(TAG, "get channel info success , but stats is :" + mStatus);
            onLastmileProbeFailed();
            return;
        }

        if (callback != null && callback.isCanceled()) {
            Trace.w(TAG, "get channel info success , but " +
                    "task cancel");
            onLastmileProbeFailed();
            return;
        }

        rtcConfig = config.getConfig();
        // A plain join always joins. A switch joins only when the server config enables
        // switchChannelOn; otherwise only the token is refreshed below.
        boolean isJoin = !isSwitch;
        if (isSwitch) {
            isJoin = config.getConfig().switchChannelOn;
        }
        // Retry position and count restart for each new server config.
        tryServerIndex = 0;
        tryCount = 0;
        // estimate the server clock from the request/response timestamps
        long currentLocal = System.currentTimeMillis();
        // Server clock from the request/response stamps: round trip minus server hold time,
        // halved, added to t3. Example: t1=1000, t2=5000, t3=5010, now=1100 gives ping 100, pint
        // 10, serverTime 5055.
        long ping = currentLocal - rtcConfig.t1;
        long pint = rtcConfig.t3 - rtcConfig.t2;
        long serverTime = rtcConfig.t3 + (ping - pint) / 2;
        mConfigParam.getChannelInfoCustomData = rtcConfig.customUserData;
        // The two offsets have opposite signs: this one is local minus server (-3955 in the
        // example), while the login param below gets server minus local (+3955).
        mRtcChannelManager.initNtpTimeOffset(currentLocal - serverTime);
        mPluginManager.setServerStartTime(serverTime);
        mRtcLoginParam.setServerTimeOffset(serverTime - currentLocal);
        // A uid of 0 takes the uid assigned in the server config.
        if (userId == 0) {
            userId = this.rtcConfig.userId;
        }
        // encrypt_type is always reset to 0 here, whatever the server sent.
        rtcConfig.encrypt_type = 0;

        if (mNetworkProxy != null) {
            RtcConfig.NetworkProxy networkProxy = new RtcConfig.NetworkProxy();
            networkProxy.scheme = mNetworkProxy.scheme;
            networkProxy.userName = mNetworkProxy.userName;
            networkProxy.userPassword = mNetworkProxy.userPassword;
            networkProxy.host = mNetworkProxy.host;
            networkProxy.port = mNetworkProxy.port;
            rtcConfig.networkProxy = networkProxy;
        }

        if (mRtcEngine != null) {
            mRtcEngine.updateAudioApiEngineConfig(
                    mRtcChannelManager.getAudioSDKAPIEngineConfig());
            mRtcEngine.updateAudioProfile(mRtcChannelManager
                    .getAudioProfileParam(), null);
        }

        updateAudioRecordFlag();

        RTCCompatParam compatParam = null;

        if (StringUtils.isNotEmpty(rtcConfig.compat)) {
            try {
                JSONObject compatJo = new JSONObject(rtcConfig.compat);
                JSONObject qosCompat = compatJo.getJSONObject("qos.conf");
                // With audio auto-subscribe off, turn_on_asl is forced false and written back into
                // rtcConfig.compat so convertCompatParam below parses the changed JSON.
                if (!mConfigParam.isAutoSubscribeAudio) {
                    qosCompat.put("turn_on_asl", false);
                    //反映到变量中
                    rtcConfig.compat = compatJo.toString();
                }
                // A missing turn_on_asl key counts as true. If "qos.conf" is absent, getJSONObject
                // throws and this flag keeps its previous value.
                qosConfigTurnOnASL = qosCompat.optBoolean("turn_on_asl", true);
            } catch (Exception e) {
                Trace.e(TAG, "parse rtcConfig.compat failed");
            }

            compatParam = mRtcEngine.convertCompatParam(rtcConfig.compat, isMainChannel());

            // QUIC stays on unless the parsed qos compat turns it off. With an empty compat string
            // the previous value is kept.
            useQuickConfig = compatParam == null ||
                    compatParam.getQosCompat() == null || compatParam.getQosCompat().isTurnOnQuic();
        }

        Trace.i(TAG, "turnOnQuic : " + useQuickConfig);

        if (compatParam != null) {
            mCompatAPMParams = compatParam.getAudioCompat();
        }

        // An explicitly set media server takes precedence over the compat key.
        if (mConfigParam.forceMediaServer == null) {
            if (Compat.contains(CompatibleKey.KEY_NET_SERVER_TURN)) {
                mConfigParam.forceMediaServer = Compat.adaptString(CompatibleKey.KEY_NET_SERVER_TURN
                        ,null);
            }
        }

        if (mConfigParam.forceMediaServer != null) {
            // Forcing a media server leaves a single turn group holding that server and empties
            // the QUIC and IPv6 turn lists.
            rtcConfig.turn.clear();
            rtcConfig.turn.add(new ArrayList<>(1));
            rtcConfig.turn.get(0).add(mConfigParam.forceMediaServer);
            rtcConfig.signalQuickList = new ArrayList<>(0);
            rtcConfig.signalQuickIPV6List = new ArrayList<>(0);
            if (rtcConfig.turnIpv6 != null) {
                rtcConfig.turnIpv6.clear();
            }
            Trace.w(TAG, "force set media server for test , server "
                    + mConfigParam.forceMediaServer);
        }

        if (mConfigParam.forceQuicServer != null) {
            // Clearing turn again means a forced QUIC server overrides a forced media server. Turn
            // is left with one empty group, so no turn address gets pinged.
            rtcConfig.turn.clear();
            rtcConfig.turn.add(new ArrayList<>(1));
            rtcConfig.signalQuickList = new ArrayList<>(0);
            rtcConfig.signalQuickIPV6List = new ArrayList<>(0);
            rtcConfig.signalQuickList.add(mConfigParam.forceQuicServer);
            Trace.w(TAG, "force set quick server for test , server "
                    + mConfigParam.forceQuicServer);
            useQuickConfig = true;
        }

        if (mRtcEngine == null) {
            onLastmileProbeFailed();
            // The status goes back to its initial value, so a later result for this channel is
            // rejected at the top.
            mStatus = 1;
            return;
        }
        serverIpMarkCode = markServerIP(rtcConfig);
        createNativeChannel(rtcConfig.channel);

        // This must run after the forced-server edits so the ping list matches the final turn and
        // QUIC lists.
        processPingAddressList(rtcConfig);

        if (isJoin) {
            updateServerParam(true);
            if (rtcConfig.relayAddrs != null && rtcConfig.relayToken != null) {
                RTCIceServerParam iceServer = new RTCIceServerParam();
                iceServer.setUsername(rtcConfig.relayToken);
                // The relay password is "<uid>/<channel>", with the relay token as the username.
                iceServer.setPassword(userId + "/" + rtcConfig.channel);
                ArrayList<String> urls = new ArrayList<>();
                for (String node : rtcConfig.relayAddrs) {
                    // Bare relay nodes get the scheme prefix. For example, "host:3478" becomes
                    // "turn:host:3478", and entries already starting with "turn:" are kept.
                    if (!node.startsWith("turn:")) {
                        node = "turn:" + node;
                    }
                    urls.add(node);
                }
                Trace.w(TAG, "relay server " + urls);
                iceServer.setUrls(urls);
                mRtcEngine.updateRelayServerURL(iceServer,getChannelId());
            }

            if (mConfigParam.proxyType == 1
                    && mCloudProxyParser != null && mCloudProxyParser.relayList != null) {
                RTCIceServerParam iceServer = new RTCIceServerParam();
                iceServer.setUsername(mCloudProxyParser.relayToken);
                iceServer.setPassword(userId + "/" + mCloudProxyParser.relayTokenTimeStamp);
                ArrayList<String> urls = new ArrayList<>();
                for (String node : mCloudProxyParser.relayList) {
                    if (!node.startsWith("turn:")) {
                        node = "turn:" + node;
                    }
                    urls.add(node);
                }
                Trace.w(TAG, "relay proxy server " + urls);
                iceServer.setUrls(urls);
                mRtcEngine.updateRelayServerURL(iceServer,getChannelId());
            }

            if (mServerAddress != null && !TextUtils.isEmpty(mServerAddress.mediaProxyServer)) {
                RTCIceServerParam iceServer = new RTCIceServerParam();
                iceServer.setUsername("netease");
                iceServer.setPassword("netease");
                ArrayList<String> urls = new ArrayList<>();
                urls.add("turn:" + mServerAddress.mediaProxyServer);
                Trace.w(TAG, "relay private server " + urls);
                iceServer.setUrls(urls);
                mRtcEngine.updateRelayServerURL(iceServer,getChannelId());
            }
        } else {
            mRtcEngine.updateServerToken(rtcConfig.token,getChannelId());
        }
        mRecordParam = new RTCRecordParam();
        mRecordParam.setHost(mConfigParam.isServerRecordSpeaker);
        mRecordParam.setRecordType(mConfigParam.serverRecordMode);
        mRecordParam.setSupportAudioRecord(mConfigParam.isServerRecordAudio);
        mRecordParam.setSupportVideoRecord(mConfigParam.isServerRecordVideo);
        mRecordParam.setCaller(false);
        mRecordParam.setLayout(null);
        mRtcEngine.setRecordParam(mRecordParam,getChannelId());
        // The stats interval is 2 * 1000 = 2000 ms.
        mRtcEngine.setStatsInterval(2 * 1000, getChannelId());
        if (rtcConfig.srtp != null) {
            mRtcEngine.setEncrypt(rtcConfig.srtp,getChannelId());
        }
        mRtcEngine.setChannelProfile(mRtcChannelManager.channelShareConfig().channelProfile);
        mRtcEngine.setLiveStreamEnable(mRtcChannelManager.channelShareConfig().isLiveMode,
                getChannelId());

        mRtcEngine.setVideoPubMode(mConfigParam.videoPubMode,getChannelId());

        Trace.i(TAG, "processGetChannelInfoSuccess , cname " + cname + ", status: " + mStatus);

        // Status is volatile and may have changed while the config was applied, so it is checked
        // again before logging in.
        if (mStatus == 4
                || mStatus == 1
                || mRtcEngine == null) {
            Trace.w(TAG, "get channel info success to join or switch, but stats is :" + mStatus);
            onLastmileProbeFailed();
            return;
        }
        // From here on, log lines carry the channel name.
        TAG = "RtcChannelImpl_" + cname;
        // Unlike the earlier cancel check, this return does not report a lastmile probe failure.
        if (callback != null && callback.isCanceled()) {
            Trace.w(TAG, "get channel info success to join or switch , but task cancel");
            return;
        }
        // ASL is enabled only if the app auto-subscribes audio and the server compat does not turn
        // it off.
        mASLEnable = mConfigParam.isAutoSubscribeAudio && qosConfigTurnOnASL;
        // Global uid and channel are written only by the main channel.
        if (isMainChannel()) {
            GlobalRef.localUid = userId;
            GlobalRef.channelId = config.getConfig().channel;
        }
        mRtcLoginParam.setUserID(userId);
        mRtcLoginParam.setUserName(String.valueOf(userId));
        mRtcLoginParam.setRoomID(config.getConfig().channel);
        mRtcLoginParam.setRoomName(config.getConfig().channelName);
        mRtcLoginParam.setDeviceID(DeviceUtils.getDeviceId(GlobalRef.applicationContext));
        mRtcLoginParam.setPermissionKey(permissionSecretKey);
        int joinRet;
        if (isSwitch) {
            joinRet = mRtcEngine.switchChannelWithParam(
                    this.rtcConfig.channel,
                    cname,
                    mRtcLoginParam.getSessionId(),
                    isJoin,
                    getChannelId(),
                    permissionSecretKey,
                    mRtcLoginParam.getCustomInfo());
        } else {
            if (isLastmileProbeTesting()) {
                // The probe falls back to a default config rather than failing.
                if (mLastmileProbeConfig == null) {
                    Trace.w(TAG, "get probe channel info success, but config is null");
                    mLastmileProbeConfig = new LastmileProbeConfig();
                }
                joinRet = mRtcEngine.startProbe(mRtcLoginParam);
            } else {
                // Video is started before the join only when the JOIN3 compat value equals
                // JOIN3_WITH_VIDEO_PUB (4) and auto start video is on. The flag is set only if the
                // start returned 0.
                if (Compat.contains(CompatibleKey.JOIN3_ENABLE) &&
                        Compat.adaptInt(CompatibleKey.JOIN3_ENABLE, 0) == JOIN3_WITH_VIDEO_PUB
                        && mConfigParam.isAutoStartVideo) {
                    Trace.i(TAG,"processGetChannelInfoSuccess join3 startVideo");
                    if(startLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain) == 0) {
                        mLocalVideoStartedByJoin3 = true;
                    }
                }
                joinRet = joinRoomInternal();
            }
        }
        mUserSelf.userId = userId;
        mUserSelf.channelId = mRtcLoginParam.getRoomID();
        mUserSelf.channelName = mRtcLoginParam.getRoomName();

        if (preDecodeObserver != null) {
            mRtcEngine.enablePreDecodeObserver(getChannelId(), true);
        }

        if (videoEncoderQosObserver != null) {
            mRtcEngine.enableVideoEncoderQosObserver(getChannelId(), true);
        }

        if (joinRet == 0) {
            // Removed and re-added, so a repeated join leaves this channel registered once.
            mRtcChannelManager.removeJoinedMap(this);
            mRtcChannelManager.addJoinedMap(this);
            if (mMainChannelObserver != null) {
                mMainChannelObserver.resetEngineConfig();
            }
        } else {
            onLastmileProbeFailed();
            Trace.e(TAG, "joinRoom failed : " + joinRet);
            // The code is converted before posting to the UI thread. Switch failures report the
            // probe failure but no join-failed callback.
            final int f = engineCodeToRtcCode(joinRet);
            postOnUI(() -> {
                if (!isSwitch) {
                    callbackJoinFailed(f, 5, 11, "processGetChannelInfoSuccess");
                }
            });
        }
    }

    private void processPingAddressList(RtcConfig rtcConfig) {
        mJoinFailedList.clear();
        mSucceedPingMap.clear();
        mFailPingMap.clear();
        setupAllAddressList(rtcConfig);
        boolean isRelayNotEmpty = mConfigParam.proxyType == 1
                && mCloudProxyParser != null && CommonUtils.isStringListNotEmpty(mCloudProxyParser.relayList);
        // Pinging is skipped when private server addresses are set or a cloud proxy relay list is
        // present.
        if (mRtcEngine != null && mServerAddress == null && !isRelayNotEmpty) {
            // Each ping round gets a new id, passed to keepPingAddress with the list.
            mPingAddressId++;
            ArrayList<RTCUrlParam> rtcUrlParams = new ArrayList<>();
            List<String> quickServerList = rtcConfig.signalQuickList;
            if (quickServerList != null) {
                for (String node : quickServerList) {
                    RTCUrlParam rtcUrlParam = new RTCUrlParam();
                    // QUIC nodes get type 1 and turn nodes type 0. Rtt -1 marks an address not yet
                    // measured. Only the first turn group is pinged.
                    rtcUrlParam.setType(1);
                    rtcUrlParam.setRtt(-1);
                    rtcUrlParam.setUrl(node);
                    rtcUrlParams.add(rtcUrlParam);
                }
            }
            if (CommonUtils.isCollectionNotEmpty(rtcConfig.turn)) {
                for (String node : rtcConfig.turn.get(0)) {
                    RTCUrlParam rtcUrlParam = new RTCUrlParam();
                    rtcUrlParam.setType(0);
                    rtcUrlParam.setRtt(-1);
                    rtcUrlParam.setUrl(node);
                    rtcUrlParams.add(rtcUrlParam);
                }
            }
            if (mRtcEngine != null) {
                mRtcEngine.keepPingAddress(rtcUrlParams, mPingAddressId, rtcConfig.channel);
                Trace.i(TAG, "processPingAddressList with index: " + mPingAddressId + " , total size: " + rtcUrlParams.size());
            }
        }
    }

    /**
     * 发布本地音频
     *
     * @param needPublish 是否需要发布本地音频
     * @param type        音轨类型
     */
    private int publishAudioMediaInternal(boolean needPublish, int type) {
        // The wish is stored before the checks, so a cached request still applies once the room is
        // joined and audio runs. Both cache paths return 0 and skip tryMuteAudioInternal.
        mConfigParam.isAutoPublishAudio = needPublish;
        if (mStatus != 3) {
            Trace.i(TAG, "publishAudioMediaInternal room not joined so cache");
            return 0;
        }
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, 0);
        // Publishing waits until there is something to send: started audio, audio mixing or
        // loopback audio.
        if (!audioInfo.isAudioStarted && !mRtcChannelManager.getAudioMixingStatus() && !mEnableLoopbackAudio) {
            Trace.i(TAG, "publishAudioMediaInternal audio not started so cache");
            return 0;
        }

        int ret = 0;
        if (mRtcEngine != null) {
            ret = mRtcEngine.enablePublishAudio(getChannelId(), needPublish, type);
            if (ret != 0) {
                // Any engine error except -101 is logged and treated as success, so the published
                // flag still follows needPublish. -101 is returned and leaves the flag unchanged.
                if (ret != -101) {
                    Trace.w(TAG, "publishAudioMediaInternal lava cancel because: " + ret + " , type: " + type + ", enable:" + needPublish);
                    ret = 0;
                }
            }

            if (ret == 0) {
                audioInfo.isLocalAudioPublished = needPublish;
            }
        } else {
            ret = -1;
        }

        // The mute state is reapplied after every publish attempt that reaches the engine check,
        // whether it succeeded or not.
        tryMuteAudioInternal(0);
        return ret;
    }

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
                Trace.i(TAG, TextHelper.concatTwo(taskId, " sdk startScreen profile: ") + mainVideoInfo.pubProfile);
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
                postOnUI(new ReconnectingStartSimpleTask(new RtcChannelImpl$4(RtcChannelImpl.this)));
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
                postOnUI(new ReconnectingStartTask(new RtcChannelImpl$3(RtcChannelImpl.this)));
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

  /**
   * 统计信息回调到上层
   */
  private void statsToObserver() {
    // Any exception while building stats is only logged. Callbacks not yet delivered in this round
    // are then skipped.
    try {
      if (mStatsObserver != null && mStatisticCur != null) {
        StatisticChannelStats stats = mStatisticCur.getChannelStats();
        StatisticSystemInfo systemInfo = mStatisticCur.getSystemInfo();
        // Channel stats and system info are both required. Tx and rx data may each be missing
        // independently.
        if (stats != null && systemInfo != null) {
          NERtcStats statsObj = new NERtcStats();
          statsObj.cpuTotalUsage = systemInfo.cpuTotalUsage;
          statsObj.memoryAppUsageRatio = systemInfo.appMemoryLoad;
          statsObj.memoryTotalUsageRatio = systemInfo.memoryLoad;
          statsObj.memoryAppUsageInKBytes = systemInfo.appMemoryUsage;
          statsObj.cpuAppUsage = systemInfo.cpuAppUsage;
          statsObj.totalDuration = stats.totalDuration;
          statsObj.txBytes = stats.txBytes;
          statsObj.txAudioBytes = stats.txAudioBytes;
          statsObj.txVideoBytes = stats.txVideoBytes;
          statsObj.rxBytes = stats.rxBytes;
          statsObj.rxAudioBytes = stats.rxAudioBytes;
          statsObj.rxVideoBytes = stats.rxVideoBytes;
          statsObj.txAudioKBitRate = stats.txAudioKBitRate;
          statsObj.rxAudioKBitRate = stats.rxAudioKBitRate;
          statsObj.txVideoKBitRate = stats.txVideoKBitRate;
          statsObj.rxVideoKBitRate = stats.rxVideoKBitRate;
          statsObj.upRtt = stats.upRtt;
          statsObj.downRtt = stats.downRtt;
          statsObj.rxAudioPacketLossRate = stats.rxAudioPacketLossRate;
          statsObj.rxVideoPacketLossRate = stats.rxVideoPacketLossRate;
          statsObj.rxAudioPacketLossSum = stats.rxAudioPacketLossSum;
          statsObj.rxVideoPacketLossSum = stats.rxVideoPacketLossSum;
          statsObj.rxAudioJitter = stats.rxAudioJitter;
          statsObj.rxVideoJitter = stats.rxVideoJitter;
          statsObj.txVideoPacketLossRate = stats.txVideoPacketLossRate;
          statsObj.txVideoPacketLossSum = stats.txVideoPacketLossSum;
          statsObj.txVideoJitter = stats.txVideoJitter;
          statsObj.txAudioPacketLossRate = stats.txAudioPacketLossRate;
          statsObj.txAudioPacketLossSum = stats.txAudioPacketLossSum;
          statsObj.txAudioJitter = stats.txAudioJitter;
          StatisticTx txStats = mStatisticCur.getStatisticTx();
          // These objects are built even when txStats is null, so the local audio and video
          // callbacks still fire, with empty layer lists.
          NERtcAudioSendStats audioSendStats = new NERtcAudioSendStats();
          NERtcVideoSendStats videoSendStats = new NERtcVideoSendStats();
          // tx stats
          if (txStats != null) {
            SparseArray<StatisticTx.AudioTxStats> audioTxStatsMap = txStats.audioTxStatsMap;
            StatisticAudioDeviceStats recordAudioDeviceStats = mStatisticCur.getRecordAudioDeviceStats();
            for (int i = 0; i < audioTxStatsMap.size(); i++) {
              StatisticTx.AudioTxStats audioTxStats = audioTxStatsMap.valueAt(i);
              NERtcAudioLayerSendStats audioLayerSendStats = new NERtcAudioLayerSendStats();
              // Type 0 is the main stream; any other value maps to sub.
              audioLayerSendStats.streamType = audioTxStats.type == 0 ?
                  NERtcAudioStreamType.kNERtcAudioStreamTypeMain :
                  NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
              audioLayerSendStats.rtt = audioTxStats.rtt;
              // 根据 userInfo 的状态纠正回调的数值
              RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, audioTxStats.type);
              // Mute comes from the local user info, not from the engine, so a muted stream
              // reports zero volume even if the engine still measures input.
              boolean isMuted = audioInfo.isAudioMuted;
              audioLayerSendStats.volume = isMuted ? 0 : audioTxStats.mixVolume;
              audioLayerSendStats.capVolume = isMuted ? 0 : audioTxStats.capVolume;
              // Bytes per second become kbps by integer division, so 2500 B/s gives 20 and
              // anything under 125 B/s gives 0.
              audioLayerSendStats.kbps = audioTxStats.bytesSentPerSec * 8 / 1000;
              audioLayerSendStats.lossRate = audioTxStats.packetsLostRate;
              // Sub audio always reports 2 channels at 48000. Main audio uses the recording
              // device. With no device stats, both fields keep their defaults.
              if (audioLayerSendStats.streamType == NERtcAudioStreamType.kNERtcAudioStreamTypeSub) {
                audioLayerSendStats.numChannels = 2;
                audioLayerSendStats.sentSampleRate = 48000;
              } else if (recordAudioDeviceStats != null) {
                audioLayerSendStats.numChannels = recordAudioDeviceStats.channels;
                // The device sample rate is multiplied by 1000, so a stored 48 is reported as
                // 48000.
                audioLayerSendStats.sentSampleRate = recordAudioDeviceStats.sampleRate * 1000;
              }
              audioSendStats.audioLayers.add(audioLayerSendStats);
            }
            SparseArray<StatisticTx.VideoTxStats> videoTxStatsMap = txStats.videoTxStatsMap;
            for (int i = 0; i < videoTxStatsMap.size(); i++) {
              int videoType = videoTxStatsMap.keyAt(i);
              StatisticTx.VideoTxStats videoTxStats = videoTxStatsMap.get(videoType);

              NERtcVideoLayerSendStats videoLayerSendStats = new NERtcVideoLayerSendStats();
              videoLayerSendStats.layerType = videoTxStats.videoType;
              videoLayerSendStats.capWidth = videoTxStats.capWidth;  // capture width
              videoLayerSendStats.capHeight = videoTxStats.capHeight; // capture height
              videoLayerSendStats.width = videoTxStats.width;
              videoLayerSendStats.height = videoTxStats.height;
              videoLayerSendStats.sendBitrate = videoTxStats.bytesSentPerSec * 8 / 1000;

              List<RTCEngineVideoSendSimulcastStats> simulcastStatsList = videoTxStats.simulcastStats;
              int encoderFrameRate = -1;
              int encoderFrameRateRef = -1;
              int totalEncodeBitrate = 0;
              int targetEncodeBitrate = 0;
              if (simulcastStatsList != null) {
                // Bitrates are summed over every simulcast layer, but the frame rate is taken only
                // from level 0, or level 2 as a fallback. Level 1 adds bitrate and nothing else.
                for (RTCEngineVideoSendSimulcastStats simulcastStats : simulcastStatsList) {
                  totalEncodeBitrate += simulcastStats.getLayerRelKbps();
                  targetEncodeBitrate += simulcastStats.getLayerTargetEncodeBitrate();
                  if (simulcastStats.getLevel() == 0) {
                    encoderFrameRate = simulcastStats.getLayerSendFPS();
                  } else if (simulcastStats.getLevel() == 2) {
                    encoderFrameRateRef = simulcastStats.getLayerSendFPS();
                  }
                }
              }

              videoLayerSendStats.targetBitrate = targetEncodeBitrate;
              // Only the summed real rate is divided by 1000; targetBitrate gets the plain sum.
              // For example, layers of 800000 and 200000 give 1000.
              videoLayerSendStats.encoderBitrate = totalEncodeBitrate / 1000;
              // 第 0 层没有帧率时退回第 2 层的帧率
              videoLayerSendStats.encoderOutputFrameRate = Math.max(encoderFrameRate == -1 ? encoderFrameRateRef : encoderFrameRate, 0);

              videoLayerSendStats.captureFrameRate = videoTxStats.captureFrameRate;
              // The sent rate is not measured separately; it mirrors the encoder output rate.
              videoLayerSendStats.sentFrameRate = videoLayerSendStats.encoderOutputFrameRate;
              // 查询当前渲染帧率
              RtcUserInfo.VideoInfo videoInfo = findVideoInfo(mUserSelf.userId, videoTxStats.videoType);
              // A stream with no local video info reports a render rate of 0.
              if (videoInfo != null) {
                videoLayerSendStats.renderFrameRate = videoInfo.renderFps;
              } else {
                videoLayerSendStats.renderFrameRate = 0;
              }
              videoLayerSendStats.encoderName = videoTxStats.codecName;
              videoLayerSendStats.dropBwStrategyEnabled = videoTxStats.enableDropBwStrategy;
              videoSendStats.videoLayers.add(videoLayerSendStats);
            }
          }
          mStatsObserver.onRtcStats(statsObj);
          mStatsObserver.onLocalAudioStats(audioSendStats);
          mStatsObserver.onLocalVideoStats(videoSendStats);
          // rx stats
          LongSparseArray<StatisticRx> statisticRxSparseArray = mStatisticCur.getStatisticRxSparseArray();
          int rxStatsSize = statisticRxSparseArray != null ? statisticRxSparseArray.size() : 0;
          // When there are no remote stats the arrays stay null, but the remote callbacks below
          // are skipped in that case, so observers never receive them.
          NERtcAudioRecvStats[] audioRecvStatsArray = rxStatsSize > 0 ? new NERtcAudioRecvStats[rxStatsSize] : null;
          NERtcVideoRecvStats[] videoRecvStatsArray = rxStatsSize > 0 ? new NERtcVideoRecvStats[rxStatsSize] : null;
          for (int i = 0; i < rxStatsSize; i++) {
            // One index fills both arrays, so audio[i] and video[i] always describe the same uid.
            long uid = statisticRxSparseArray.keyAt(i);
            StatisticRx statisticRx = statisticRxSparseArray.valueAt(i);
            // video rx stats
            NERtcVideoRecvStats videoRecvStats = new NERtcVideoRecvStats();
            SparseArray<StatisticRx.VideoRxStats> videoRxStatsMap = statisticRx.videoRxStatsMap;
            videoRecvStats.uid = uid;
            for (int j = 0; j < videoRxStatsMap.size(); j++) {
              StatisticRx.VideoRxStats videoRxStats = videoRxStatsMap.get(videoRxStatsMap.keyAt(j));
              NERtcVideoLayerRecvStats videoLayerRecvStats = new NERtcVideoLayerRecvStats();
              videoLayerRecvStats.layerType = videoRxStats.videoType;
              videoLayerRecvStats.fps = videoRxStats.framerate;
              videoLayerRecvStats.width = videoRxStats.width;
              videoLayerRecvStats.height = videoRxStats.height;
              videoLayerRecvStats.receivedBitrate = videoRxStats.bytesRecvPerSec * 8 / 1000;
              videoLayerRecvStats.packetLossRate = videoRxStats.packetLossRate;
              // The decoder output rate reuses the received frame rate, so it always equals fps.
              videoLayerRecvStats.decoderOutputFrameRate = videoRxStats.framerate;
              videoLayerRecvStats.rendererOutputFrameRate = videoRxStats.renderFrameRate;
              videoLayerRecvStats.totalFrozenTime = videoRxStats.totalFrozenTime;
              videoLayerRecvStats.frozenRate = videoRxStats.frozenRate;
              videoLayerRecvStats.decoderName = videoRxStats.codecName;
              videoRecvStats.layers.add(videoLayerRecvStats);
            }
            videoRecvStatsArray[i] = videoRecvStats;
            // audio rx stats
            NERtcAudioRecvStats audioRecvStats = new NERtcAudioRecvStats();
            SparseArray<StatisticRx.AudioRxStats> audioRxStatsMap = statisticRx.audioRxStatsMap;
            audioRecvStats.uid = uid;
            for (int j = 0; j < audioRxStatsMap.size(); j++) {
              StatisticRx.AudioRxStats audioRxStats = audioRxStatsMap.valueAt(j);
              NERtcAudioLayerRecvStats audioLayerRecvStats = new NERtcAudioLayerRecvStats();
              audioLayerRecvStats.streamType = audioRxStats.type == 0 ?
                  NERtcAudioStreamType.kNERtcAudioStreamTypeMain :
                  NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
              audioLayerRecvStats.volume = audioRxStats.outputLevel;
              audioLayerRecvStats.kbps = audioRxStats.bytesRecvPerSec * 8 / 1000;
              audioLayerRecvStats.lossRate = audioRxStats.packetsLostRate;
              audioLayerRecvStats.totalFrozenTime = audioRxStats.totalFrozenTime;
              audioLayerRecvStats.frozenRate = audioRxStats.frozenRate;
              audioRecvStats.layers.add(audioLayerRecvStats);
            }
            audioRecvStatsArray[i] = audioRecvStats;
          }
          if (rxStatsSize > 0) {
            mStatsObserver.onRemoteAudioStats(audioRecvStatsArray);
            mStatsObserver.onRemoteVideoStats(videoRecvStatsArray);
          }
          // network quality
          NERtcNetworkQualityInfo[] qualityInfos = new NERtcNetworkQualityInfo[mUserSparseArray.size() + 1];
          NERtcNetworkQualityInfo selfInfo = new NERtcNetworkQualityInfo();
          selfInfo.userId = mUserSelf.userId;
          selfInfo.upStatus = mUserSelf.upStatus;
          selfInfo.downStatus = mUserSelf.downStatus;
          qualityInfos[0] = selfInfo;
          for (int i = 0, size = mUserSparseArray.size(); i < size; i++) {
            RtcUserInfo rtcUserInfo = mUserSparseArray.valueAt(i);
            NERtcNetworkQualityInfo info = new NERtcNetworkQualityInfo();
            info.userId = rtcUserInfo.userId;
            info.upStatus = rtcUserInfo.upStatus;
            info.downStatus = rtcUserInfo.downStatus;
            qualityInfos[i + 1] = info;
          }
          mStatsObserver.onNetworkQuality(qualityInfos);
        }
      }
    } catch (Exception e) {
      Trace.w(TAG, "statsToObserver failed: " + e.getMessage());
    }
  }

  /**
   * 关闭当前通话房间所有已开启的音视频相关业务
   */
  private void stopAllMedia() {
    // These internal stops leave the isVideoStarted and isAudioStarted flags unchanged.
    if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
      stopLocalVideoInternal("stopAllMedia", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }
    // Screen sharing is torn down twice: the screen cast first, then the sub video stream.
    if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
      stopLocalScreenInternal("stopAllMedia");
      stopLocalVideoInternal("stopAllMedia", NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
    }
    for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
      RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
      if (audioInfo != null && audioInfo.isAudioStarted) {
        stopLocalAudioInternal(audioInfo.audioType, "stopAllMedia");
      }
    }
  }

  /**
   * @param audioType 音频流类型
   * @return 同步返回错误码
   */
  private int stopLocalAudio(int audioType) {
    TextHelper.traceInt("stopLocalAudio , type:", audioType, TAG);
    if (mRtcEngine == null) {
      Trace.e(TAG, "stopLocalAudio failed rtcEngine is null");
      return 30005;
    }
    RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, audioType);
    int result = 0;
    // The flag is cleared before the engine call, so a failed stop still leaves the stream marked
    // stopped. A repeated call returns 0 without touching the engine.
    if (audioInfo.isAudioStarted) {
      audioInfo.isAudioStarted = false;
      int ret = stopLocalAudioInternal(audioType, "stopLocalAudio");
      result = engineCodeToRtcCode(ret);
    }
    return result;
  }

  /**
   * 停止屏幕共享流
   *
   * @return 同步返回错误码
   */
  private int stopLocalScreen() {
    // 关闭屏幕共享
    HardwareVideoEncoder.setScreenCast(false);
    if (mRtcEngine != null) {
      RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
      IVideoRender localVideoRender = videoInfo.videoRender;
      if (localVideoRender != null) {
        // The render mirror goes back to the preview setting, which applies only with the front
        // camera.
        localVideoRender.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
      }
      // This path needs both a started stream and a registered screen channel; otherwise it
      // returns 30005. Its result is the raw engine code, not mapped by engineCodeToRtcCode.
      if (videoInfo.isVideoStarted && mRtcChannelManager.getScreenChannel() != null) {
        // 取消辅流通道
        mRtcChannelManager.setScreenChannel(null);
        videoInfo.isScreenStarted = false;
        videoInfo.isVideoStarted = false;
        return stopLocalScreenInternal("stopLocalScreen");
      }
    }
    return 30005;
  }

  private int stopLocalScreenInternal(String reason) {
    // The engine is read once, so the null check and the call use the same instance.
    ILavaRtcEngine engine = mRtcEngine;
    if (engine == null) {
      return -1;
    }
    int ret = engine.stopScreenCast(getChannelId());
    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, false, "screen ret: " + ret + " , reason: " + reason, mPluginManager);
    return ret;
  }

  /**
   * 停止视频数据流
   *
   * @return 同步返回错误码
   */
  private int stopLocalVideo(NERtcVideoStreamType videoType) {
    Trace.i(TAG, "stopLocalVideo");
    if (mRtcEngine == null) {
      Trace.e(TAG, "stopLocalVideo failed rtcEngine is null");
      return 30005;
    }

    // The sub stream cannot be stopped here while a screen channel is set; stopLocalScreen owns
    // that case.
    if (videoType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub
        && mRtcChannelManager.getScreenChannel() != null) {
      Trace.w(TAG, "stopLocalVideo failed because screen record is running.");
      return 30005;
    }
    String videoSourceId = videoType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
        "video-default" : "screen-share-default";
    RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, videoSourceId);
    boolean needStop = false;
    if (videoInfo.isVideoStarted) {
      videoInfo.isVideoStarted = false;
      needStop = true;
    }
    int result = 0;
    if (needStop) {
      int ret = stopLocalVideoInternal("stopLocalVideo", videoType);
      result = engineCodeToRtcCode(ret);
      // The camera channel is released only for internal capture, and only when the engine no
      // longer reports a camera.
      if (!mRtcChannelManager.isExternalVideoEnabled(videoType)) {
        if (mRtcEngine.getCamera() == null) {
          mRtcChannelManager.setCameraRunChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
          mRtcChannelManager.setCameraChannel(null);
        }
      }
    }
    return result;
  }

  private int stopLocalVideoInternal(String reason, NERtcVideoStreamType videoType) {
    ILavaRtcEngine engine = mRtcEngine;
    if (engine == null) {
      return -1;
    }
    // An external capturer is released before the engine stream is stopped.
    if (mRtcChannelManager.isExternalVideoEnabled(videoType)) {
      mRtcChannelManager.releaseExternalCapturerIfNeeded(videoType);
    }
    int ret = engine.stopVideo(getChannelId(),
        videoType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, false, "ret: " + ret + " , reason: " + reason, mPluginManager);
    return ret;
  }

  /**
   * 重连时停止本地视频及屏幕共享流
   */
  private void stopVideoForReconnect() {
    if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
      stopLocalVideoInternal("stopVideoForReconnect", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }
    if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
      stopLocalScreenInternal("stopVideoForReconnect");
    }
  }

  /**
   * 结束视频画面预览
   *
   * @param streamType 主流或者辅流
   * @return 同步返回错误码
   */
  private int stopVideoPreviewInner(NERtcVideoStreamType streamType) {
    int result;
    // With no engine, or with status 3, nothing is stopped and 30005 is returned.
    if (mRtcEngine == null || mStatus == 3) {
      Trace.w(TAG, "stopVideoPreview ERR_INVALID_OPERATION");
      result = 30005;
    } else {
      if (mRtcChannelManager.isExternalVideoEnabled(streamType)) {
        mRtcChannelManager.releaseExternalCapturerIfNeeded(streamType);
        mRtcChannelManager.setVideoChannel(streamType, null);
      }
      if (mRtcChannelManager.getCameraChannel() != null) {
        // 结束 camera 的预览
        if (mRtcChannelManager.checkCameraRunChannel() == streamType) {
          // 取消视频通道
          mRtcChannelManager.setVideoChannel(streamType, null);
          mRtcChannelManager.setCameraChannel(null);
          mRtcChannelManager.setCameraRunChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }
      }
      int ret = 0;
      // The engine is asked to stop only when the matching preview flag is set. Otherwise ret
      // stays 0 and the call succeeds.
      if (mUserSelf.isVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
        ret = mRtcEngine.stopPreview(0);
      } else if (mUserSelf.isSubVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
        ret = mRtcEngine.stopPreview(1);
      }
      // 更新内部状态
      if (mUserSelf.isVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
        mUserSelf.isVideoPreview = false;
      }
      if (mUserSelf.isSubVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
        mUserSelf.isSubVideoPreview = false;
      }
      result = engineCodeToRtcCode(ret);
    }
    return result;
  }
    // --- 下面都是 NERtc 组件所需要维护的数据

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

    /**
     * Picks the next signaling server and passes it to the engine. The lowest-RTT pinged server is
     * used first; otherwise allSignalServerList is walked from tryServerIndex. Returns false when
     * no server fits or the engine rejects the update.
     */
    private boolean updateServerParam(boolean onlyUseNotUsedUrl) {
        if (rtcConfig == null) {
            Trace.e(TAG, "update server param err , rtcConfig is null " );
            return false;
        }
        final boolean isIpv6;
        if (mServerAddress != null)
        {
            isIpv6 = mServerAddress.useIPv6;
        } else
        {
            isIpv6 = false;
        }
        boolean usePingUrl;
        // usePingUrl ends up true when the turn list for the active address family is empty.
        boolean isServerListEmpty = CommonUtils.isCollectionEmpty(rtcConfig.turn)
                || CommonUtils.isCollectionEmpty(rtcConfig.turn.get(0));
        if (isIpv6)
        {
            usePingUrl = !CommonUtils.isStringListNotEmpty(rtcConfig.turnIpv6);
        } else
        {
            usePingUrl = isServerListEmpty;
        }
        // isServerListEmpty is reused here and now refers to signalQuickList, not the turn list.
        isServerListEmpty = !CommonUtils.isStringListNotEmpty(rtcConfig.signalQuickList);
        boolean isQuicServerListEmpty;
        if (isIpv6)
        {
            isQuicServerListEmpty = !CommonUtils.isStringListNotEmpty(rtcConfig.signalQuickIPV6List);
        } else
        {
            isQuicServerListEmpty = isServerListEmpty;
        }
        // This fails only when quick config is on and both the quick list and the turn list for
        // the address family are empty.
        if (useQuickConfig && isQuicServerListEmpty && usePingUrl) {
            Trace.e(TAG, "update server param err , server list is empty , use quick: " + useQuickConfig);
            return false;
        }
        RTCServerParam param = new RTCServerParam();
        // Sorted by ascending RTT, so with RTTs of 40, 15 and 90 the 15 ms server is tried first.
        ArrayList<RTCUrlParam> sortRttList = new ArrayList<>(mSucceedPingMap.values());
        Collections.sort(sortRttList, (first, second) -> Long.compare(first.getRtt(), second.getRtt()));
        RTCUrlParam rtcUrlParam = null;
        if (sortRttList.isEmpty()) {
            int size = allSignalServerList.size();
            // Example: with 4 servers and tryServerIndex 2, the loop visits counters 2 to 5, which
            // are indices 2, 3, 0 and 1. Counters 4 and 5 are past the end, so they count as the
            // second lap.
            int endIndex = tryServerIndex + size;
            // Walks the whole list once from the current index; on the second lap failed servers are accepted too
            while (tryServerIndex < endIndex) {
                boolean isBack = tryServerIndex >= size;
                // isBack compares the running counter with size, not with where this call started.
                // Once tryServerIndex has reached size, every call with onlyUseNotUsedUrl fails
                // here straight away.
                if (onlyUseNotUsedUrl && isBack) {
                    Trace.w(TAG, "update server param failed , only try un used ip , index: "
                            + tryServerIndex + " , size: " + size);
                    return false;
                }
                int index = tryServerIndex % size;
                RTCUrlParam candidate = allSignalServerList.get(index);
                // Type 1 entries are skipped while useQuickConfig is off, on either lap.
                if (candidate.getType() == 1 && !useQuickConfig) {
                    tryServerIndex++;
                    continue;
                }
                if (isBack || !mJoinFailedList.contains(candidate.getUrl())) {
                    // A candidate is taken only if its address family matches
                    // mServerAddress.useIPv6.
                    if (candidate.isIpv6() && isIpv6 ||
                            (!candidate.isIpv6() && !isIpv6)) {
                        rtcUrlParam = candidate;
                        break;
                    }
                }
                tryServerIndex++;
            }
            // Steps past the chosen server so the next walk starts after it. This also runs when
            // nothing matched. With an empty list the loop never runs, so the method fails below.
            tryServerIndex++;
            if (rtcUrlParam == null)
            {
                Trace.e(TAG, "update server param from all ip list failed , index: "
                        + tryServerIndex + " , ipv6: " + isIpv6 );
                return false;
            }
        } else
        {
            rtcUrlParam = sortRttList.get(0);
            // Each pinged server is used once, fastest first. When the map is empty, later calls
            // fall back to walking allSignalServerList.
            mSucceedPingMap.remove(rtcUrlParam.getUrl());
        }
        // mMediaServer and serverType are overwritten before the type check, so they change even
        // when an unknown type makes the method return false.
        mMediaServer = rtcUrlParam.getUrl();
        serverType = rtcUrlParam.getType();
        if (serverType == 0)
        {
            if (mConfigParam.proxyType == 1)
            {
                if (mCloudProxyParser != null && CommonUtils.isStringListNotEmpty(mCloudProxyParser.wsList))
                {
                    param.setWsProxyURI(mCloudProxyParser.wsList.get(0));
                }
            }
            // This runs after the cloud proxy step, so a configured webSocketProxyServer takes
            // precedence. With proxy P and first wsList entry W, the server becomes "P/?ip=W" and
            // the ws proxy URI set above is cleared.
            if (mServerAddress != null
                    && !TextUtils.isEmpty(mServerAddress.webSocketProxyServer)
                    && CommonUtils.isStringListNotEmpty(rtcConfig.wsList))
            {
                mMediaServer = mServerAddress.webSocketProxyServer + "/?ip=" + rtcConfig.wsList.get(0);
                param.setWsProxyURI(null);
            }
        } else if (serverType == 1) {
            if (mConfigParam.proxyType == 1)
            {
                if (mCloudProxyParser != null && CommonUtils.isStringListNotEmpty(mCloudProxyParser.quickList))
                {
                    mMediaServer = mCloudProxyParser.quickList.get(0);
                    if (CommonUtils.isStringListNotEmpty(rtcConfig.wsList))
                    {
                        param.setBackendURI(rtcConfig.wsList.get(0));
                    }
                }
            }
            // Same ordering for type 1: a configured quicProxyServer replaces any address taken
            // from the cloud proxy quick list.
            if (mServerAddress != null
                    && !TextUtils.isEmpty(mServerAddress.quicProxyServer))
            {
                mMediaServer = mServerAddress.quicProxyServer;
                if (CommonUtils.isStringListNotEmpty(rtcConfig.wsList))
                {
                    param.setBackendURI(rtcConfig.wsList.get(0));
                }
            }
        } else {
            Trace.w(TAG, "update server type error : " + serverType);
            return false;
        }
        param.setServerURI(mMediaServer);
        param.setToken(rtcConfig.token);

        // STUN is sent only in P2P mode, and only when no server-side recording of video, audio or
        // speaker is requested.
        if (rtcConfig.stun != null && !rtcConfig.stun.isEmpty() && mRtcLoginParam.isP2pMode()
                && !mConfigParam.isServerRecordVideo
                && !mConfigParam.isServerRecordAudio
                && !mConfigParam.isServerRecordSpeaker) {
            // Only the first STUN address is used
            param.setStunServerURI(rtcConfig.stun.get(0));
        }
        param.setStunServerUsername(null);
        param.setStunServerPassword(null);
        param.setServerType(serverType);
        param.setForceUpdateServerURI(true);
        Trace.i(TAG, "update server addr: " + mMediaServer
                + " , type: " + serverType + " , rtt: " + rtcUrlParam.getRtt()
                + " , next index: " + tryServerIndex
                + " , use ping : " + (!sortRttList.isEmpty()));
        // Returns true only when the engine accepts the parameters with 0.
        return mRtcEngine.updateServerURL(param, getChannelId()) == 0;
    }

    private void userAudioStart(final long uid, final int audioType, boolean aslEnable, final String logParam) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            Trace.e(TAG, logParam + "user audio start error,user not joined");
            return;
        }
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(user, audioType);
        audioInfo.isAudioStarted = true;

        audioInfo.aslEnable = aslEnable;
        // The subscribed flag is kept per audio type, so main and sub audio are tracked
        // separately. With ASL on, no subscribe is issued here.
        boolean isSubscribe = aslEnable || user.hasFlag("User_Audio_Start_Subscribed_Flag_" + audioType);
        // High priority is applied only to main audio (type 0), and this happens even when the
        // subscribe is skipped.
        if (audioType == 0 &&
                (user.remoteHighPriorityUserId == uid || mUserSelf.remoteHighPriorityUserId == uid)) {
            mRtcEngine.setRemoteHighPriorityAudioStream(uid, getChannelId(), true);
        }
        if (isSubscribe) {
            return;
        }
        int ret = subscribeAudioInner(uid, audioInfo, false);
        if (ret == 0) {
            boolean isMain = audioType == 0;
            // The flag is set only on success, so a failed subscribe is retried on the next start.
            user.markFlag("User_Audio_Start_Subscribed_Flag_" + audioType, true);
            FunctionEvent.commit(isMain ? FunctionEvent.FUNCTION_AUDIO_SUB
                    : FunctionEvent.FUNCTION_SUB_SUB_AUDIO, true, "ret :" + ret, uid, mPluginManager);
        }

        Trace.i(TAG, logParam + ": " + uid + " sdk subscribeAudio , ret :" + ret);
    }

    private void userLeave(long uid, int reason, String customInfo) {
        RtcUserInfo userInfo = mUserSparseArray.get(uid);
        if (userInfo == null) {
            return;
        }
        for (int i = 0; i < userInfo.audioMap.size(); i++) {
            RtcUserInfo.AudioInfo audioInfo =userInfo.audioMap.valueAt(i);
            if (audioInfo != null && audioInfo.inAslBlackList) {
                // The engine field is copied once, so the null check and the call use the same
                // reference.
                ILavaRtcEngine mRtcEngine1 = mRtcEngine;
                if (mRtcEngine1 != null) {
                    mRtcEngine1.updateAslBlackLst(getChannelId(), uid,
                            audioInfo.audioType, true);
                }
            }
        }
        // clearUser reads the record from the array, so it must run before the removal.
        clearUser(mUserSparseArray.get(uid), false);
        mUserSparseArray.remove(uid);
        int resultCode = 0;
        // Reason 3 maps to 30206 and reason 4 to 30205; any other reason reports 0.
        if (reason == 3) {
            resultCode = 30206;
        } else if (reason == 4) {
            resultCode = 30205;
        }

        NERtcUserLeaveExtraInfo userLeaveExtraInfo = new NERtcUserLeaveExtraInfo();
        userLeaveExtraInfo.customInfo = customInfo;

        // Both onUserLeave overloads fire, the two-argument one first. On the main channel
        // mMainCallback is called without a null check.
        if (isMainChannel()) {
            mMainCallback.onUserLeave(uid, resultCode);
        } else {
            if (mChannelCallback != null) {
                mChannelCallback.onUserLeave(uid, resultCode);
            }
        }

        if (isMainChannel()) {
            mMainCallback.onUserLeave(uid, resultCode, userLeaveExtraInfo);
        } else {
            if (mChannelCallback != null) {
                mChannelCallback.onUserLeave(uid, resultCode, userLeaveExtraInfo);
            }
        }
    }

    private void userVideoStart(final long uid, final String sourceId, int setProfile, final String logParam) {
        RtcUserInfo userInfo = mUserSparseArray.get(uid);
        if (userInfo == null) {
            Trace.e(TAG, logParam + " user video start error,user not joined");
            return;
        }
        // Only "screen-share-default" is treated as the sub stream. Any other sourceId updates the
        // "video-default" info but keeps its own sourceId in the flag key.
        boolean isSub = ("screen-share-default".equals(sourceId));
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(userInfo, isSub ? "screen-share-default" : "video-default");
        videoInfo.isVideoStarted = true;
        videoInfo.pubProfile = setProfile;
        videoInfo.sourceId = sourceId;
        // Only screen share takes the published profile as its subscribe profile. Main video
        // subscribes with the subProfile it already had.
        if (isSub) {
            videoInfo.subProfile = setProfile;
        }

        // A set flag means this source was already subscribed through this path, so nothing is
        // sent again.
        boolean needSubscribe = userInfo.hasFlag("User_Video_Start_Subscribed_Flag_" + sourceId);
        if (needSubscribe) {
            Trace.w(TAG, logParam + " user video start, but had subscribed , uid " + uid + ", id: " + sourceId);
            return;
        }

        int ret = subscribeVideoInner(userInfo, sourceId, videoInfo.subProfile,
                false, isSub ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub :
                        NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        if (ret == 0) {
            userInfo.markFlag("User_Video_Start_Subscribed_Flag_" + sourceId, true);
            FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO_SUB, true, "ret : " + ret, uid, mPluginManager);
        }
    }

    @Override
    public int addLiveStreamTask(NERtcLiveStreamTaskInfo taskInfo, AddLiveTaskCallback callback) {
        Trace.i(TAG, "addLiveStreamTask" + " taskInfo: " + taskInfo + " callback: " + callback);
        int error = 0;
        // An error code is not returned early here; it is passed to the helper along with the
        // task. Invalid status and P2P mode give 30005, and an audience role gives 403.
        if (!isValidStatus()) {
            error = 30005;
            Trace.e(TAG, "addLiveStreamTask " + " ERR_INVALID_OPERATION");
        } else if (mRtcLoginParam.isP2pMode()) {
            error = 30005;
            Trace.e(TAG, "addLiveStreamTask " + " p2p mode");
        } else if (isAudience()) {
            error = 403;
            Trace.e(TAG, "addLiveStreamTask " +  " role error , , " + "current is audience");
        }

        return LiveTaskHelper.addLiveStreamTask(getRoomServerUrl(), error, getRoomServerToken(),
                mRtcLoginParam.getRoomID(), taskInfo, callback, mPluginManager, mRtcLoginParam.getSessionId());
    }

    @Override
    public int adjustLoopBackRecordingSignalVolume(int volume) {
        // Accepts 0 to 100 inclusive. Both a bad volume and a missing engine give 414, and no
        // status check is made.
        if (volume < 0 || volume > 100) {
            return 414;
        }
        if (mRtcEngine == null) {
            Trace.e(TAG, "adjustLoopBackRecordingSignalVolume failed rtcEngine is null");
            return 414;
        }
        return mRtcEngine.adjustLoopBackAudio(volume, getChannelId());
    }

    @Override
    public int adjustUserPlaybackSignalVolume(long uid, int volume) {
        int ret = 30005;
        if (!isValidStatus()) {
            ret = 30005;
        } else if (volume < 0 || volume > 100 || uid < 0) {
            ret = 30003;
        } else {
            int errorCode = mRtcEngine.adjustUserPlaybackSignalVolume(uid, volume, getChannelId());
            // The engine code is translated. The API event is reported for every outcome,
            // including failures.
            ret = engineCodeToRtcCode(errorCode);
        }

        if (ret == 0) {
            Trace.i(TAG, "adjustUserPlaybackSignalVolume " + "cid: " + getChannelId() + ", uid: " + uid + " , volume: " + volume);
        } else {
            Trace.e(TAG, "adjustUserPlaybackSignalVolume error , status " + mStatus + "cid: " + getChannelId() + ", uid: " + uid + " , volume: " + volume
                    + ", ret : " + ret);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("volume", volume);
        mPluginManager.reportApiEvent("adjustUserPlaybackSignalVolume", ret, params);
        return ret;
    }


    @Override
    public void apiDone(APIStatusMark apiStatusMark) {
        // The volatile fields are read once, so the checks and the action use the same mark
        // objects.
        APIStatusMark addMediaRelayAPIMark = this.addMediaRelayAPIMark;
        APIStatusMark changeRoleAPIMark = this.changeRoleAPIMark;
        if (apiStatusMark == addMediaRelayAPIMark && changeRoleAPIMark != null) {
            // Whichever of the two marks finishes first triggers the other. A relay is never
            // started for an audience role.
            changeRoleAPIMark.action();
        } else if (apiStatusMark == changeRoleAPIMark && addMediaRelayAPIMark != null && !isAudience()) {
            addMediaRelayAPIMark.action();
        }
    }

    @Override
    public void apiMarkTimeout(APIStatusMark apiStatusMark) {
        APIStatusMark addMediaRelayAPIMark = this.addMediaRelayAPIMark;
        // On timeout a mark acts directly only if it allows that. The relay is still withheld from
        // an audience role.
        if (apiStatusMark == addMediaRelayAPIMark && addMediaRelayAPIMark.isTimeOutActionDirectly() && !isAudience()) {
            addMediaRelayAPIMark.action();
            return;
        }
        APIStatusMark changeRoleAPIMark = this.changeRoleAPIMark;
        if (apiStatusMark == changeRoleAPIMark && changeRoleAPIMark.isTimeOutActionDirectly()) {
            changeRoleAPIMark.action();
        }
    }

    @Override
    public int enableDualStreamMode(boolean enable) {
        Trace.i(TAG, "enableDualStreamMode: " + enable);
        mConfigParam.isDualStream = enable;
        // The main stream encode config is reapplied so the new dual-stream flag takes effect. The
        // method always reports and returns 0.
        mRtcEngine.setVideoConfig(getVideoEncodeConfigure(NERtcVideoStreamType.kNERtcVideoStreamTypeMain), getChannelId(), 0);
        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", enable);
        mPluginManager.reportApiEvent("enableDualStreamMode", 0, params);
        return 0;
    }

    @Override
    public int enableLocalAudio(boolean enable) {
        Trace.i(TAG, "enableLocalAudio: " + enable + " , role : " + mRtcLoginParam.getUserRole());
        int error = enableLocalAudioInternal(enable, 0, "enableLocalAudio");

        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", enable);
        mPluginManager.reportApiEvent("enableLocalAudio", error, params);
        return error;
    }

    @Override
    public int enableLocalSubStreamAudio(boolean enable) {
        Trace.i(TAG, "enableLocalSubStreamAudio: " + enable + " , role : " + mRtcLoginParam.getUserRole());
        int error = enableLocalAudioInternal(enable, 1, "enableLocalSubStreamAudio");

        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", enable);
        mPluginManager.reportApiEvent("enableLocalSubStreamAudio", error, params);
        return error;
    }


    @Override
    public int enableLocalVideo(NERtcVideoStreamType streamType, boolean enable) {
        Trace.i(TAG, "enableLocalVideo : " + enable + ", streamType : " + streamType.name());

        int error = enableLocalVideoInner(enable, streamType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", enable);
        params.put("streamType", changeVideoSource(streamType));
        mPluginManager.reportApiEvent("enableLocalVideo", error, params);
        return error;
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        Trace.i(TAG, "enableLocalVideo: " + enable + " , role : " + mRtcLoginParam.getUserRole());
        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int error = enableLocalVideoInner(enable, streamType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", enable);
        params.put("streamType", changeVideoSource(streamType));
        mPluginManager.reportApiEvent("enableLocalVideo", error, params);
        return error;
    }

    @Override
    public int enableLoopbackRecording(boolean enable, Intent intent, MediaProjection.Callback stateCallback) {
        Trace.i(TAG, "enableLoopbackRecording" + " enable: " + enable + " intent: " + intent + " callback: " + stateCallback);
        int error;
        if (enable) {
            error = startLoopBackAudioInternal(intent, stateCallback);
            if (error == 0) {
                // The flag is set only after a successful start but is cleared on disable whatever
                // the stop returns. It feeds the 0x10 bit in enableMediaPub.
                mEnableLoopbackAudio = true;
            }
        } else {
            error = stopLoopBackAudioInternal();
            mEnableLoopbackAudio = false;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", enable);
        mPluginManager.reportApiEvent("enableLoopbackRecording", error, params);
        return error;
    }

    @Override
    public int enableMediaPub(int mediaType, boolean enable) {
        Trace.i(TAG, "enableMediaPub: " + enable + " , mediaType : " + mediaType);
        int result;
        // Only media type 0 (audio) is supported; anything else gives 414.
        if (mediaType == 0)
        {
            RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, 0);
            // The flags are a bit set. Started audio gives 2, mixing without started audio gives
            // 8, and loopback adds 0x10. Example: started audio with loopback on gives 0x12. The 2
            // and 8 bits never occur together.
            int extra = 0;
            if (audioInfo.isAudioStarted) {
                extra = 2;
            }
            if (mRtcChannelManager.getAudioMixingStatus()
                    && !audioInfo.isAudioStarted) {
                extra |= 8;
            }
            if (mEnableLoopbackAudio) {
                extra |= 0x10;
            }
            result = publishAudioMediaInternal(enable, extra);
        } else
        {
            result = 414;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mediaType", mediaType);
        map.put("enable", enable);
        mPluginManager.reportApiEvent("enableMediaPub", result, map);
        return result;
    }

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

    public void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType newConnectionType) {
        Trace.i(TAG, "onConnectionTypeChanged ....");
        // Returning here also skips setupSwitchIPConnectTask, so nothing about the network switch
        // is recorded during a probe.
        if (isLastmileProbeTesting()) {
            Trace.i(TAG, "onConnectionTypeChanged: not needed to reconnect when last-mile probe testing");
            return;
        }
        // The name is looked up by enum ordinal, so reordering the ConnectionType constants
        // changes the reported name.
        int iNetworkType = newConnectionType.ordinal();
        String newNetworkName = ConnectionTypes.getConnectionTypeName(iNetworkType);
        // Losing the connection resets signal and bandwidth to their unknown sentinels, MIN_VALUE
        // and -1.
        if (newConnectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE) {
            netSignalStrength = Integer.MIN_VALUE;
            netLinkDownBandwidthKbps = -1;
            netUpBandwidthKbps = -1;
        } else {
            // Reconnect is asked for only in status 3 (joined). A nonzero result is only logged
            // and not retried.
            if (mStatus == 3) {
                if (null != mRtcEngine) {
                    Trace.w(TAG, "onConnectionTypeChanged to: " + ConnectionTypes.getConnectionTypeName(iNetworkType) + " so call engine reconnect");
                    int reconResult = mRtcEngine.reconnect(getChannelId());
                    if (reconResult == 0) {
                        Trace.i(TAG, "reconnect success");
                    } else {
                        Trace.e(TAG, "reconnect failed: " + reconResult);
                    }
                }
            } else {
                Trace.w(TAG, "onConnectionTypeChanged to: " + ConnectionTypes.getConnectionTypeName(iNetworkType) + " but stats not joined , stats : " + mStatus);
            }
        }
        // Runs for every change that reaches this point, joined or not. The flag is true only when
        // the connection is gone.
        setupSwitchIPConnectTask(newConnectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE, newNetworkName);
    }

    @Override
    public void onConnectUpdate(int status, long cid) {
        Trace.i(TAG, "onConnectUpdate status: " + status + " cid: " + cid);
        // Everything after this point, including the probe check, runs on the UI thread.
        postOnUI(() -> {
            // Checked on the UI thread. During a probe, any connect update fails the probe and
            // touches no media.
            if (isLastmileProbeTesting()) {
                Trace.w(TAG, "onConnectUpdate when lastmile probe testing in kRtcICEConnectionMediaFailOver so return");
                onLastmileProbeFailed();
                return;
            }
            if (mRtcEngine == null) {
                Trace.w(TAG, "onConnectUpdate but engine is null");
                return;
            }
            // Status 0 leaves the room, status 1 restarts media in place, and -210 reconnects. Any
            // other status is dropped.
            if (status == 0) {
                Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionForceFailOver so leaveRoom for fail over");
                mRtcEngine.leaveRoom(1, getChannelId(), mRtcLoginParam.isMainChannel());
            } else if (status == 1) {
                Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionMediaFailOver so stop all and start all");
                restartMedia("onConnectUpdate");

                RtcUserInfo.VideoInfo mainVideoInfo = getVideoInfo(mUserSelf, "video-default");
                RtcUserInfo.VideoInfo subVideoInfo = getVideoInfo(mUserSelf, "screen-share-default");
                // LongSparseArray keeps keys sorted, so index 0 is the remote user with the lowest
                // uid. Only that one user is resubscribed; any other remote users keep their
                // current subscriptions.
                RtcUserInfo remoteUser = mUserSparseArray.size() > 0 ? mUserSparseArray.valueAt(0) : null;
                if (remoteUser != null) {
                    // Order matters: all audio and both video streams are unsubscribed first, then
                    // subscribed again. The source ids and profiles come from the local user's
                    // video info, not from the remote user's.
                    subscribeSingleUserAllAudio(remoteUser, false, false, false);
                    unsubscribeVideoInner(remoteUser, mainVideoInfo.sourceId, false, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    unsubscribeVideoInner(remoteUser, subVideoInfo.sourceId, false, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                    subscribeSingleUserAllAudio(remoteUser, true, false, false);
                    subscribeVideoInner(remoteUser, mainVideoInfo.sourceId, mainVideoInfo.subProfile, false, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    subscribeVideoInner(remoteUser, subVideoInfo.sourceId, subVideoInfo.subProfile, false, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                }
            } else if (status == -210) {
                // With no network at all, a timeout reports a disconnect rather than trying to
                // reconnect.
                NetworkMonitorAutoDetect.ConnectionType networkType = NetworkMonitor.getInstance().getCurrentConnectionType();
                if (networkType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE) {
                    callOnDisconnect(engineCodeToRtcCode(status));
                    Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout but networkType is: " + NetworkChangeEvent.getNetwork(networkType) + " so ignore");
                } else {
                    if (mStatus == 3) {
                        // Once server retries are used up, the timeout becomes a disconnect and
                        // nothing is torn down.
                        if (isServerRetryUseUp()) {
                            Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout , but server up");
                            callOnDisconnect(engineCodeToRtcCode(status));
                            return;
                        }
                        Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout so so clear relay and reconnect");
                        // Before reconnecting, this stops only the local audio that was started,
                        // then stops video, then clears the relay, then posts the reconnect and
                        // the state change.
                        for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
                            RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
                            if (audioInfo != null && audioInfo.isAudioStarted) {
                                stopLocalAudioInternal(audioInfo.audioType, "onConnectUpdate#" + status);
                            }
                        }
                        stopVideoForReconnect();
                        // an empty relay parameter clears the relay server
                        mRtcEngine.updateRelayServerURL(new RTCIceServerParam(), getChannelId());
                        postReconnectRunnable(engineCodeToRtcCode(status), true);
                        postConnectStateChange(4, 9);
                    } else {
                        Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout but stats not joined so ignore \uff0c stats : " + mStatus);
                    }
                }
            }
        });
    }

    @Override
    public void onDisconnect(int reason, long cid) {
        Trace.i(TAG, "onDisconnect reason: " + reason + " remoteUserLeaveOnP2P: " + mUserLeaveOnP2P + " cid: " + cid);
        FunctionEvent.commit(FunctionEvent.FUNCTION_ON_DISCONNECT, true, String.valueOf(reason), mPluginManager);
        // Unlike onConnectUpdate, the probe check here runs on the engine thread, before anything
        // is posted.
        if (isLastmileProbeTesting()) {
            Trace.w(TAG, "onDisconnect: not needed to reconnect when last-mile probe testing!");
            onLastmileProbeFailed();
            return;
        }
        postOnUI(() -> {
            // Video is stopped for every reason, including 0, which is otherwise ignored.
            stopVideoForReconnect();
            // A remote leave already seen on P2P turns any nonzero disconnect into a leave with
            // 30207 instead of a reconnect.
            if (mUserLeaveOnP2P && reason != 0) {
                Trace.i(TAG, "received onDisconnect reason: " + reason + " but first received onUserLeave so call onLeaveChannel LOCAL_ERROR_CHANNEL_CLOSED");
                dealLeaveRoom(30207, true, true);
            } else {
                switch (reason) {
                    case -204:
                    case -205:
                        // -204 and -205 reconnect only while server retries remain and the channel
                        // is joined. If not joined, it returns without telling the app. Once
                        // retries are used up, it falls through to callOnDisconnect.
                        if (!isServerRetryUseUp()) {
                            if (mStatus == 3) {
                                Trace.w(TAG, "onDisconnect start to reConnect ");
                                postReconnectRunnable(engineCodeToRtcCode(reason), true);
                                // -204 reports state reason 8 and -205 reports 9, the same 9 the
                                // ICE timeout path uses.
                                postConnectStateChange(4, reason == -204 ? 8 : 9);
                                return;
                            } else {
                                Trace.w(TAG, "onDisconnect but status not joined so ignore");
                                return;
                            }
                        }
                        Trace.i(TAG, "reconnect server use up , so call disconnect");
                        callOnDisconnect(engineCodeToRtcCode(reason));
                        break;
                    case -209:
                        // -209 skips callOnDisconnect and calls one listener directly. The main
                        // callback wins, and the channel callback is used only when there is no
                        // main callback.
                        if (null != mMainCallback) {
                            TextHelper.traceInt("call onDisconnect reason: ", reason, TAG);
                            mMainCallback.onDisconnect(engineCodeToRtcCode(reason));
                        } else if (null != mChannelCallback) {
                            TextHelper.traceInt("call onDisconnect reason: ", reason, TAG);
                            mChannelCallback.onDisconnect(engineCodeToRtcCode(reason));
                        }
                        break;
                    case 0:
                        Trace.i(TAG, "onDisconnect reason: " + reason + " so ignore");
                        break;
                    default:
                        Trace.i(TAG, "onDisconnect reason: " + reason + " so call mCallback.onDisconnect");
                        callOnDisconnect(engineCodeToRtcCode(reason));
                }
            }
        });
    }

    @Override
    public void onJoinRoom(long uid, int engineCode, int subCode, int role, long signalConnectRttMs, long cid, RTCUserInfo[] rtcUserInfos, String liveCur, boolean muteAudio, boolean muteVideo, RTCReportTimeInfo rtcReportTimeInfo) {
        // Captured on the engine thread before posting, so time spent waiting in the UI queue is
        // not part of the cost. When rejoining (status 5), total cost counts from
        // rejoinStartTimeMs. For example, a rejoin at 10,000 ms with a callback at 10,850 ms logs
        // 850.
        long callbackTimeMs = SystemClock.elapsedRealtime();
        long lavaCost = rtcReportTimeInfo.t2 - rtcReportTimeInfo.t1;
        int rtcResultCode = engineCodeToRtcCode(engineCode);
        Trace.i(TAG, "onJoinRoom uid: " + uid + " , cid: " + cid + " , result: " +
                rtcResultCode + " , subCode: " + subCode + " , role : " + role + " , get channel info cost: " +
                getChannelInfoCostTimeMs + " , signal connect: " + rtcReportTimeInfo.signalConnectElapsedTime
                + " , signal rtt : " + signalConnectRttMs
                + " , lava cost: " + (rtcReportTimeInfo.t2 - rtcReportTimeInfo.t1) + ""
                + " , total cost : " + (SystemClock.elapsedRealtime() - (mStatus == 5 ? rejoinStartTimeMs : mCallJoinTimeMs)) + ""
                + " , server type : " + serverType + " , errorMsg : " + liveCur + " , isAudioBanned : " + muteAudio + " , isVideoBanned : " + muteVideo);
        // Processing of the join result is done on the UI thread by ChannelInfoUpdateTask.
        postOnUI(new ChannelInfoUpdateTask(this, engineCode, rtcResultCode, role,
                rtcUserInfos,
                muteAudio, muteVideo,
                signalConnectRttMs,
                rtcReportTimeInfo,
                callbackTimeMs,
                liveCur,
                subCode,
                lavaCost));
    }

    @Override
    public void onFirstAudioDataReceived(long uid, long cid, long elapsedRealTime) {
        Trace.i(TAG, "onFirstAudioDataReceived userID: " + uid + " cid: " + cid);
        // The report is committed on the engine thread, before and regardless of any app callback.
        FirstPacketRecvEvent.commit(0, uid, elapsedRealTime, mPluginManager);
        postOnUI(() -> {
            // The extended main callback takes precedence; the channel callback runs only when
            // there is none.
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onFirstAudioDataReceived(uid);
            } else if (mChannelCallback != null) {
                mChannelCallback.onFirstAudioDataReceived(uid);
            }
        });
    }

    @Override
    public void onFirstVideoDataReceived(long uid, String sourceId, long elapsedRealTime, long cid) {
        Trace.i(TAG, "onFirstVideoDataReceived userID: " + uid + " sourceID: " + sourceId + ", streamType: " + changeVideoSource(getVideoStreamType(sourceId)) + " cid: " + cid +" , elapsedTime: " + elapsedRealTime);
        FirstPacketRecvEvent.commit(1, uid, sourceId,
                changeVideoSource(getVideoStreamType(sourceId)),elapsedRealTime, mPluginManager);
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            // The screen-share source gets only the typed callback, with the type taken from
            // getVideoStreamType.
            if ("screen-share-default".equals(sourceId)) {
                if (callbackEx != null) {
                    callbackEx.onFirstVideoDataReceived(getVideoStreamType(sourceId), uid);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onFirstVideoDataReceived(getVideoStreamType(sourceId), uid);
                }
            } else {
                // Main video fires both the untyped callback and the typed main-stream callback,
                // so a listener that handles both sees two calls.
                if (callbackEx != null) {
                    callbackEx.onFirstVideoDataReceived(uid);
                    callbackEx.onFirstVideoDataReceived(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onFirstVideoDataReceived(uid);
                    mChannelCallback.onFirstVideoDataReceived(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid);
                }
            }
        });
    }

    @Override
    public void onFirstAudioFrameDecoded(long uid, long localTimestamp, long elapsedTimeMs, long cid) {
        Trace.i(TAG, "onFirstAudioFrameDecoded userID: " + uid + " timeMs: " + localTimestamp + " elapsedTime: " + elapsedTimeMs + " cid: " + cid);
        // The offset from getEventDiffTimeMS is added to the engine timestamp before reporting. An
        // offset of 1,500 with a timestamp of 200,000 reports 201,500.
        FirstPacketDecodeEvent.commit(0, mPluginManager.getEventDiffTimeMS() + localTimestamp, uid, elapsedTimeMs,
                mConfigParam.isAutoSubscribeAudio, mPluginManager);
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onFirstAudioFrameDecoded(uid);
            } else if (mChannelCallback != null) {
                mChannelCallback.onFirstAudioFrameDecoded(uid);
            }
        });
    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, String sourceId, long timeMs, int width, int height, long elapsedTimeMs, long cid) {
        Trace.i(TAG, "onFirstVideoFrameDecoded userID: " + uid + " sourceID: " + sourceId + ", streamType: " + changeVideoSource(getVideoStreamType(sourceId)) + " timeMs: " + timeMs + " width: " + width + " height: " + height + " elapsedTime: " + elapsedTimeMs + " cid: " + cid);
        FirstPacketDecodeEvent.commit(1,
                mPluginManager.getEventDiffTimeMS() + timeMs,
                uid,
                sourceId,
                changeVideoSource(getVideoStreamType(sourceId)),
                elapsedTimeMs,
                false,
                mPluginManager);
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if ("screen-share-default".equals(sourceId)) {
                if (callbackEx != null) {
                    callbackEx.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, uid, width, height);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, uid, width, height);
                }
            } else {
                if (callbackEx != null) {
                    callbackEx.onFirstVideoFrameDecoded(uid, width, height);
                    callbackEx.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid, width, height);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onFirstVideoFrameDecoded(uid, width, height);
                    mChannelCallback.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid, width, height);
                }

            }
        });
    }

    @Override
    public void onFirstVideoCompleteFrameReceived(long userId, String sourceId, long localTimestamp, long elapsedTimeMs, long cid) {
        Trace.i(TAG, "onFirstVideoCompleteFrameReceived userID: " + userId + " sourceID: " + sourceId + " timeMs: " + localTimestamp + "cid: " + cid + " elapsedTime: " + elapsedTimeMs);
        // Report only; no app callback is made for this event.
        mPluginManager.reportEvent(new FirstRecvVideoFrameCompleteEvent(userId, sourceId,
                changeVideoSource(getVideoStreamType(sourceId)), elapsedTimeMs));
    }

    @Override
    public void onFirstVideoFrameToRender(long userId, String sourceId, boolean byAutoPub, long pubElapsedTimeMs, long timeMs, long elapsedTimeMs, long subElapsedTimeMs, long cid) {
        Trace.i(TAG, "onFirstVideoFrameToRender userID: " + userId + " sourceID: " + sourceId + " autoPub: " + byAutoPub + " produceTime: " + pubElapsedTimeMs + " timeMs: " + timeMs + " elapsedTime: " + elapsedTimeMs + " subscribeTime: " + subElapsedTimeMs+ " cid: "+cid);
        mPluginManager.reportEvent(new FirstVideoToRenderEvent()
                .setRemoteUid(userId)
                .setSourceId(sourceId)
                .setProduceByAutoPub(byAutoPub)
                .setProduceTime(pubElapsedTimeMs)
                .setElapsedTime(elapsedTimeMs)
                .setSubscribeElapsedTime(subElapsedTimeMs)
                .setStreamType(changeVideoSource(getVideoStreamType(sourceId)))
                .setSinceJoin(SystemClock.elapsedRealtime() - mCallJoinTimeMs)
                .setAutoSub(mConfigParam.mAutoSubscribeVideo));
    }

    @Override
    public void onFirstAudioDataSent(long elapsedTimeMs, long tunnelTimeMs, String mediaId) {
        Trace.i(TAG, "onFirstAudioDataSent timeMs: " + elapsedTimeMs + " cid: " + tunnelTimeMs + " , sourceId : " + mediaId);
        FirstPacketSentEvent.commit(0,mediaId,mPluginManager);
    }

    @Override
    public void onFirstVideoDataSent(long timeMs, String mediaType, long cid) {
        Trace.i(TAG, "onFirstVideoDataSent timeMs: " + timeMs + " sourceId: " + mediaType + " cid: " + cid);
        FirstPacketSentEvent.commit(1,mediaType,mPluginManager);
    }

    @Override
    public void onICEMessage(long uid, String info, int engineCode, long cid) {
        Trace.i(TAG, "onICEMessage userID: " + uid + " iceMessage: " + info + " errCode: " + engineCode + " cid: " + cid);
        MediaInfoEvent.commit(info, uid, engineCodeToRtcCode(engineCode), mPluginManager);
    }

    @Override
    public void onLastmileProbeComplete() {
        Trace.i(TAG, "onLastmileProbeComplete");
        // A completion that arrives when no probe is running is ignored, so a repeated completion
        // stops the test only once.
        if (!isLastmileProbeTesting()) {
            return;
        }
        stopLastmileProbeTest();
    }

    // 测速回调:LastmileProbeStateObserver
    @Override
    public void onLastmileProbeFailed() {
        Trace.i(TAG, "onLastmileProbeFailed, mLastmileProbeReportStatus: " + mLastmileProbeReportStatus);
        if (!isLastmileProbeTesting()) {
            Trace.i(TAG, "onLastmileProbeFailed, invalid state, not in last mile probe testing, return");
            return;
        }

        // Take a copy before posting, because the status is reset to 1 below, before the posted
        // task runs.
        final int status = mLastmileProbeReportStatus;

        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> {
                // 1 means nothing was reported: send quality 0 plus result state 3. 2 means only
                // quality was reported: send result state 2. 3 means the full result already went
                // out, so nothing more is sent.
                if (status == 1) {
                    // nothing reported yet: report quality 0 and an aborted result
                    mLastmileProbeChannelObserver.onLastmileQualitySuccess(0);
                    Trace.i(TAG, "onLastmileProbeFailed, call onLastmileQualitySuccess, quality: 0");

                    LastmileProbeResult result = new LastmileProbeResult();
                    result.state = 3;
                    mLastmileProbeChannelObserver.onLastmileProbeResultSuccess(result);
                    Trace.i(TAG, "onLastmileProbeFailed, call onLastmileProbeResultSuccess, result: " + result);
                } else if (status == 2) {
                    LastmileProbeResult result = new LastmileProbeResult();
                    result.state = 2;
                    mLastmileProbeChannelObserver.onLastmileProbeResultSuccess(result);
                    Trace.i(TAG, "onLastmileProbeFailed, call onLastmileProbeResultSuccess, result: " + result);
                }
            });
        }

        mLastmileProbeReportStatus = 1;

        // State 3 stops the probe test; any other state falls back to 1 and destroys the native
        // channel.
        if (mStatus == 3) {
            stopLastmileProbeTest();
        } else {
            mStatus = 1;
            destroyNativeChannel();
        }
    }

    @Override
    public void onLastmileProbeQuality(int quality, long roomId) {
        Trace.i(TAG, "onLastmileProbeQuality: statusType " + quality +
                ", roomID :" + roomId);
        // onLastmileQualitySuccess runs its probe-state check here on the UI thread and then posts
        // again to reach the observer.
        postOnUI(() -> {
            onLastmileQualitySuccess(quality);
            mPluginManager.reportEvent(new LastmileQualityEvent(quality));
        });
    }

    @Override
    public void onLastmileProbeResultSuccess(LastmileProbeResult result) {
        Trace.i(TAG, "onLastmileProbeResultSuccess");
        // Reports that arrive after probing has ended are dropped without marking the status.
        if (!isLastmileProbeTesting()) {
            return;
        }

        mLastmileProbeReportStatus = 3;
        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> {
                mLastmileProbeChannelObserver.onLastmileProbeResultSuccess(result);
            });
        }

        onLastmileProbeComplete();
    }

    @Override
    public void onLastmileProbeTestResult(int averageRtt, int resultState, boolean isUpAvailable,
            int upJitter, int upLossRate, int upBandWidth, int upRtt,
            boolean isDownAvailable, int downJitter, int downLossRate, int downBandWidth, int downRtt,
            long roomId) {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("onLastmileProbeTestResult: ");
        logBuilder.append("averageRtt: ").append(averageRtt).append(", ");
        logBuilder.append("resultState:").append(resultState).append(" ");
        logBuilder.append("isUpAvailable: ").append(isUpAvailable).append(" ");
        logBuilder.append("upJitter: ").append(upJitter).append(" ");
        logBuilder.append("upLossRate: ").append(upLossRate).append(" ");
        logBuilder.append("upBandWidth: ").append(upBandWidth).append(" ");
        logBuilder.append("upRtt: ").append(upRtt).append(" ");
        logBuilder.append("isDownAvailable: ").append(isDownAvailable).append(" ");
        logBuilder.append("downJitter: ").append(downJitter).append(" ");
        logBuilder.append("downLossRate: ").append(downLossRate).append(" ");
        logBuilder.append("downBandWidth: ").append(downBandWidth).append(" ");
        logBuilder.append("downRtt: ").append(downRtt).append(" ");
        logBuilder.append("roomID: ").append(roomId);
        Trace.i(TAG, logBuilder.toString());

        // The result is built on the UI thread. onLastmileProbeResultSuccess then sets status 3
        // and completes the probe.
        postOnUI(() -> {
            LastmileProbeResult result = new LastmileProbeResult();
            // The cast to short keeps only the low 16 bits of an out-of-range state.
            result.state = (short) resultState;
            result.rtt = averageRtt;

            // An unavailable direction is only logged. Its jitter, loss and bandwidth fields are
            // still filled with whatever values were passed in.
            if (!isUpAvailable) {
                Trace.w(TAG, "uplink report is not available");
            }

            if (!isDownAvailable) {
                Trace.w(TAG, "downlink report is not available");
            }
            // 上行数据
            LastmileProbeResult.LastmileProbeOneWayResult uplinkReport = result.uplinkReport;
            uplinkReport.jitter = upJitter;
            uplinkReport.packetLossRate = upLossRate;
            uplinkReport.availableBandwidth = upBandWidth;
            // 下行数据
            LastmileProbeResult.LastmileProbeOneWayResult downlinkReport = result.downlinkReport;
            downlinkReport.jitter = downJitter;
            downlinkReport.packetLossRate = downLossRate;
            downlinkReport.availableBandwidth = downBandWidth;

            onLastmileProbeResultSuccess(result);
            mPluginManager.reportEvent(new LastmileProbeTestResultEvent(averageRtt, upLossRate, upJitter
                    , upBandWidth, downLossRate, downJitter, downBandWidth));
        });
    }

    @Override
    public void onLastmileQualitySuccess(int quality) {
        Trace.i(TAG, "onLastmileQualitySuccess");
        if (!isLastmileProbeTesting()) {
            return;
        }

        mLastmileProbeReportStatus = 2;
        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> {
                mLastmileProbeChannelObserver.onLastmileQualitySuccess(quality);
            });
        }
    }

    @Override
    public void onLeaveRoom(int reason, long statsReport) {
        Trace.i(TAG, "onLeaveRoom result: " + reason + " cid: " + statsReport);
        // Codes are converted first, so the 30005 check below uses the converted value. That code
        // produces no callback at all.
        reason = engineCodeToRtcCode(reason);
        if (reason == 30005) {
            return;
        }
        int finalReason = reason;
        postOnUI(() -> {
            // The status is read at dispatch time on the UI thread. Only states 4 and 6 take the
            // channel out of the joined map and run the leave handling.
            if (mStatus != 4 && mStatus != 6) {
                Trace.w(TAG, "onLeaveRoom do no thing  : " + finalReason + " , status: " + mStatus);
            } else {
                Trace.w(TAG, "onLeaveRoom work ui : " + finalReason + " , status: " + mStatus);
                mRtcChannelManager.removeJoinedMap(this);
                dealLeaveRoom(finalReason, true, false);
            }
        });
    }

    @Override
    public void onLiveStreamState(String taskId, String url, int state, long statsReport) {
        Trace.i(TAG, "onLiveStreamState taskId: " + taskId + " liveState: " + state + " cid: " + statsReport);
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onLiveStreamState(taskId, url, state);
            } else if (mChannelCallback != null) {
                mChannelCallback.onLiveStreamState(taskId, url, state);
            }
        });
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallback, int streamType, long statsReport) {
        Trace.i(TAG, "onLocalPublishFallbackToAudioOnly: fallback " + isFallback +
                ", type :" + streamType);
        NERtcVideoStreamType.values();
        // Indexes outside 0..2 are dropped here, before values()[type_] is used below.
        if (streamType > 2 || streamType < 0) {
            Trace.w(TAG, "onLocalPublishFallbackToAudioOnly out  of index: fall " + isFallback +
                    ", type :" + streamType);
            return;
        }
        final boolean fb = isFallback;
        final int type_ = streamType;
        // Posts straight to the handler and notifies only the main callback. mChannelCallback
        // never receives this event.
        mUIHandler.post(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                NERtcVideoStreamType e = NERtcVideoStreamType.values()[type_];
                callbackEx.onLocalPublishFallbackToAudioOnly(fb, e);
            }
        });
    }

    @Override
    public void onLocalVideoWatermarkState(int size, int reason) {
    }

    @Override
    public void onMediaConnectionStatusUpdate(int status, long uid, int type, long statsReport) {
        Trace.i(TAG, "onMediaConnectionStatusUpdate mediaStatus: " + status + " userId: " + uid + " mediaType: " + type + " cid: " + statsReport);
        postOnUI(() -> {
            // Status 0 restarts media. Status 1 resubscribes: type 0 means audio, 1 or 2 means
            // video, and 100 means both.
            if (status == 0) {
                restartMedia("onMediaConnectionStatusUpdate");
            } else if (status == 1) {
                // A positive uid targets one user, and an unknown uid is ignored. A uid of zero or
                // less resubscribes every remote user.
                if (uid > 0) {
                    RtcUserInfo info = mUserSparseArray.get(uid);
                    if (info != null) {
                        if (type == 0 || type == 100) {
                            // 音频、和两者都订阅
                            subscribeSingleUserAllAudio(info, true, false, false);
                        }
                        if (type == 1 || type == 2 || type == 100) {
                            //视频和两者都订阅
                            tryReSubscribeVideo(uid);
                        }
                    }

                } else {
                    if (type == 0 || type == 100) {
                        // 全部订阅音频
                        final int size = mUserSparseArray.size();
                        for (int i = 0; i < size; i++) {
                            final RtcUserInfo info = mUserSparseArray.valueAt(i);
                            if (info != null) {
                                subscribeSingleUserAllAudio(info, true, false, false);
                            }
                        }
                    }
                    if (type == 1 || type == 2 || type == 100) {
                        //视频和两者都订阅
                        final int size = mUserSparseArray.size();
                        for (int i = 0; i < size; i++) {
                            // Keys are used here because tryReSubscribeVideo takes a uid, not the
                            // user info.
                            final long valueAt = mUserSparseArray.keyAt(i);
                            tryReSubscribeVideo(valueAt);
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onMediaPublishError(int mediaType, int reason, long statsReport) {
        Trace.e(TAG, "onMediaPublishError type: " + mediaType + " code: " + reason);
        reason = engineCodeToRtcCode(reason);
        // Publish and subscribe errors both reach onError with the converted code and false.
        onError(reason, false);
    }

    @Override
    public void onMediaRelayPubSucc(long reportStatsId, long roomId, String serverName, int errorCode, long appStatsId) {
        Trace.i(TAG, "onMediaRelayPubSucc\uff0croomName:" + serverName + " roomID:" + roomId + " type:" + errorCode + " srcRoomID: " + appStatsId);
        postOnUI(() -> {
            int targetCode;
            // Maps the relay code to an event code. 0 becomes 4, 1 becomes 3, 2/3/4/100 become 5,
            // and anything else becomes 0. For example, errorCode 3 gives event 5.
            switch (errorCode) {
                case 0:
                    targetCode = 4;
                    break;
                case 1:
                    targetCode = 3;
                    break;
                case 2:
                case 3:
                case 4:
                case 100:
                    targetCode = 5;
                    break;
                default:
                    targetCode = 0;
                    break;
            }
            MediaRelayStatus.Commit(mUserSelf.userId, GlobalRef.channelId, System.currentTimeMillis(), reportStatsId, roomId,
                    targetCode, serverName, "", mPluginManager);
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                // The state is always 2 here, whatever the mapped event code is.
                callbackEx.onMediaRelayStatesChange(2, serverName);
                callbackEx.onMediaRelayReceiveEvent(targetCode, 0, serverName);
            } else if (mChannelCallback != null) {
                mChannelCallback.onMediaRelayStatesChange(2, serverName);
                mChannelCallback.onMediaRelayReceiveEvent(targetCode, 0, serverName);
            }
        });
    }

    @Override
    public void onMediaRelayStart(long reportStatsId, long roomId, String serverName, int errorCode, String errorMsg, long appStatsId) {
        Trace.i(TAG, "onMediaRelayStart\uff0croomName:" + serverName + " roomID:" + roomId + " code:" + errorCode + " errorMsg:" + errorMsg + " srcRoomID: " + appStatsId);
        // Committed on the calling thread before the UI post. The message is joined as code and
        // text, so 5 and "timeout" become "5_timeout".
        MediaRelayStatus.Commit(mUserSelf.userId, GlobalRef.channelId, System.currentTimeMillis(), reportStatsId, roomId,
                2, serverName,
                errorCode + "_" + errorMsg, mPluginManager);
        postOnUI(() -> {
            // Success reports state 2 with event 2. Failure clears the relay info first, then
            // reports state 3 with event 100.
            if (errorCode == 0) {
                NERtcCallbackEx callbackEx = getMainCallbackEx();
                if (callbackEx != null) {
                    callbackEx.onMediaRelayStatesChange(2, serverName);
                    callbackEx.onMediaRelayReceiveEvent(2, engineCodeToRtcCode(errorCode), serverName);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onMediaRelayStatesChange(2, serverName);
                    mChannelCallback.onMediaRelayReceiveEvent(2, engineCodeToRtcCode(errorCode), serverName);
                }
            } else {
                clearMediaRelayInfo();

                NERtcCallbackEx callbackEx = getMainCallbackEx();
                if (callbackEx != null) {
                    callbackEx.onMediaRelayStatesChange(3, serverName);
                    callbackEx.onMediaRelayReceiveEvent(100, engineCodeToRtcCode(errorCode), serverName);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onMediaRelayStatesChange(3, serverName);
                    mChannelCallback.onMediaRelayReceiveEvent(100, engineCodeToRtcCode(errorCode), serverName);
                }
            }
            // Runs in both branches, after the callbacks.
            mediaRelayApiMarkDone();
        });
    }

    @Override
    public void onMediaRelayStop(long reportStatsId, long roomId, String serverName, int errorCode, String errorMsg, long appStatsId) {
        Trace.i(TAG, "onMediaRelayStop\uff0croomName:" + serverName + " roomID:" + roomId + " code:" + errorCode + " errorMsg:" + errorMsg + " srcRoomID: " + appStatsId);
        MediaRelayStatus.Commit(mUserSelf.userId, GlobalRef.channelId, System.currentTimeMillis(), reportStatsId, roomId,
                0, serverName,
                errorCode + "_" + errorMsg, mPluginManager);
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onMediaRelayStatesChange(0, serverName);
                callbackEx.onMediaRelayReceiveEvent(0, engineCodeToRtcCode(errorCode), serverName);
            } else if (mChannelCallback != null) {
                mChannelCallback.onMediaRelayStatesChange(0, serverName);
                mChannelCallback.onMediaRelayReceiveEvent(0, engineCodeToRtcCode(errorCode), serverName);
            }
        });
    }

    @Override
    public void onMediaSubscribeError(int mediaType, int reason, long statsreport) {
        Trace.e(TAG, "onMediaSubscribeError type: " + mediaType + " code: " + reason);
        reason = engineCodeToRtcCode(reason);
        onError(reason, false);
    }

    /**
     * Stores only the latest values and fires no callback.
     */
    public void onNetworkCapabilitiesChanged(int signalStrength, int down, int up) {
        netSignalStrength = signalStrength;
        netLinkDownBandwidthKbps = down;
        netUpBandwidthKbps = up;
    }

    @Override
    public void onPermissionKeyWillExpire(long cid) {
        Trace.i(TAG, "onPermissionKeyWillExpire");
        CallbackEvent event = new CallbackEvent("onPermissionKeyWillExpire", System.currentTimeMillis(), 0, null, null, 0L);
        mPluginManager.reportEvent(event);
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onPermissionKeyWillExpire();
            } else if (mChannelCallback != null) {
                mChannelCallback.onPermissionKeyWillExpire();
            }
        });
    }

    @Override
    public void onPingResult(long statsReport, RTCUrlParam[] succParams, RTCUrlParam[] failParams, long time) {
        // Results from an older ping request are discarded without touching the maps.
        if (statsReport != mPingAddressId) {
            return;
        }
        // Both maps hold only the latest matching result and are rebuilt from scratch.
        mSucceedPingMap.clear();
        mFailPingMap.clear();

        for (RTCUrlParam rtcUrlParam : succParams) {
            // 不使用本地流媒体服务器
            if (TextUtils.equals(rtcUrlParam.getUrl(), mMediaServer)) {
                continue;
            }
            mSucceedPingMap.put(rtcUrlParam.getUrl(), rtcUrlParam);
        }

        // A URL that appears twice keeps the later entry.
        for (RTCUrlParam rtcUrlParam : failParams) {
            mFailPingMap.put(rtcUrlParam.getUrl(), rtcUrlParam);
        }
        Trace.i(TAG, "onPingResult: fail size " + mFailPingMap.size() + " , can use succeed " +
                "size: " + mSucceedPingMap.size());
    }

    @Override
    public int onPlayoutAudioLevelStats(RTCAudioLevelInfo[] infos, int size, int threshold) {
        // The array length comes from size, not infos.length. With size 0 an empty array is still
        // posted to the callback.
        NERtcAudioVolumeInfo[] nertcVolumeInfos = new NERtcAudioVolumeInfo[size];
        if (size > 0) {
            int pos = 0;
            for (RTCAudioLevelInfo info : infos) {
                NERtcAudioVolumeInfo neVi = new NERtcAudioVolumeInfo();
                neVi.uid = info.getUserId();
                neVi.volume = info.getLevel();
                neVi.subStreamVolume = info.getSubStreamLevel();
                nertcVolumeInfos[pos++] = neVi;
            }
        }

        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onRemoteAudioVolumeIndication(nertcVolumeInfos, threshold);
            } else if (mChannelCallback != null) {
                mChannelCallback.onRemoteAudioVolumeIndication(nertcVolumeInfos, threshold);
            }
        });
        return 0;
    }

    @Override
    public void onPreDecodeFrame(RtcPreDecodeFrameInfo frameInfo, long error) {
        NERtcPreDecodeFrameInfo frameInfo1 = new NERtcPreDecodeFrameInfo();
        frameInfo1.mediaType = frameInfo.mediaType;
        frameInfo1.uid = frameInfo.uid;
        frameInfo1.timestampMs = frameInfo.timestamp;
        // The same data reference is handed on, not copied.
        frameInfo1.data = frameInfo.data;
        frameInfo1.length = frameInfo.length;
        frameInfo1.codec = frameInfo.codec;
        frameInfo1.isMainStream = frameInfo.isMainStream;
        // 0: audio, 1: video
        if (frameInfo1.mediaType == 0) {
            NERtcPreDecodeFrameInfo.PreDecodeAudioInfo audioInfo = new NERtcPreDecodeFrameInfo.PreDecodeAudioInfo();
            audioInfo.perTimeMs = frameInfo.perTime;
            audioInfo.toc = frameInfo.toc;
            frameInfo1.audioInfo = audioInfo;
        } else if (frameInfo1.mediaType == 1) {
            NERtcPreDecodeFrameInfo.PreDecodeVideoInfo videoInfo = new NERtcPreDecodeFrameInfo.PreDecodeVideoInfo();
            videoInfo.width = frameInfo.width;
            videoInfo.height = frameInfo.height;
            videoInfo.isKeyFrame = frameInfo.isKeyFrame;
            frameInfo1.videoInfo = videoInfo;
        }
        if (preDecodeObserver != null) {
            preDecodeObserver.onFrame(frameInfo1);
        }
    }

    @Override
    public int onRecordingAudioLevelStats(int recordingDeviceVolume, boolean hasVocal) {
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                // Both overloads fire for every report: first without and then with the vocal
                // flag.
                callbackEx.onLocalAudioVolumeIndication(this.getLocalAudioVolume(recordingDeviceVolume));
                callbackEx.onLocalAudioVolumeIndication(this.getLocalAudioVolume(recordingDeviceVolume), hasVocal);
            } else if (mChannelCallback != null) {
                mChannelCallback.onLocalAudioVolumeIndication(this.getLocalAudioVolume(recordingDeviceVolume));
                mChannelCallback.onLocalAudioVolumeIndication(this.getLocalAudioVolume(recordingDeviceVolume), hasVocal);
            }
        });
        return 0;
    }

    @Override
    public void onRecvSEIMsg(long userId, String data, long error) {
        postOnUI(() -> {
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onRecvSEIMsg(userId, data);
            } else if (mChannelCallback != null) {
                mChannelCallback.onRecvSEIMsg(userId, data);
            }
        });
    }

    @Override
    public void onRedirectNotify(long errorCode) {
        // The error code is not used; only the redirect switch is posted.
        postOnUI(this::redirectSwitchIpWithTask);
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean fallback, int type, long cid) {
        Trace.i(TAG, "onRemoteSubscribeFallbackToAudioOnly: fallback " + fallback + ", type :" + type);
        // Only types 0 to 2 are mapped to a stream type by ordinal. Anything else is logged and
        // dropped, so values()[type] is never indexed outside that range.
        if (type <= 2 && type >= 0) {
            mUIHandler.post(() -> {
                final NERtcCallbackEx callbackEx = getMainCallbackEx();
                if (callbackEx != null) {
                    callbackEx.onRemoteSubscribeFallbackToAudioOnly(uid, fallback, NERtcVideoStreamType.values()[type]);
                }
            });
        } else {
            Trace.w(TAG, "onRemoteSubscribeFallbackToAudioOnly out  of index: fall " + fallback + ", type :" + type);
        }
    }

    @Override
    public void onRequestSendKeyFrame(boolean sub, long cid) {
        // Read the volatile field once so the null check and the call use the same observer even
        // if it is replaced meanwhile.
        NERtcVideoEncoderQosObserver videoEncoderQosObserver = this.videoEncoderQosObserver;
        if (videoEncoderQosObserver == null) return;
        videoEncoderQosObserver.onRequestSendKeyFrame(sub ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }

    @Override
    public int onSendBweStats(RTCEngineSendBweStats stats) {
        if (mStatisticCur != null) {
            mStatisticCur.setSendBweStats(stats);
        }
        // The stats object is recycled whether or not mStatisticCur exists, so it must not be used
        // after this line.
        stats.recycle();
        return 0;
    }

    @Override
    public void onSignalRestart(long cid) {
        Trace.i(TAG, "onSignalRestart cid: " + cid);
        // While a last-mile probe is running, a signal restart fails the probe instead of
        // triggering a rejoin.
        if (isLastmileProbeTesting()) {
            onLastmileProbeFailed();
        } else {
            postOnUI(() -> {
                Trace.i(TAG, "onSignalRestart , so call reJoinInternal");
                reJoinInternal(11);
            });
        }
    }

    @Override
    public int onStatsChanged(long uid, String statsStr, String value, int type) {
        // Types other than 0, 1, 3 and 4 are reported as the raw string. A parse failure, such as
        // "abc" for type 0, is caught below and no event is reported.
        Object val = value;
        try {
            if (type == 0) {
                val = Integer.valueOf(value);
            } else if (type == 1) {
                // Only "1" (any case) becomes true; every other value, including "0" and "",
                // becomes false.
                val = "1".equalsIgnoreCase(value);
            } else if (type == 3) {
                val = Long.valueOf(value);
            } else if (type == 4) {
                val = Float.valueOf(value);
            }
            long realUserId = uid;
            // The local user is reported with id -1 instead of its real uid.
            if (uid == GlobalRef.localUid) {
                realUserId = -1;
            }
            mPluginManager.reportEvent(new StatsChangeEvent(statsStr, val, realUserId));
        } catch (Exception e) {
            Trace.e(TAG, "report stats change event error , e: " + Log.getStackTraceString(e));
        }
        return 0;
    }

    @Override
    public void onStatsReport(String report) {
    }

    @Override
    public void onSyncFinished(int type, long cid) {
        Trace.i(TAG, "onSyncFinished type: " + type + " cid: " + cid);
    }

    @Override
    public int onSystemStats(RTCEngineSystemStats stats) {
        // Order matters: the system stats complete the current bean, statsToObserver publishes it,
        // and only then does a fresh bean start the next period.
        postOnUI(() -> {
            if (mStatisticCur != null) {
                mStatisticCur.setSystemStats(stats);
            }

            statsToObserver();
            mStatisticCur = new StatisticBean();
        }, 150);
        return 0;
    }

    @Override
    public void onTimestampUpdate(long timestamp, long cid) {
    }

    @Override
    public void onUpdatePermissionKey(String s, int errorCode, int timeout, long cid) {
        // Only the first third of the key is logged; a 12-character key logs 4 characters, and a
        // null key logs "null".
        Trace.i(TAG, "onUpdatePermissionKey key: " + (s == null ? "null" : s.substring(0, s.length() / 3)) + " code: " + errorCode + " timeout: " + timeout + " roomID: " + cid);
        CallbackEvent event = new CallbackEvent("onUpdatePermissionKey", System.currentTimeMillis(), errorCode, null, null, 0);
        mPluginManager.reportEvent(event);
        // The stored key is replaced only on success, but the callback below still fires with the
        // failing code.
        if (errorCode == 0) {
            mRtcLoginParam.setPermissionKey(s);
        }
        postOnUI(() -> {
            // The extended main callback takes priority; the channel callback is used only when it
            // is absent, so exactly one of them is notified.
            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                callbackEx.onUpdatePermissionKey(s, errorCode, timeout);
            } else if (mChannelCallback != null) {
                mChannelCallback.onUpdatePermissionKey(s, errorCode, timeout);
            }
        });
    }

    @Override
    public void onUserAudioMute(long uid, long cid, int audioType) {
        Trace.i(TAG, "onUserAudioMute userID: " + uid + " type: " + audioType + " cid: " + cid);
        postOnUI(() -> {
            RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                return;
            }

            RtcUserInfo.AudioInfo audioInfo = getAudioInfo(user, audioType);
            audioInfo.isAudioMuted = true;

            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                if (audioType == 1) {
                    callbackEx.onUserSubStreamAudioMute(uid, true);
                } else {
                    callbackEx.onUserAudioMute(uid, true);
                }
            } else if (mChannelCallback != null) {
                if (audioType == 1) {
                    mChannelCallback.onUserSubStreamAudioMute(uid, true);
                } else {
                    mChannelCallback.onUserAudioMute(uid, true);
                }
            }
        });
    }

    @Override
    public void onUserAudioStart(long uid, boolean aslEnable, long cid, int audioType) {
        Trace.i(TAG, "onUserAudioStart: " + uid + " , asl : " + aslEnable + " cid: " + cid + " type: " + audioType);
        postOnUI(() -> {
            RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                Trace.e(TAG, "onUserAudioStart user audio start error,user not joined , uid: " + uid);
                return;
            }
            // If the start was already reported, clear the subscribed flag so userAudioStart
            // subscribes again without repeating the callback.
            boolean hasCallbackFlag = user.hasFlag("Audio_Start_Callback_Flag_" + audioType);
            if (hasCallbackFlag) {
                user.markFlag("User_Audio_Start_Subscribed_Flag_" + audioType, false);
            }

            userAudioStart(uid, audioType, aslEnable, "onUserAudioStart");
            if (!hasCallbackFlag) {
                NERtcCallbackEx callbackEx = getMainCallbackEx();
                // When the main callback is set but is not the extended one, a sub-stream start
                // (type 1) reaches no one, because the channel callback is not tried in that
                // branch.
                if (mMainCallback != null) {
                    if (audioType == 0) {
                        mMainCallback.onUserAudioStart(uid);
                    } else if (audioType == 1 && callbackEx != null) {
                        callbackEx.onUserSubStreamAudioStart(uid);
                    }
                } else if (mChannelCallback != null) {
                    if (audioType == 0) {
                        mChannelCallback.onUserAudioStart(uid);
                    } else if (audioType == 1) {
                        mChannelCallback.onUserSubStreamAudioStart(uid);
                    }
                }
            }
        });
    }

    @Override
    public void onUserAudioStop(long uid, long cid, int audioType) {
        Trace.i(TAG, "onUserAudioStop: " + uid + " cid: " + cid + " type: " + audioType);
        postOnUI(() -> {
            RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                Trace.w(TAG, "onUserAudioStop , but not found user: " + uid);
                return;
            }

            RtcUserInfo.AudioInfo audioInfo = getAudioInfo(user, audioType);
            audioInfo.isAudioStarted = false;
            audioInfo.aslEnable = false;

            // Clearing both flags makes the next audio start resubscribe and report again.
            user.markFlag("User_Audio_Start_Subscribed_Flag_" + audioType, false);
            user.markFlag("Audio_Start_Callback_Flag_" + audioType, false);

            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (mMainCallback != null) {
                if (audioType == 0) {
                    mMainCallback.onUserAudioStop(uid);
                } else if (audioType == 1 && callbackEx != null) {
                    callbackEx.onUserSubStreamAudioStop(uid);
                }
            } else if (mChannelCallback != null) {
                if (audioType == 0) {
                    mChannelCallback.onUserAudioStop(uid);
                } else if (audioType == 1) {
                    mChannelCallback.onUserSubStreamAudioStop(uid);
                }
            }
        });
    }

    @Override
    public void onUserAudioUnMute(long uid, long cid, int audioType) {
        Trace.i(TAG, "onUserAudioUnMute userID: " + uid + " cid: " + cid + " type: " + audioType);
        postOnUI(() -> {
            RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                return;
            }

            RtcUserInfo.AudioInfo audioInfo = getAudioInfo(user, audioType);
            audioInfo.isAudioMuted = false;

            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (callbackEx != null) {
                if (audioType == 1) {
                    callbackEx.onUserSubStreamAudioMute(uid, false);
                } else {
                    callbackEx.onUserAudioMute(uid, false);
                }
            } else if (mChannelCallback != null) {
                if (audioType == 1) {
                    mChannelCallback.onUserSubStreamAudioMute(uid, false);
                } else {
                    mChannelCallback.onUserAudioMute(uid, false);
                }
            }
        });
    }

    @Override
    public void onUserJoin(long uid, String userName, long cid, String custom) {
        Trace.i(TAG, "onUserJoin userID: " + uid + " userName: " + userName + " cid: " + cid + " , info: " + custom);
        postOnUI(() -> {
            // A join cancels the leave-on-P2P state set by onUserLeave.
            mUserLeaveOnP2P = false;
            RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                user = new RtcUserInfo();
                user.userId = uid;
                user.customInfo = custom;
                mUserSparseArray.put(uid, user);
            }

            // The join flag makes the callbacks fire once per cached user, so a repeated join for
            // the same uid is only logged.
            boolean hasReportedUserJoin = user.hasFlag("User_Join_Callback_Flag");
            if (!hasReportedUserJoin) {
                final NERtcUserJoinExtraInfo extraInfo = new NERtcUserJoinExtraInfo();
                extraInfo.customInfo = custom;
                user.markFlag("User_Join_Callback_Flag", true);
                // Both overloads fire, the plain one first and then the one with extra info.
                if (isMainChannel()) {
                    mMainCallback.onUserJoined(uid);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onUserJoined(uid);
                }
                if (isMainChannel()) {
                    mMainCallback.onUserJoined(uid, extraInfo);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onUserJoined(uid, extraInfo);
                }
            } else {
                Trace.i(TAG, "onUserJoin userID: " + uid + " has already in cache so do not callback");
            }
        });
    }

    @Override
    public void onUserLeave(long uid, int reason, long cid, String custom) {
        Trace.i(TAG, "onUserLeave userID: " + uid + " reason: " + reason + " cid: " + cid + " , info: " + custom);
        postOnUI(() -> {
            // Updated before the reason check, so even the ignored leaves below change this state.
            mUserLeaveOnP2P = mRtcLoginParam.isP2pMode();
            // Reasons 1 and 2 keep the user cached. A later onUserJoin then finds the join flag
            // already set and stays silent.
            if (reason == 1 || reason == 2) {
                Trace.i(TAG, "onUserLeave userID: " + uid + " reason: " + reason + " so ignore");
                return;
            }

            Trace.i(TAG, "onUserLeave userID: " + uid + " clearUser and release render");
            userLeave(uid, reason, custom);
        });
    }

    @Override
    public int onUserNetworkStats(RTCNetworkStatus[] rtcNetworkStatuses, int count) {
        if (rtcNetworkStatuses != null) {
            // The values are copied into new objects before posting, so the UI task never reads
            // the passed array after this method returns. count is not used; the array length
            // decides.
            RTCNetworkStatus[] statuses = new RTCNetworkStatus[rtcNetworkStatuses.length];
            for (int i = 0; i < rtcNetworkStatuses.length; i++) {
                RTCNetworkStatus status = new RTCNetworkStatus();
                status.setUserId(rtcNetworkStatuses[i].getUserId());
                status.setUpStatus(rtcNetworkStatuses[i].getUpStatus());
                status.setDownStatus(rtcNetworkStatuses[i].getDownStatus());
                statuses[i] = status;
            }
            postOnUI(() -> {
                for (RTCNetworkStatus status : statuses) {
                    RtcUserInfo user;
                    // The local user is matched by mUserSelf.userId. Remote users not in the cache
                    // are skipped.
                    if (status.getUserId() == mUserSelf.userId) {
                        user = mUserSelf;
                        user.upStatus = status.getUpStatus();
                    } else {
                        user = mUserSparseArray.get(status.getUserId());
                        if (user == null) {
                            continue;
                        }
                        user.upStatus = status.getUpStatus();
                    }
                    user.downStatus = status.getDownStatus();
                }
            });
        }
        return 0;
    }

    @Override
    public void onUserRoleChanged(int role, long cid) {
        Trace.i(TAG, "onUserRoleChanged , server role : " + role + " , current : " + mRtcLoginParam.getUserRole() + " , old : " + oldRole + " cid: " + cid);
        postOnUI(() -> {
            if (role == oldRole) {
                Trace.w(TAG, "onUserRoleChanged warning , role is same  ,  role : " + role + " , oldRole : " + oldRole);
            }
            // 切换到主播之后，自动发布视频和音频流，不用开发者自己调用推流接口
            if (role == 0) {
                publishMediaAuto("onUserRoleChanged");
            }
            // The callback receives the previous role, so oldRole must be updated only after it.
            if (role != oldRole) {
                if (isMainChannel()) {
                    mMainCallback.onClientRoleChange(oldRole, role);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onClientRoleChange(oldRole, role);
                }
            }
            oldRole = role;
            // Runs for every server role event, whether the role changed or not.
            changeRoleApiMarkDone();
        });
    }

    @Override
    public void onUserVideoMute(long uid, String sourceId, long cid) {
        Trace.i(TAG, "onUserVideoMute userID: " + uid + " sourceID: " + sourceId + " cid: " + cid);
        postOnUI(() -> {
            RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                Trace.w(TAG, "onUserVideoMute but user not found , userID: " + uid + " sourceID: " + sourceId + " cid: " + cid);
                return;
            }

            // Any sourceId other than the screen-share id is treated as the main video source.
            boolean isSubStream = "screen-share-default".equals(sourceId);
            String source = isSubStream ?
                    "screen-share-default" : "video-default";

            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(user, source);
            videoInfo.isVideoMuted = true;

            NERtcCallbackEx callbackEx = getMainCallbackEx();
            if (isSubStream) {
                if (callbackEx != null) {
                    callbackEx.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, uid, true);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, uid, true);
                }
            } else {
                // The main stream is reported through both the legacy overload and the
                // stream-typed overload.
                if (callbackEx != null) {
                    callbackEx.onUserVideoMute(uid, true);
                    callbackEx.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid, true);
                } else if (mChannelCallback != null) {
                    mChannelCallback.onUserVideoMute(uid, true);
                    mChannelCallback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid, true);
                }
            }
        });
    }

    @Override
    public void onUserVideoProfileUpdate(long uid, String sourceId, int videoProfile, long cid) {
        Trace.i(TAG, "onUserVideoProfileUpdate userID: " + uid + " sourceID: " + sourceId + " cid: " + cid);
        postOnUI(() -> {
            RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                Trace.e(TAG, "onUserVideoProfileUpdate error,user not joined");
                return;
            }
            boolean isSubStream = "screen-share-default".equals(sourceId);
            String source = isSubStream ?
                    "screen-share-default" :
                    "video-default";
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(user, source);
            // The callback fires only when the max profile changes, and only through the extended
            // callback; the channel callback is never notified here.
            boolean changed = videoInfo.maxProfile != videoProfile;
            videoInfo.maxProfile = videoProfile;

            if (changed) {
                NERtcCallbackEx callbackEx = getMainCallbackEx();
                if (callbackEx != null) {
                    callbackEx.onUserVideoProfileUpdate(uid, videoProfile);
                }
            } else {
                Trace.i(TAG, "onUserVideoProfileUpdate: " + uid + " has already in cache so do not callback");

            }
        });
    }

    @Override
    public void onUserVideoStart(long uid, String sourceId, int maxProfile, long cid) {
        Trace.i(TAG, "onUserVideoStart userID: " + uid + " sourceID: " + sourceId + " maxProfile: " + maxProfile + " cid: " + cid);
        postOnUI(() -> {
            try {
                RtcUserInfo user = mUserSparseArray.get(uid);
                if (user == null) {
                    Trace.e(TAG, "onUserVideoStart error,user not joined");
                    return;
                }
                // Flags are keyed by the raw sourceId, so each source keeps its own start state.
                boolean hasOnVideoStartCallback = user.hasFlag("User_Video_Start_Callback_Flag_" + sourceId);

                // already reported: clear the subscribed flag before starting again
                if (hasOnVideoStartCallback) {
                    user.markFlag("User_Video_Start_Subscribed_Flag_" + sourceId, false);
                }
                userVideoStart(uid, sourceId, maxProfile, "onUserVideoStart");
                if (!hasOnVideoStartCallback) {
                    // Set before the callbacks so that a second start for this source is not
                    // reported again.
                    user.markFlag("User_Video_Start_Callback_Flag_" + sourceId, true);
                    if ("screen-share-default".equals(sourceId)) {
                        NERtcCallbackEx callbackEx = getMainCallbackEx();
                        if (callbackEx != null) {
                            callbackEx.onUserSubStreamVideoStart(uid, maxProfile);
                        } else if (mChannelCallback != null) {
                            mChannelCallback.onUserSubStreamVideoStart(uid, maxProfile);
                        }
                    } else {
                        if (isMainChannel()) {
                            mMainCallback.onUserVideoStart(uid, maxProfile);
                        } else if (mChannelCallback != null) {
                            mChannelCallback.onUserVideoStart(uid, maxProfile);
                        }
                    }
                } else {
                    Trace.i(TAG, "onUserVideoStart: " + uid + " has already in cache so do not callback");
                }
            } catch (Exception e) {
                Trace.e(TAG, "onUserVideoStart failed: " + e.getMessage());
            }
        });
    }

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

    /**
     * 设置相机缩放比例
     */
    public void setCameraZoomFactor(int zoomValue) {
        TextHelper.traceInt("setCameraZoomFactor: ", zoomValue, TAG);
        int code = 30005;
        if (mRtcEngine != null) {
            try {
                // Zoom is only applied in status 1 or 3 with a live camera. Otherwise the code
                // stays 30005 and nothing is cached. An exception turns it into -1, and the event
                // is still reported.
                if (mStatus == 1 || mStatus == 3) {
                    if (mRtcEngine.getCamera() != null) {
                        code = 0;
                        mRtcEngine.getCamera().setZoom(zoomValue);

                        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                        // The stream type defaults to main. Once a camera channel exists, the
                        // manager decides which stream the camera feeds, so the zoom is cached
                        // against the right local video entry.
                        if (mRtcChannelManager.getCameraChannel() != null) {
                            streamType = mRtcChannelManager.checkCameraRunChannel();
                        }
                        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
                        // If that video has not started yet, the zoom is also kept in
                        // mCameraParam. The value set on the camera now is then not the only
                        // record of it.
                        if (!videoInfo.isVideoStarted) {
                            if (mCameraParam == null) {
                                mCameraParam = new RtcCameraParam();
                            }
                            mCameraParam.zoomValue = zoomValue;
                        }
                    }
                }
            } catch (Exception e) {
                Trace.w(TAG, "setCameraZoomFactor: " + zoomValue + " failed: " + e.getMessage());
                code = -1;
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("factor", zoomValue);
        mPluginManager.reportApiEvent("setCameraZoomFactor", code, params);
    }

    @Override
    public void setChannelCallback(NERtcChannelCallback callback) {
        Trace.i(TAG, "setChannelCallback: " + callback);
        this.mChannelCallback = callback;
    }

    @Override
    public int setClientRole(int newRole) {

        Trace.i(TAG, "setClientRole : " + newRole + " , current Role : " + mRtcLoginParam.getUserRole() + " , old : " + oldRole);
        int ret = 0;
        int currentRole = mRtcLoginParam.getUserRole();

        // Asking for the current role is a no-op that returns 0. It is still reported below.
        if (currentRole != newRole) {
            if (newRole == 0 || newRole == 1) {
                // The role is stored before the local streams are stopped and before
                // changeUserRoleInternal runs, so those steps see the new role.
                mRtcLoginParam.setUserRole(newRole);
                // 如果是切换到观众角色，停止音频、视频
                if (newRole == 1) {
                    // The loop variable is an index into the sparse array, not an audio type. Each
                    // entry's own audioType is what gets stopped.
                    for (int lavaRTCAudioType = 0; lavaRTCAudioType < mUserSelf.audioMap.size(); lavaRTCAudioType++) {
                        RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(lavaRTCAudioType);
                        if (audioInfo != null && audioInfo.isAudioStarted) {
                            stopLocalAudioInternal(audioInfo.audioType, "setClientRole");
                        }
                    }

                    if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
                        stopLocalVideoInternal("setClientRole", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    }

                    if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
                        RtcChannelImpl screenChannel = mRtcChannelManager.getScreenChannel();
                        // The sub stream goes through the screen-share stop path only when this
                        // channel owns the screen channel. Otherwise it is stopped as an ordinary
                        // sub video.
                        if (screenChannel == null || screenChannel != this) {
                            stopLocalVideoInternal("setClientRole", NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                        } else {
                            stopLocalScreenInternal("setClientRole");
                        }
                    }
                }

                // 设置录音状态
                updateAudioRecordFlag();

                ret = changeUserRoleInternal(newRole);

            } else {
                ret = 30003;
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("role", newRole);
        params.put("is_relaying",  isAddMediaRelayIng());
        mPluginManager.reportApiEvent("setClientRole", ret, params);

        return ret;
    }

    public void setLastmileProbeChannelObserver(LastmileProbeStateObserver lastmileProbeChannelObserver) {
        this.mLastmileProbeChannelObserver = lastmileProbeChannelObserver;
    }

    @Override
    public int setLocalCanvasWatermarkConfigs(NERtcVideoStreamType videoSourceType, NERtcCanvasWatermarkConfig config) {
        Trace.i(TAG, "setLocalCanvasWatermarkConfigs streamType: " + videoSourceType + " config: " + config);
        int ret = 0;
        if (mRtcEngine == null) {
            ret = 30005;
            Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed rtcEngine is null");
        } else if (config != null) {
            // At most 10 text and 4 image watermarks are allowed. A null config skips validation
            // and is passed to the view as is.
            if (config.textWatermarks != null && config.textWatermarks.length > 10) {
                ret = 30003;
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed textWatermarks len > 10");
            } else if (config.imageWatermarks != null && config.imageWatermarks.length > 4) {
                ret = 30003;
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed imageWatermarks len > 4");
            }
        }

        if (ret == 0) {
            // Any type other than main maps to the screen-share source.
            String sourceId = NERtcVideoStreamType.kNERtcVideoStreamTypeMain == videoSourceType ? "video-default" : "screen-share-default";
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, sourceId);
            IVideoRender videoRender = videoInfo.videoRender;
            // Only a NERtcVideoView can carry watermarks. Any other render, or none, gives 30004.
            if (videoRender instanceof  NERtcVideoView) {
                ((NERtcVideoView)videoRender).setWatermarkConfig(config);
            } else {
                ret = 30004;
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed streamType: " + videoSourceType + " canvas not set!");
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("config", config != null ? config.toString() : "null");
        params.put("stream_type", videoSourceType);
        mPluginManager.reportApiEvent("setLocalCanvasWatermarkConfigs", ret, params);
        return ret;
    }

    @Override
    public int setLocalMediaPriority(int priority, boolean preemptive) {
        Trace.i(TAG, "setLocalMediaPriority , priority : " + priority + ", isPreemptive: " + preemptive);
        int ret = 0;
        // Priority can only be changed in status 1. The status is checked before the value, and
        // only 50 or 100 are accepted. Both settings go into the login params rather than to the
        // engine.
        if (mStatus != 1) {
            ret = 30005;
            Trace.e(TAG, "setLocalMediaPriority , illegal status : " + mStatus);
        } else if (priority == 50 || priority == 100) {
            mRtcLoginParam.setMediaPriority(priority);
            mRtcLoginParam.setPreemptiveMode(preemptive);
        } else {
            ret = 30003;
            Trace.e(TAG, "setLocalMediaPriority , invalid param : " + priority);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("priority", priority);
        params.put("preemptive", preemptive);
        mPluginManager.reportApiEvent("setLocalMediaPriority", ret, params);
        return ret;
    }

    @Override
    public int setLocalPublishFallbackOption(int option) {
        int ret = 0;
        // The value is checked before the status, so a bad option gives 30003 in any status. Only
        // 0 and 2 are accepted here.
        if (option == 0 || option == 2) {
            if (mStatus != 1) {
                ret = 30005;
                Trace.w(TAG, "setLocalPublishFallbackOption error, option: " + option);
            } else {
                TextHelper.traceInt("setLocalPublishFallbackOption , option: ", option, TAG);
                mRtcLoginParam.setPublishFallbackOption(option);
            }
        } else {
            ret = 30003;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("option", option);
        mPluginManager.reportApiEvent("setLocalPublishFallbackOption", ret, params);
        return ret;
    }

    @Override
    public int setLocalVideoConfig(NERtcVideoConfig config) {
        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int ret = setLocalVideoConfigInner(config, streamType);

        // With a null config the event is reported with null params. Zero-valued size, bitrate and
        // frame-rate fields are left out of the report. Width and height are both included when
        // either one is nonzero.
        HashMap<String, Object> params = null;
        if (config != null) {
            params = new HashMap<>();
            params.put("videoProfile", config.videoProfile);
            params.put("frontCamera", config.frontCamera);
            params.put("videoCropMode", config.videoCropMode);
            params.put("videoColorFormat", config.colorFormat);
            params.put("frameRate", config.frameRate);
            if (config.width != 0 || config.height != 0) {
                params.put("width", config.width);
                params.put("height", config.height);
            }
            if (config.bitrate != 0) {
                params.put("bitrate", config.bitrate);
            }
            if (config.minBitrate != 0) {
                params.put("minBitrate", config.minBitrate);
            }
            if (config.minFramerate != 0) {
                params.put("minFrameRate", config.minFramerate);
            }
            params.put("streamType", changeVideoSource(streamType));
        }
        mPluginManager.reportApiEvent("setLocalVideoConfig", ret, params);
        return ret;
    }

    @Override
    public int setLocalVideoConfig(NERtcVideoConfig config, NERtcVideoStreamType type) {
        int ret = setLocalVideoConfigInner(config, type);

        HashMap<String, Object> params = null;
        if (config != null) {
            params = new HashMap<>();
            params.put("videoProfile", config.videoProfile);
            params.put("frontCamera", config.frontCamera);
            params.put("videoCropMode", config.videoCropMode);
            params.put("videoColorFormat", config.colorFormat);
            params.put("frameRate", config.frameRate);
            if (config.width != 0 || config.height != 0) {
                params.put("width", config.width);
                params.put("height", config.height);
            }
            if (config.bitrate != 0) {
                params.put("bitrate", config.bitrate);
            }
            if (config.minBitrate != 0) {
                params.put("minBitrate", config.minBitrate);
            }
            if (config.minFramerate != 0) {
                params.put("minFrameRate", config.minFramerate);
            }
            params.put("streamType", changeVideoSource(type));
        }
        mPluginManager.reportApiEvent("setLocalVideoConfig", ret, params);
        return ret;
    }

    public void setLoginReportInfo(int cameraType) {
        this.mCameraType = cameraType;
    }

    public void setMainChannelNERtcCallback(NERtcCallback callback) {
        Trace.i(TAG, "setMainChannelNERtcCallback "
                + " ,callback: " + callback
                + " , isMainChannel: " + isMainChannel());
        // On a non-main channel the callback is ignored without error.
        if (isMainChannel()) {
            this.mMainCallback = callback;
        }
    }

    public void setMainChannelObserver(MainChannelObserver mainChannelObserver) {
        this.mMainChannelObserver = mainChannelObserver;
    }

    public int setPreDecodeObserver(NERtcPreDecodeObserver observer) {
        if (mRtcEngine != null) {
            // The engine is toggled only by whether an observer is given. The observer is kept
            // even with no engine, and the result is always success.
            mRtcEngine.enablePreDecodeObserver(getChannelId(), observer != null);
        }
        Trace.i(TAG, "setPreDecodeObserver observer: " + observer
                + " , ret: 0");
        preDecodeObserver = observer;
        HashMap<String, Object> params = new HashMap<>();
        params.put("observer", NERtcImpl.hashCodeStr(observer));
        mPluginManager.reportApiEvent("setPreDecodeObserver", 0, params);
        return engineCodeToRtcCode(0);
    }

    @Override
    public int setRemoteCanvasWatermarkConfigs(long uid, NERtcVideoStreamType videoSourceType, NERtcCanvasWatermarkConfig config) {
        Trace.i(TAG, "setRemoteCanvasWatermarkConfigs uid: " + uid + " streamType: " + videoSourceType + " config: " + config);
        int ret = 0;
        if (mRtcEngine == null) {
            ret = 30005;
            Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed rtcEngine is null");
        } else if (config != null) {
            // 判断水印长度
            if (config.textWatermarks != null && config.textWatermarks.length > 10) {
                ret = 30003;
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed textWatermarks len > 10");
            }

            if (config.imageWatermarks != null && config.imageWatermarks.length > 4) {
                ret = 30003;
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed imageWatermarks len > 4");
            }
        }

        if (ret == 0) {
            String sourceId = NERtcVideoStreamType.kNERtcVideoStreamTypeMain == videoSourceType ? "video-default" : "screen-share-default";
            int type = parseVideoTypeFromSourceId(sourceId);
            // With no video entry for this uid and type, the result is 30004, the same as when the
            // render is not a view.
            RtcUserInfo.VideoInfo videoInfo = findVideoInfo(uid, type);
            if (null != videoInfo) {
                IVideoRender videoRender = videoInfo.videoRender;
                if (videoRender instanceof  NERtcVideoView) {
                    ((NERtcVideoView)videoRender).setWatermarkConfig(config);
                } else {
                    ret = 30004;
                    Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed streamType: " + videoSourceType + " canvas not set!");
                }
            } else {
                ret = 30004;
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed streamType: " + videoSourceType + " canvas not set!");
            }
        }
        
        HashMap<String, Object> params = new HashMap<>();
        params.put("stream_type", videoSourceType);
        params.put("config", config != null ? config.toString() : "null");
        mPluginManager.reportApiEvent("setRemoteCanvasWatermarkConfigs", ret, params);
        return ret;
    }

    @Override
    public int setRemoteHighPriorityAudioStream(boolean enabled, long userId) {
        Trace.i(TAG, "setRemoteHighPriorityAudioStream uid : " + userId + " enable : " + enabled);
        // Without audio auto-subscribe this returns 30004 right away, before uid normalisation and
        // before the event is reported.
        if (!mConfigParam.isAutoSubscribeAudio) {
            Trace.e(TAG, "setRemoteHighPriorityAudioStream uid : " + userId + " failed : USER NOT AUTO SUBSCRIBE AUDIO");
            return 30004;
        }
        int ret = 0;
        // The uid is normalised before the lookup, the engine calls and the report all use it.
        userId = NERtcImpl.checkUid(userId);
        if (!isValidStatus()) {
            ret = 30005;
            Trace.e(TAG, "setRemoteHighPriorityAudioStream ERR_INVALID_OPERATION");
        } else {
            RtcUserInfo userInfo = mUserSparseArray.get(userId);
            if (userInfo != null) {
                RtcUserInfo.AudioInfo audioInfo = getAudioInfo(userInfo, 0);
                if (enabled) {
                    // The engine is only told when the remote audio has started and is subscribed
                    // or asl is enabled. Otherwise the choice is only recorded on the user.
                    if (audioInfo.isAudioStarted && (audioInfo.isAudioSubscribed || audioInfo.aslEnable)) {
                        ret = mRtcEngine.setRemoteHighPriorityAudioStream(userId, getChannelId(), enabled);
                    }
                    userInfo.remoteHighPriorityUserId = userId;
                } else {
                    // Disabling calls the engine only if a priority user was recorded for this
                    // user. The engine result is not used in this case.
                    if (userInfo.remoteHighPriorityUserId != 0) {
                        mRtcEngine.setRemoteHighPriorityAudioStream(userId, getChannelId(), enabled);
                        userInfo.remoteHighPriorityUserId = 0;
                    }
                }
            } else {
                Trace.w(TAG, "setRemoteHighPriorityAudioStream  user not joined");
            }

            // Recorded even when the user has not joined yet, and cleared whenever enabled is
            // false.
            mUserSelf.remoteHighPriorityUserId = enabled ? userId : 0;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("enabled", enabled);
        params.put("uid", userId);
        mPluginManager.reportApiEvent("setRemoteHighPriorityAudioStream", ret, params);
        return ret;
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        int ret = 0;
        // Only 1 and 2 are accepted. As with the publish option, the value is checked before the
        // status.
        if (option == 1 || option == 2) {
            if (mStatus != 1) {
                Trace.w(TAG, "setRemoteSubscribeFallbackOption error, option: " + option);
                ret = 30005;
            } else {
                TextHelper.traceInt("setRemoteSubscribeFallbackOption , option: ", option, TAG);
                mRtcLoginParam.setSubscribeFallbackOption(option);
            }
        } else {
            ret = 30003;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("option", option);
        mPluginManager.reportApiEvent("setRemoteSubscribeFallbackOption", ret, params);
        return ret;
    }

    @Override
    public void setStatsObserver(NERtcStatsObserver statsObserver) {
        Trace.i(TAG, "setStatsObserver: " + statsObserver);
        this.mStatsObserver = statsObserver;
    }

    public int setVideoEncoderQosObserver(NERtcVideoEncoderQosObserver observer) {
        int ret = 0;
        if (mRtcEngine != null) {
            // With no engine, ret stays 0 and the observer is still stored.
            ret = mRtcEngine.enableVideoEncoderQosObserver(getChannelId(), observer != null);
        }
        Trace.i(TAG, "setVideoEncoderQosObserver observer: " + observer + " , ret: " + ret);
        videoEncoderQosObserver = observer;
        HashMap<String, Object> params = new HashMap<>();
        params.put("observer", NERtcImpl.hashCodeStr(observer));
        mPluginManager.reportApiEvent("setVideoEncoderQosObserver", ret, params);
        return engineCodeToRtcCode(ret);
    }

    @Override
    public int setupLocalSubStreamVideoCanvas(IVideoRender render) {
        Trace.i(TAG, "setupLocalSubStreamVideoCanvas: " + render);
        int ret = 0;

        RtcChannelImpl screenChannel = mRtcChannelManager.getScreenChannel();
        // When another channel owns screen share, the render is cached here and 30005 is returned.
        // The canvas is not bound to this channel.
        if (screenChannel != null && screenChannel != this) {
            ret = 30005;
            cacheLocalRender("screen-share-default", render, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        } else if (mRtcEngine != null) {
            ret = setupLocalRenderInner("screen-share-default", render, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
            if (ret == 0 && render != null) {
                // With no screen channel, mirroring follows the front-preview setting and only
                // applies on the front camera. The channel that owns screen share never mirrors.
                if (screenChannel == null) {
                    render.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
                } else {
                    // 屏幕共享通道不做镜像
                    render.setMirror(false);
                }
            }
            // This converts both the setup result and the early 30005 path onto the same code
            // space.
            ret = engineCodeToRtcCode(ret);
        } else {
            ret = 30005;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("setup", render != null);
        params.put("render", NERtcImpl.hashCodeStr(render));
        mPluginManager.reportApiEvent("setupLocalSubStreamVideoCanvas", ret, params);
        return ret;
    }
    @Override
    public int setupLocalVideoCanvas(IVideoRender render) {
        Trace.i(TAG, "setupLocalVideoCanvas: " + render);
        int ret;
        RtcChannelImpl videoChannel = mRtcChannelManager.getVideoChannel(kNERtcVideoStreamTypeMain);
        // When another channel owns main video, the render is only cached and 30005 is returned,
        // even though the call took effect locally.
        if (videoChannel != null && videoChannel != this) {
            // 已存在视频渲染通道
            cacheLocalRender("video-default", render, kNERtcVideoStreamTypeMain);
            ret = 30005;
        } else if (mRtcEngine != null) {
            int engineRet = setupLocalRenderInner("video-default", render, kNERtcVideoStreamTypeMain);
            // 成功情况下才会设置镜像模式
            if (engineRet == 0 && render != null) {
                render.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
            }
            ret = engineCodeToRtcCode(engineRet);
        } else {
            ret = 30005;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("setup", render != null);
        params.put("render", NERtcImpl.hashCodeStr(render));
        mPluginManager.reportApiEvent("setupLocalVideoCanvas", ret, params);
        return ret;
    }
    @Override
    public int setupRemoteSubStreamVideoCanvas(IVideoRender render, long uid) {
        Trace.i(TAG, "setupRemoteSubStreamVideoCanvas uid: " + uid + " render: " + render);
        int engineRet = 30005;
        if (mRtcEngine != null) {
            engineRet = setupRemoteRenderInner(uid, "screen-share-default", render, kNERtcVideoStreamTypeSub);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("setup", render != null);
        params.put("render", NERtcImpl.hashCodeStr(render));
        int ret = engineCodeToRtcCode(engineRet);
        mPluginManager.reportApiEvent("setupRemoteSubStreamVideoCanvas", ret, params);
        return ret;
    }
    @Override
    public int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        Trace.i(TAG, "setupRemoteVideoCanvas uid: " + uid + " render: " + render);
        // The normalized uid is used both for the render and in the report.
        long remoteUid = NERtcImpl.checkUid(uid);
        int ret;
        if (mRtcEngine != null) {
            ret = engineCodeToRtcCode(
                    setupRemoteRenderInner(remoteUid, "video-default", render, kNERtcVideoStreamTypeMain));
        } else {
            ret = 30005;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", remoteUid);
        params.put("setup", render != null);
        params.put("render", NERtcImpl.hashCodeStr(render));
        mPluginManager.reportApiEvent("setupRemoteVideoCanvas", ret, params);
        return ret;
    }
    public int startAudioRecording(String audioRecordingPath, int recordingSampleRate, int recordingQuality) {
        Trace.i(TAG, "startAudioRecording "
                + ", path : " + audioRecordingPath
                + " , sampleRate : " + recordingSampleRate
                + ", quality:" + recordingQuality);
        int ret;
        if (StringUtils.isEmpty(audioRecordingPath)) {
            ret = 30003;
        } else if (!isValidStatus()) {
            ret = 30005;
        } else {
            // Position is sent as an enum ordinal, so reordering NERtcAudioRecordingPosition
            // changes the value the engine receives. The report logs 0 for position and cycle.
            int engineRet = mRtcEngine.startAudioRecording(audioRecordingPath, recordingSampleRate,
                    recordingQuality, NERtcAudioRecordingConfiguration.NERtcAudioRecordingPosition
                            .MIXED_RECORDING_AND_PLAYBACK
                            .ordinal(),
                    0);
            ret = engineCodeToRtcCode(engineRet);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("filePath", audioRecordingPath);
        params.put("sampleRate", recordingSampleRate);
        params.put("quality", recordingQuality);
        params.put("position", 0);
        params.put("cycleTime", 0);
        mPluginManager.reportApiEvent("startAudioRecording", ret, params);
        return ret;
    }
    /**
     * config must be non-null, because it is dereferenced in the log before any check.
     */
    public int startAudioRecordingWithConifig(NERtcAudioRecordingConfiguration config) {
        Trace.i(TAG, "startAudioRecordingWithConfig "
                + ", path : " + config.recordFilePath
                + ", sampleRate : " + config.recordSampleRate
                + ", quality:" + config.recordQuality
                + ", position:" + config.recordPosition
                + ", cycleTime:" + config.recordCycleTime);
        int ret;
        if (StringUtils.isEmpty(config.recordFilePath)) {
            ret = 30003;
        } else if (!isValidStatus()) {
            ret = 30005;
        } else {
            int engineRet = mRtcEngine.startAudioRecording(config.recordFilePath, config.recordSampleRate,
                    config.recordQuality, config.recordPosition.ordinal(), config.recordCycleTime.getValue());
            ret = engineCodeToRtcCode(engineRet);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("filePath", config.recordFilePath);
        params.put("sampleRate", config.recordSampleRate);
        params.put("quality", config.recordQuality);
        params.put("position", config.recordPosition);
        params.put("cycleTime", config.recordCycleTime);
        mPluginManager.reportApiEvent("startAudioRecording", ret, params);
        return ret;
    }
    @Override
    public int startChannelMediaRelay(NERtcMediaRelayParam.ChannelMediaRelayConfiguration relayConfiguration) {
        Trace.i(TAG, "startChannelMediaRelay");
        int ret = 30005;
        final Map<String, NERtcMediaRelayParam.ChannelMediaRelayInfo> dstMediaInfo =
                relayConfiguration.getDstMediaInfo();
        // relayConfiguration must be non-null. An empty destination map gives 30003, while a
        // status other than 3 or a null engine leaves the default 30005.
        if (dstMediaInfo.isEmpty()) {
            Trace.e(TAG, "startChannelMediaRelay error: getDstMediaInfo is empty");
            ret = 30003;
        } else if (mStatus != 3) {
            Trace.e(TAG, "startChannelMediaRelay error: statue illegal! not join room");
        } else if (mRtcEngine == null) {
            Trace.e(TAG, "startChannelMediaRelay error: engine is null");
        } else {
            ret = 0;
            // Every destination is checked before anything starts. The first null entry or empty
            // channel name returns 30004 and starts nothing.
            for (String name : dstMediaInfo.keySet()) {
                NERtcMediaRelayParam.ChannelMediaRelayInfo dst = dstMediaInfo.get(name);
                if (dst == null || StringUtils.isEmpty(dst.getChannelName())) {
                    ret = 30004;
                    Trace.e(TAG, "startChannelMediaRelay error: cname is empty or null , dst: " + dst);
                    break;
                }
            }
            if (ret == 0) {
                // Only one start-relay task may be live. Any previous one is cancelled before the
                // new task and mark replace the fields.
                cancelAllRelayTask();
                startMediaRelayTask = new CancelableTask("startChannelMediaRelay") {
                    @Override
                    public void action() {
                        // Entries from an earlier attempt are dropped first so that only
                        // destinations resolved by this run reach startMediaRelay.
                        clearMediaRelayInfo();
                        postOnUI(new MediaRelayConnectingTask(new RtcChannelImpl$1(RtcChannelImpl.this)));
                        Set<String> targetSet = dstMediaInfo.keySet();
                        int code = 0;
                        for (String key : targetSet) {
                            NERtcMediaRelayParam.ChannelMediaRelayInfo info = dstMediaInfo.get(key);
                            HttpStackResponse response = getChannelInfo(info.getChannelToken(),
                                    info.getChannelName(), GlobalRef.tryGetLocalUid(info.getChannelUid()),
                                    false, 1, false);
                            Trace.i(TAG, "startChannelMediaRelay get response: " + response);
                            RtcServerConfigParser serverConfigParser = null;
                            // A missing response maps to 408 and any non-200 status to 500. Only a
                            // 200 response is parsed for a config code.
                            if (response == null) {
                                Trace.e(TAG, "startChannelMediaRelay request error response is null ");
                                code = 408;
                            } else if (response.code != 200) {
                                Trace.e(TAG, "startChannelMediaRelay request error http failed -> " + response.code);
                                code = 500;
                            } else {
                                // 请求成功
                                serverConfigParser = parserChannelInfo(response);
                                code = parseConfigCode(serverConfigParser);
                            }
                            // This is checked only after the blocking request returns. A task
                            // cancelled mid-request exits here and does not touch mMediaRelayInfo
                            // or the engine again.
                            if (isCanceled()) {
                                Trace.w(TAG, "startChannelMediaRelay, cancel task");
                                return;
                            }
                            if (serverConfigParser != null && code == 0) {
                                // 接入地址，数据解析成功
                                RTCMediaRelayParam relayInfo = new RTCMediaRelayParam();
                                relayInfo.setRoomID(serverConfigParser.getConfig().channel);
                                relayInfo.setRoomName(info.getChannelName());
                                relayInfo.setToken(serverConfigParser.getConfig().token);
                                relayInfo.setUserID(GlobalRef.tryGetLocalUid(info.getChannelUid()));
                                mMediaRelayInfo.add(relayInfo);
                            } else {
                                MediaRelayFailedTask task = new MediaRelayFailedTask(new RtcChannelImpl$1(RtcChannelImpl.this), info, code);
                                postOnUI(task);
                            }
                        }
                        if (!isCanceled()) {
                            // The engine is called even when every destination failed and the list
                            // is empty. An empty list is still treated as a failure, so the relay
                            // info is cleared and the API mark is completed rather than left
                            // waiting.
                            int ret = mRtcEngine.startMediaRelay(mMediaRelayInfo, getChannelId());
                            if (ret != 0 || mMediaRelayInfo.isEmpty()) {
                                // 失败的情况 先清理并回调API
                                Trace.e(TAG, "mRtcEngine.startMediaRelay failed :" + ret);
                                clearMediaRelayInfo();
                                mediaRelayApiMarkDone();
                            }
                        } else {
                            Trace.w(TAG, "start media relay get channel info success "
                                    + ", but task cancel");
                        }
                    }
                };
                addMediaRelayAPIMark = new APIStatusMark(SharedThread.getRoom().getHandler(),
                        APIStatusMark.APIType.START_CHANNEL_MEDIA_RELAY, startMediaRelayTask);
                addMediaRelayAPIMark.addPara(relayConfiguration);
                addMediaRelayAPIMark.setAPIStatusListener(this);
                boolean isRoleChanging = isRoleChangeIng();
                // This reads the role-change state once. The same value decides both the mark's
                // timeout behaviour and whether the task is posted now.
                addMediaRelayAPIMark.timeOutActionDirectly(isRoleChanging);
                // The task is posted only for a non-audience user with no role change in progress.
                // Otherwise it stays held by addMediaRelayAPIMark, and the call still returns 0.
                if (!isAudience() && !isRoleChanging) {
                    addMediaRelayAPIMark.markAction();
                    postOnRoomThread(startMediaRelayTask);
                } else {
                    Trace.w(TAG, "startChannelMediaRelay waring , role : "
                            + mRtcLoginParam.getUserRole() + " , is role change: " + isRoleChanging);
                }
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        String cname = "";
        // Each key is followed by one space, in keySet order. For example, keys "a" and "b" give
        // "a b ".
        for (String name : dstMediaInfo.keySet()) {
            cname = cname + name + " ";
        }
        params.put("cnames", cname);
        params.put("user_role", mRtcLoginParam.getUserRole());
        // The role-change flag is read again here, so it can differ from the value used to decide
        // posting.
        params.put("is_change_role", isRoleChangeIng());
        mPluginManager.reportApiEvent("startChannelMediaRelay", ret, params);
        return ret;
    }
    public int startLastmileProbeTest(LastmileProbeConfig config) {
        Trace.i(TAG, "startLastmileProbeTest , " + config);
        // A null config is replaced by defaults and kept even when the call fails, so the report
        // below always has values.
        mLastmileProbeConfig = (config != null) ? config : new LastmileProbeConfig();
        boolean needLastmileProbe = mLastmileProbeConfig.probeUplink || mLastmileProbeConfig.probeDownlink;
        // Both bitrates must lie in 100000..5000000 inclusive. For example, 100000 and 5000000
        // pass, while 99999 or 5000001 fail.
        boolean isExpectedBitrateValid = mLastmileProbeConfig.expectedUplinkBitrate >= 100000 &&
                mLastmileProbeConfig.expectedUplinkBitrate <= 5000000 &&
                mLastmileProbeConfig.expectedDownlinkBitrate >= 100000 &&
                mLastmileProbeConfig.expectedDownlinkBitrate <= 5000000;
        int ret;
        if (mRtcChannelManager.getLastmileProbeChannel() == null) {
            Trace.e(TAG, "startLastmileProbeTest: statue illegal, probe Channel not init !");
            onLastmileProbeFailed();
            ret = 30005;
        } else if (!needLastmileProbe) {
            Trace.e(TAG, "startLastmileProbeTest error: not need to start lastmile probe test !");
            onLastmileProbeFailed();
            ret = 30003;
        } else if (!isExpectedBitrateValid) {
            Trace.e(TAG, "startLastmileProbeTest: invalid parameters!");
            ret = 30003;
        } else if (isLastmileProbeTesting()) {
            Trace.e(TAG, "startLastmileProbeTest error: statue illegal, already started !");
            ret = 30005;
        } else if (mStatus != 1) {
            Trace.e(TAG, "startLastmileProbeTest error: statue illegal, already started !");
            onLastmileProbeFailed();
            ret = 30005;
        } else if (mRtcEngine == null) {
            Trace.e(TAG, "startLastmileProbeTest error: engine is null");
            onLastmileProbeFailed();
            ret = 30005;
        } else if (mRtcChannelManager.getMainChannel().isJoined()) {
            Trace.e(TAG, "startLastmileProbeTest error: not support last-mile probe test after joined");
            onLastmileProbeFailed();
            ret = 30005;
        } else {
            // do lastmile-probe here
            clearReconnectRunnable();
            mStatus = 2;
            oldRole = -1;
            mUserLeaveOnP2P = false;
            mCallJoinTimeMs = SystemClock.elapsedRealtime();
            probeChannelImpl("", "", mUserSelf.userId);
            ret = 0;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("probeUplink", mLastmileProbeConfig.probeUplink);
        params.put("probeDownlink", mLastmileProbeConfig.probeDownlink);
        params.put("expectedUplinkBitrate", mLastmileProbeConfig.expectedUplinkBitrate);
        params.put("expectedDownlinkBitrate", mLastmileProbeConfig.expectedDownlinkBitrate);
        mPluginManager.reportApiEvent("startLastmileProbeTest", ret, params);
        return ret;
    }
    /**
     * This returns raw codes without engineCodeToRtcCode: -1 for no engine, 403 for an audience
     * user, or the engine's own value.
     */
    public int startLocalAudioInternal(int audioProfile, boolean stereo, String caller) {
        if (mRtcEngine == null) {
            return -1;
        }
        if (isAudience()) {
            Trace.w(TAG, "startLocalAudioInternal err because is audience");
            return 403;
        }
        int ret = mRtcEngine.startAudio(getChannelId(), audioProfile, 3, stereo);
        if (ret != 0) {
            Trace.e(TAG, "startLocalAudio failed , ret : " + ret);
        }
        // The record flag is updated only for profile 0 and only when the start succeeded.
        if (audioProfile == 0 && ret == 0) {
            updateAudioRecordFlag();
        }
        // -11: the engine has no permission to record audio
        if (ret == -11) {
            mPluginManager.reportEvent(new AudioErrorCodeEvent(
                    40000, "start audio but no permission"));
            onError(40000, false);
        }
        // Profile 0 is logged as plain audio, and any other profile as pub-sub audio.
        String func = audioProfile == 0 ? FunctionEvent.FUNCTION_AUDIO : FunctionEvent.FUNCTION_PUB_SUB_AUDIO;
        FunctionEvent.commit(func, true, "ret: " + ret + " , reason: " + caller, mPluginManager);
        return ret;
    }
    public int startLoopBackAudioInternal(Intent resultData, MediaProjection.Callback callback) {
        Trace.i(TAG, "StartLoopBackAudioInternal");
        if (mRtcEngine == null) {
            Trace.e(TAG, "startLoopBackAudio failed rtcEngine is null");
            return 30005;
        }
        // A null engine is checked before the missing intent, so with both absent the result is
        // 30005, not 30003.
        if (resultData == null) {
            return 30003;
        }
        // The audience case returns a raw 403, while other results pass through
        // engineCodeToRtcCode.
        if (isAudience()) {
            Trace.w(TAG, "startLoopBackAudio cancel because is audience");
            return 403;
        }
        int ret = mRtcEngine.startLoopBackAudio(resultData, callback, getChannelId());
        // This runs whatever the engine returned.
        tryMuteAudioInternal(0);
        return engineCodeToRtcCode(ret);
    }
    @Override
    public int startScreenCapture(NERtcScreenConfig screenProfile, Intent resultData, MediaProjection.Callback callback) {
        Trace.i(TAG, "startScreenCapture profile: " + screenProfile + " intent: " + resultData
                + " callback: " + callback + " current Role: " + mRtcLoginParam.getUserRole());
        int ret = 30005;
        if (mRtcEngine == null) {
            Trace.e(TAG, "startScreenCapture sdk uninitialized");
        } else if (mRtcChannelManager.getVideoChannel(kNERtcVideoStreamTypeSub) != null) {
            Trace.e(TAG, "startScreenCapture failed, because sub video channel is occupied.");
        } else {
            // 查找是否有占用通道的情况
            RtcChannelImpl rtcChannel = mRtcChannelManager.getScreenChannel();
            if (rtcChannel != null && rtcChannel != this) {
                Trace.i(TAG, "startScreenCapture failed, role : " + mRtcLoginParam.getUserRole()
                        + " channelName: " + mUserSelf.channelName
                        + " , because " + rtcChannel.getChannelName() + " has startScreenCapture");
            } else {
                RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
                // The isVideoStarted flag is set both by a real start and by the cached path, so
                // either one blocks a second start.
                if (videoInfo.isVideoStarted) {
                    //防止starScreenCapture执行到此处的情况下，重复开启共享
                    Trace.w(TAG, "startScreenCapture cancel because has already startScreenCapture or sub video channel");
                } else {
                    checkVideoEncodeConfig(screenProfile);
                    // During status 5 or a non-zero role, the intent, callback and config are
                    // stored and the video is marked started. The call returns 0 without starting
                    // capture.
                    if (mStatus != 5
                            && mRtcLoginParam.getUserRole() == 0) {
                        int engineRet = startLocalScreenInternal(screenProfile, resultData, callback, "startScreenCapture");
                        ret = engineCodeToRtcCode(engineRet);
                    } else {
                        Trace.w(TAG, "startScreenCapture but is fail over so cache it!");
                        videoInfo.isVideoStarted = true;
                        videoInfo.screenIntent = resultData;
                        videoInfo.screenCallback = callback;
                        videoInfo.screenConfig = screenProfile;
                        ret = 0;
                    }
                    // This runs for both the started and the cached path.
                    tryMuteVideoInternal(kNERtcVideoStreamTypeSub);
                }
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        // screenProfile must be non-null, because it is dereferenced here even when an earlier
        // check failed.
        params.put("screenProfile", screenProfile.videoProfile);
        mPluginManager.reportApiEvent("startScreenCapture", ret, params);
        return ret;
    }

    public int startVideoPreview() {
        Trace.i(TAG, "startVideoPreview");
        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int ret = startVideoPreviewInner(streamType);
        HashMap<String, Object> map = new HashMap<>();
        map.put("streamType", changeVideoSource(streamType));
        mPluginManager.reportApiEvent("startVideoPreview", ret, map);
        return ret;
    }

    public int startVideoPreview(NERtcVideoStreamType streamType) {
        Trace.i(TAG, "startVideoPreview(streamType) : " + streamType.name());
        int ret = startVideoPreviewInner(streamType);
        HashMap<String, Object> map = new HashMap<>();
        map.put("streamType", changeVideoSource(streamType));
        mPluginManager.reportApiEvent("startVideoPreview", ret, map);
        return ret;
    }

    public int stopAudioRecording() {
        Trace.i(TAG, "stopAudioRecording ");
        int ret = 30005;
        if (isValidStatus()) {
            ret = mRtcEngine.stopAudioRecording();
            ret = engineCodeToRtcCode(ret);
        }
        mPluginManager.reportApiEvent("stopAudioRecording", ret);
        return ret;
    }

    @Override
    public int stopChannelMediaRelay() {
        Trace.i(TAG, "stopChannelMediaRelay");
        int ret;
        if (mStatus != 3) {
            Trace.e(TAG, "stopChannelMediaRelay error: statue illegal!");
            // With the wrong status the event is reported here with 30110 and again below with the
            // returned 30101.
            mPluginManager.reportApiEvent("stopChannelMediaRelay", 30110, null);
            ret = 30101;
        } else {
            // Relay tasks and the local relay list are cleared before the engine stop. They stay
            // cleared, and the API mark is completed, even if the engine call fails.
            cancelAllRelayTask();
            clearMediaRelayInfo();
            ret = mRtcEngine.stopMediaRelay(getChannelId());
            ret = engineCodeToRtcCode(ret);
            if (ret != 0) {
                Trace.e(TAG, "stopChannelMediaRelay failed: " + ret);
            }
            mediaRelayApiMarkDone();
        }
        mPluginManager.reportApiEvent("stopChannelMediaRelay", ret, null);
        return ret;
    }

    public int stopLastmileProbeTest() {
        Trace.i(TAG, "stopLastmileProbeTest");
        int ret = 30005;
        boolean h265Probe = false;
        // The report status goes back to 1 on every call, even when the engine is null or no probe
        // is running.
        mLastmileProbeReportStatus = 1;
        if (mRtcEngine == null) {
            Trace.e(TAG, "stopLastmileProbeTest failed rtcEngine is null");
        } else if (!isLastmileProbeTesting()) {
            // 已经在结束状态了
        } else {
            clearScreenChannelInManager();
            cancelAllCancelableTask();
            mCameraParam = null;
            // Capture this before the status changes below, because the status is set to 4 a few
            // lines later. Only a probe that started in status 2 or 6 turns a 30101 result into 0.
            h265Probe = mStatus == 2 || mStatus == 6;
            int stopRet = 0;
            if (mStatus != 1) {
                // The status moves to 4 before stopProbe is called. If stopProbe returns non-zero,
                // the status drops back to 1 and the leave is posted to the UI thread with the
                // converted code of 0.
                mStatus = 4;
                Trace.i(TAG, "stopLastmileProbeTest call mRtcEngine.stopProbe");
                stopRet = mRtcEngine.stopProbe(getChannelId());
                if (stopRet != 0) {
                    mStatus = 1;
                    postOnUI(() -> dealLeaveRoom(engineCodeToRtcCode(0), true, false));
                }
                TextHelper.traceInt("stopLastmileProbeTest call mRtcEngine.stopProbe return: ", stopRet, TAG);
            }
            HardwareVideoEncoder.setScreenCast(false);
            ret = engineCodeToRtcCode(stopRet);
        }
        if (h265Probe && ret == 30101) {
            ret = 0;
        }
        mPluginManager.reportApiEvent("stopLastmileProbeTest", ret);
        return ret;
    }

    public int stopLocalAudioInternal(int streamType, String from) {
        if (mRtcEngine == null) {
            return -1;
        }
        int ret = mRtcEngine.stopAudio(getChannelId(), streamType, 3);
        // The audio record flag is refreshed only for stream type 0 after a successful stop.
        if (streamType == 0 && ret == 0) {
            updateAudioRecordFlag();
        }
        // 打点
        FunctionEvent.commit(
                streamType == 0 ? FunctionEvent.FUNCTION_AUDIO : FunctionEvent.FUNCTION_PUB_SUB_AUDIO,
                false, "ret: " + ret + " , reason: " + from, mPluginManager);
        return ret;
    }

    public int stopLoopBackAudioInternal() {
        if (mRtcEngine == null) {
            Trace.e(TAG, "stopLoopBackAudio failed rtcEngine is null");
            return 30005;
        }
        return mRtcEngine.stopLoopBackAudio(getChannelId(), true);
    }

    @Override
    public void stopScreenCapture() {
        Trace.i(TAG, "stopScreenCapture");
        int ret = 0;
        RtcChannelImpl screenChannel = mRtcChannelManager.getScreenChannel();
        // Only the channel that holds screen capture, or any channel when none holds it, may stop
        // it. The result goes only to the event, because this method returns nothing.
        if (screenChannel != null && screenChannel != this) {
            Trace.i(TAG, "stopScreenCapture failed, role : " + mRtcLoginParam.getUserRole() + " channelName: " + mUserSelf.channelName
                    + " , because " + screenChannel.getChannelName() + " has startScreenCapture");
            ret = 30005;
        } else {
            ret = stopLocalScreen();
        }
        mPluginManager.reportApiEvent("stopScreenCapture", ret, null);
    }

    public int stopVideoPreview() {
        Trace.i(TAG, "stopVideoPreview");
        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int ret = stopVideoPreviewInner(streamType);
        HashMap<String, Object> map = new HashMap<>();
        map.put("streamType", changeVideoSource(streamType));
        mPluginManager.reportApiEvent("stopVideoPreview", ret, map);
        return ret;
    }

    public int stopVideoPreview(NERtcVideoStreamType streamType) {
        Trace.i(TAG, "stopViewPreview(streamType) : " + streamType.name());
        int ret = stopVideoPreviewInner(streamType);
        HashMap<String, Object> map = new HashMap<>();
        map.put("streamType", changeVideoSource(streamType));
        mPluginManager.reportApiEvent("stopVideoPreview", ret, map);
        return ret;
    }

    @Override
    public int subscribeAllRemoteAudioStreams(boolean subscribe) {
        Trace.i(TAG, "subscribeAllRemoteAudioStream subscribe: " + subscribe);
        // The preference is stored before any subscription is tried, so it is kept even if the
        // calls below fail. It stays null until the first call.
        mAutoSubscribeAllAudio = subscribe;
        int ret;
        if (mASLEnable) {
            ret = tryEnableAslStream(subscribe);
        } else {
            ret = 0;
            // ret keeps only the last user's result. With no users it stays 0.
            for (int i = 0; i < mUserSparseArray.size(); i++) {
                RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
                if (userInfo == null) {
                    // Removed users can leave null slots, and these are skipped.
                    Trace.w(TAG, "subscribeAllRemoteAudioStream , but user be removed , i : " + i);
                    continue;
                }
                ret = subscribeSingleUserAllAudio(userInfo, subscribe, true, true);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeAllRemoteAudioStreams", ret, map);
        return ret;
    }

    @Override
    public int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        Trace.i(TAG, "subscribeRemoteAudioStream uid: " + uid + " subscribe: " + subscribe);
        int ret = subscribeRemoteAudioStreamInternal(uid, 0, subscribe);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeRemoteAudioStream", ret, map);
        return ret;
    }

    @Override
    public int subscribeRemoteSubStreamAudio(long uid, boolean subscribe) {
        Trace.i(TAG, "subscribeRemoteSubStreamAudio uid: " + uid + " subscribe: " + subscribe);
        int ret = subscribeRemoteAudioStreamInternal(uid, 1, subscribe);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeRemoteSubStreamAudio", ret, map);
        return ret;
    }

    @Override
    public int subscribeRemoteSubStreamVideo(long uid, boolean subscribe) {
        Trace.i(TAG, "subscribeRemoteSubStreamVideo uid: " + uid + " subscribe: " + subscribe);
        int ret;
        if (!isValidStatus()) {
            Trace.e(TAG, "subscribeRemoteSubStreamVideo ERR_INVALID_OPERATION");
            ret = 30005;
        } else {
            ret = 0;
            RtcUserInfo userInfo = mUserSparseArray.get(uid);
            // An unknown uid gives 30105. The video lookup is then skipped and no flags change.
            if (userInfo == null) {
                ret = 30105;
            }
            RtcUserInfo.VideoInfo videoInfo = userInfo == null ? null : getVideoInfo(userInfo, "screen-share-default");
            // The flags below are stored even when the remote video has not started yet. In that
            // case no engine call is made and ret stays 0.
            if (videoInfo != null && videoInfo.isVideoSubscribed != subscribe) {
                if (videoInfo.isVideoStarted) {
                    if (subscribe) {
                        ret = subscribeVideoInner(userInfo, videoInfo.sourceId, videoInfo.subProfile, true,
                                NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                    } else {
                        ret = unsubscribeVideoInner(userInfo, videoInfo.sourceId, true, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                    }
                }
                videoInfo.isVideoSubscribed = subscribe;
                videoInfo.isVideoManualUnSub = !subscribe;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeRemoteSubStreamVideo", ret, map);
        return ret;
    }

    @Override
    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        Trace.i(TAG, "subscribeRemoteVideoStream uid: " + uid + " streamType: " + streamType + " subscribe: " + subscribe);
        // The uid is normalized before the lookup, so the map key and the reported uid are the
        // checked value.
        uid = NERtcImpl.checkUid(uid);
        int ret;
        if (!isValidStatus()) {
            Trace.e(TAG, "subscribeRemoteVideoStream ERR_INVALID_OPERATION");
            ret = 30005;
        } else {
            ret = 0;
            RtcUserInfo userInfo = mUserSparseArray.get(uid);
            if (userInfo == null) {
                ret = 30105;
            }
            RtcUserInfo.VideoInfo videoInfo = userInfo == null ? null : getVideoInfo(userInfo, "video-default");
            // Low maps to profile 1. Any other value, including null, maps to 4. A change of
            // profile alone is enough to resubscribe an already subscribed stream.
            int vp = streamType == NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow ? 1 : 4;
            if (videoInfo != null && (videoInfo.isVideoSubscribed != subscribe || vp != videoInfo.subProfile)) {
                if (videoInfo.isVideoStarted) {
                    if (subscribe) {
                        ret = subscribeVideoInner(userInfo, videoInfo.sourceId, vp, true, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    } else {
                        ret = unsubscribeVideoInner(userInfo, videoInfo.sourceId, true, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    }
                    // 打点
                    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO_SUB, subscribe,
                            String.valueOf(videoInfo.subProfile),
                            Long.valueOf(uid), mPluginManager);
                }
                // subProfile is written only after the event above is committed, so that event
                // carries the previous profile, not the new one.
                videoInfo.subProfile = vp;
                videoInfo.isVideoSubscribed = subscribe;
                videoInfo.isVideoManualUnSub = !subscribe;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        if (subscribe) {
            // streamType is reported only when subscribing. A null type is reported as 0.
            map.put("streamType", streamType != null ? streamType.ordinal() : 0);
        }
        map.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeRemoteVideoStream", ret, map);
        return ret;
    }

    public int subscribeSingleUserAllAudio(RtcUserInfo userInfo, boolean subscribe, boolean doSta, boolean clearSubscribeFlag) {
        // Returns -1 when the user has no non-null audio entry. Otherwise it returns the result
        // for the last entry.
        int ret = -1;
        // 去订阅所有音频
        for (int j = 0; j < userInfo.audioMap.size(); j++) {
            RtcUserInfo.AudioInfo audioInfo = userInfo.audioMap.valueAt(j);
            if (audioInfo != null) {
                long user = userInfo.userId;
                if (subscribe) {
                    ret = subscribeAudioInner(user, audioInfo, doSta);
                } else {
                    ret = unsubscribeAudioInner(user, audioInfo, clearSubscribeFlag);
                }
            }
        }
        return ret;
    }

    public int switchCamera() {
        Trace.i(TAG, "switchCamera");
        int ret = switchCameraInner();
        mPluginManager.reportApiEvent("switchCamera", ret);
        // The event receives the raw engine code, while the caller receives the converted one.
        return engineCodeToRtcCode(ret);
    }

    public int switchCameraPosition(int lensFacing) {
        TextHelper.traceInt("switchCameraPosition：", lensFacing, TAG);
        int ret = 0;
        // 1 counts as front and 0 as back when compared with mFrontCamera. Any other value always
        // toggles the camera. mFrontCamera is not changed here.
        if ((lensFacing == 1 && mFrontCamera)
                || (lensFacing == 0 && !mFrontCamera)) {
            // already facing the requested side
            ret = 0;
        } else {
            ret = switchCameraInner();
        }
        mPluginManager.reportApiEvent("switchCameraPosition", ret);
        return engineCodeToRtcCode(ret);
    }

    public int switchChannel(String token, String name, NERtcJoinChannelOptions options) {
        Trace.i(TAG, "switchChannel , name : " + name);
        // The checks run in a fixed order. In the probe and relay cases ret stays 30005. Only 0
        // leads to the actual switch.
        int ret = 30005;
        if (TextUtils.isEmpty(name)) {
            ret = 30003;
        } else if (isLastmileProbeTesting()) {
            Trace.w(TAG, "switchChannel: switchChannel when last-mile probe testing!");
        } else if (mStatus != 3) {
            ret = 30109;
        } else if (!isAudience()) {
            ret = 403;
        } else if (mRtcChannelManager.isChannelCreated(name)) {
            ret = 30100;
        } else if (mConfigParam.isUserEnable1V1Mode) {
            ret = 30004;
        } else if (!mMediaRelayInfo.isEmpty() || isAddMediaRelayIng()) {
            Trace.w(TAG, "switchChannel , name : " + name + " but relay");
        } else {
            ret = 0;
        }
        // The event is reported before the switch starts, so it never reflects switchChannelImpl's
        // outcome.
        HashMap map = TextHelper.newSingletonMap("cname", name);
        mPluginManager.reportApiEvent("switchChannel", ret, map);
        if (ret == 0) {
            switchChannelImpl(token, name, GlobalRef.localUid, options);
        }
        return ret;
    }

    @Override
    public int takeLocalSnapshot(NERtcVideoStreamType streamType, NERtcTakeSnapshotCallback callback) {
        Trace.i(TAG, "takeLocalSnapshot streamType: " + streamType + " callback: " + callback);
        if (mRtcEngine == null) {
            Trace.e(TAG, "takeLocalSnapshot failed rtcEngine is null");
            return 30005;
        }
        // Any stream type other than Main resolves to the screen-share source.
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" :
                "screen-share-default");
        boolean preview = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain && mUserSelf.isVideoPreview;
        // A sub-stream preview can set this to true. For Main the value from the line above
        // stands.
        preview = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub && mUserSelf.isSubVideoPreview ? true : preview;
        if (preview || videoInfo.isVideoStarted) {
            // The local path passes 0 for both the uid and the channel id. The remote path passes
            // this channel's id.
            mRtcEngine.takeSnapshot(0L, videoInfo.sourceId, (buffer, width, height, rotation) -> {
                snapshot(buffer, width, height, rotation, callback, true);
            }, 0L);
            return 0;
        }
        Trace.e(TAG, "takeLocalSnapshot video not started!");
        return 30005;
    }

    @Override
    public int takeRemoteSnapshot(long uid, NERtcVideoStreamType streamType, NERtcTakeSnapshotCallback callback) {
        Trace.i(TAG, "takeRemoteSnapshot uid: " + uid + " streamType: " + streamType + " callback: " + callback);
        if (mRtcEngine == null) {
            Trace.e(TAG, "takeRemoteSnapshot failed rtcEngine is null");
            return 30005;
        }

        // The entry is found by the video type parsed from the default source id name, not by the
        // source id itself.
        RtcUserInfo.VideoInfo videoInfo = findVideoInfo(uid, parseVideoTypeFromSourceId(streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                "video-default" : "screen-share-default"));
        if (videoInfo != null && videoInfo.isVideoStarted) {
            mRtcEngine.takeSnapshot(uid, videoInfo.sourceId, (buffer, width, height, rotation) -> {
                snapshot(buffer, width, height, rotation, callback, false);
            }, getChannelId());
            return 0;
        }
        Trace.e(TAG, "takeRemoteSnapshot video not started!");
        return 30005;
    }

    @Override
    public String toString() {
        return super.toString() + " , cname: " + mUserSelf.channelName + " , uid: " + mUserSelf.userId + " , main: " + isMainChannel();
    }

    public int tryMuteAudioInternal(int streamType) {
        if (mRtcEngine == null) {
            return 30005;
        }
        int ret = 0;
        RtcUserInfo.AudioInfo info = getAudioInfo(mUserSelf, streamType);
        // The engine is called only when the local audio entry is already marked muted. Otherwise
        // this returns 0 and the engine is not touched.
        if (info.isAudioMuted) {
            ret = mRtcEngine.muteAudio(getChannelId(), streamType);
            TextHelper.traceInt("muteAudio , ret : ", ret, TAG);
        }
        return ret;
    }

    public class NERtcRendererEvents implements RendererCommon.RendererEvents {

        private final long uid;
        private final int videoType;
        private RtcUserInfo.VideoInfo videoInfo;


        public NERtcRendererEvents(long uid, int videoType) {
            this.uid = uid;
            this.videoType = videoType;
        }


        @Override
        public void onFirstFrameRendered() {

        }

        @Override
        public void onFrameResolutionChanged(int width, int height, int rotation) {

        }

        @Override
        public void onReceivedFps(int toRenderFps) {
            // The lookup is lazy and cached. A null result is retried on the next callback, and
            // once found, the same VideoInfo is kept for the life of this object.
            if (videoInfo == null) {
                videoInfo = findVideoInfo(uid, videoType);
            }
            if (videoInfo != null) {
                videoInfo.toRenderFps = toRenderFps;
            }
        }

        @Override
        public void onRendererFps(int renderFps) {
            if (videoInfo == null) {
                videoInfo = findVideoInfo(uid, videoType);
            }
            if (videoInfo != null) {
                videoInfo.renderFps = renderFps;
            }
        }
    }


    public class ReconnectRunnable extends CancelableTask {

        private int reconnectReason;

        public ReconnectRunnable(String reason, int reconnectReason) {
            super(reason);
            this.reconnectReason = reconnectReason;
        }

        @Override
        public void action() {
            if (mRtcEngine == null) {
                Trace.w(TAG, "ReconnectRunnable but mRtcEngine is null ");
                return;
            }
            // The reconnecting-start callback fires only while mStatus is not 5. The status is set
            // to 5 further down, so a run of reconnect attempts notifies the app once until the
            // status changes again.
            if (mStatus != 5) {
                NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
                if (mainCallbackEx != null) {
                    Trace.i(TAG, "start reconnect call onReconnectingStart to app");
                    mainCallbackEx.onReconnectingStart();
                } else if (mChannelCallback != null) {
                    Trace.i(TAG, "start reconnect call onReconnectingStart to app cid: " + getChannelId() + " uid: " + mUserSelf.userId);
                    mChannelCallback.onReconnectingStart(getChannelId(), mUserSelf.userId);
                }
            }
            // The index is captured before updateServerParam runs, so the log below can show both
            // the index used and the index that follows.
            final int lastIndex = tryServerIndex;
            updateServerParam(false);
            // mStatus and mRtcEngine are checked again after updateServerParam. On 1, 4 or a
            // missing engine no join is tried and tryCount is not advanced.
            if (mStatus == 1 || mStatus == 4 || mRtcEngine == null) {
                Trace.w(TAG, "almost to join or switch , but stats is :" + mStatus);
                return;
            }
            // This is the last cancel check. From here the status change and the join always run
            // to the end.
            if (isCanceled()) {
                Trace.w(TAG, "almost to join or switch , but task canceled ");
                return;
            }
            mStatus = 5;
            rejoinReason = reconnectReason;
            int ret = joinRoomInternal();
            mRtcEngine.setSpeakerphoneOn(GlobalRef.isSpeakerphoneOn);
            if (ret == 0 && mMainChannelObserver != null) {
                mMainChannelObserver.resetEngineConfig();
            }
            Trace.i(TAG, "ReconnectRunnable  , use ping first: " + !mSucceedPingMap.isEmpty() + "  , use index : "
                    + lastIndex + " , next index: " + tryServerIndex + ", count: " + tryCount + " , ret : " + ret + " , reason : " + rejoinReason);
            // A disconnect is reported only when this join failed and isServerRetryUseUp says
            // retries are exhausted. Otherwise another attempt can follow.
            if (ret != 0 && isServerRetryUseUp()) {
                callOnDisconnect(30015);
            }
            // tryCount counts every attempt that reached the join, failed or not.
            tryCount++;
        }

    }

    @Override
    public int updateChannelMediaRelay(NERtcMediaRelayParam.ChannelMediaRelayConfiguration configuration) {
        Trace.i(TAG, "updateChannelMediaRelay");
        final Map<String, NERtcMediaRelayParam.ChannelMediaRelayInfo> newRelay = configuration.getDstMediaInfo();
        int ret;

        // Checks run in order and the first match wins: an empty map gives 30003, then a status
        // other than 3 or a missing engine gives 30005, then any null entry or empty channel name
        // gives 30004.
        if (newRelay.isEmpty()) {
            Trace.e(TAG, "updateChannelMediaRelay error: getDstMediaInfo is empty");
            ret = 30003;
        } else if (mStatus != 3) {
            Trace.e(TAG, "updateChannelMediaRelay error: statue illegal!");
            ret = 30005;
        } else if (mRtcEngine == null) {
            Trace.e(TAG, "updateChannelMediaRelay error: engine is null");
            ret = 30005;
        } else {
            int cnameNullOrEmpty = 0;
            for (String key : newRelay.keySet()) {
                NERtcMediaRelayParam.ChannelMediaRelayInfo dst = newRelay.get(key);
                if (dst == null || StringUtils.isEmpty(dst.getChannelName())) {
                    cnameNullOrEmpty = 30004;
                    Trace.e(TAG, "startChannelMediaRelay error: cname is empty or null , dst: " + dst);
                    break;
                }
            }
            if (cnameNullOrEmpty == 0) {
                // Earlier relay tasks are cancelled before the new one is created. The new task
                // checks isCanceled before touching the engine.
                cancelAllRelayTask();
                updateMediaRelayTask = new CancelableTask("updateChannelMediaRelay") {
                    @Override
                    public void action() {
                        // The relay list is rebuilt from scratch on every run, not merged with
                        // earlier destinations.
                        clearMediaRelayInfo();
                        postOnUI(new UpdateMediaRelayConnectingTask(new RtcChannelImpl$2(RtcChannelImpl.this)));
                        for (String key : newRelay.keySet()) {
                            NERtcMediaRelayParam.ChannelMediaRelayInfo info = newRelay.get(key);
                            HttpStackResponse response = getChannelInfo(info.getChannelToken(), info.getChannelName(),
                                    GlobalRef.tryGetLocalUid(info.getChannelUid()),
                                    false, 1, false);
                            Trace.i(TAG, "updateChannelMediaRelay get response: " + response);
                            RtcServerConfigParser dst = null;
                            int parseCode = 0;
                            if (response == null) {
                                parseCode = 408;
                                Trace.e(TAG, "updateChannelMediaRelay request error response is null ");
                            } else if (response.code != 200) {
                                parseCode = 500;
                                Trace.e(TAG, "updateChannelMediaRelay request error http failed -> " + response.code);
                            } else {
                                dst = parserChannelInfo(response);
                                parseCode = parseConfigCode(dst);
                            }

                            // This is checked after each blocking request and before results are
                            // recorded. A cancelled task returns without calling updateMediaRelay
                            // or finishing the API mark.
                            if (isCanceled()) {
                                Trace.w(TAG, "updateChannelMediaRelay, cancel task");
                                return;
                            }

                            // A failure is reported per destination, and the remaining
                            // destinations are still requested. A null response maps to 408 and a
                            // non-200 response to 500.
                            if (dst == null || parseCode != 0) {
                                postOnUI(new UpdateMediaRelayFailedTask(new RtcChannelImpl$2(RtcChannelImpl.this), info, parseCode));
                            } else {
                                RTCMediaRelayParam relayParam = new RTCMediaRelayParam();
                                relayParam.setRoomID(dst.getConfig().channel);
                                relayParam.setRoomName(info.getChannelName());
                                relayParam.setToken(dst.getConfig().token);
                                relayParam.setUserID(GlobalRef.tryGetLocalUid(info.getChannelUid()));
                                mMediaRelayInfo.add(relayParam);
                            }
                        }
                        if (!isCanceled()) {
                            int updateResult = mRtcEngine.updateMediaRelay(mMediaRelayInfo, getChannelId());
                            // If the engine rejects the update or no destination succeeded, the
                            // list is cleared and the mark is finished here. On success the mark
                            // is left open.
                            if (updateResult != 0 || mMediaRelayInfo.isEmpty()) {
                                Trace.e(TAG, "updateMediaRelay may failed: " + updateResult + " , empty: " + mMediaRelayInfo.isEmpty());
                                clearMediaRelayInfo();
                                mediaRelayApiMarkDone();
                            }
                        } else {
                            Trace.w(TAG, "update media relay get channel info success , but task cancel");
                        }
                    }
                };
                addMediaRelayAPIMark = new APIStatusMark(SharedThread.getRoom().getHandler(), APIStatusMark.APIType.UPDATE_CHANNEL_MEDIA_RELAY, updateMediaRelayTask);
                addMediaRelayAPIMark.addPara(configuration);
                addMediaRelayAPIMark.setAPIStatusListener(this);
                boolean roleChange = isRoleChangeIng();
                addMediaRelayAPIMark.timeOutActionDirectly(roleChange);
                // Audiences and role changes still get the mark but nothing is posted. The method
                // then returns 0, the same as a scheduled update.
                if (!isAudience() && !roleChange) {
                    addMediaRelayAPIMark.markAction();
                    postOnRoomThread(updateMediaRelayTask);
                } else {
                    Trace.w(TAG, "updateChannelMediaRelay waring , role : " + mRtcLoginParam.getUserRole() + " , is role change: " + roleChange);
                }
            }
            ret = cnameNullOrEmpty;
        }

        // The event is reported on every path, errors included. Keys "a" and "b" give cnames "a b
        // " with a trailing space.
        HashMap<String, Object> params = new HashMap<>();
        {
            StringBuilder cnames = new StringBuilder();
            for (String key : newRelay.keySet()) {
                cnames.append(key).append(" ");
            }
            params.put("cnames", cnames.toString());
        }
        params.put("user_role", mRtcLoginParam.getUserRole());
        params.put("is_change_role", isRoleChangeIng());
        mPluginManager.reportApiEvent("updateChannelMediaRelay", ret, params);
        return ret;
    }

    public void updateConfigParam(RtcConfigParam configParam) {
        RtcChannelImpl channel = mRtcChannelManager.getVideoChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        // The old and new mirror flags must be compared before mConfigParam is replaced. The
        // mirror is reverted only when the flag changed and this channel is the main video
        // channel.
        int revertLocalMirror = configParam.isLocalFrontPreviewMirror != mConfigParam.isLocalFrontPreviewMirror && channel == this ? 1 : 0;
        // These three auto-start flags keep their current values. The new config's values for them
        // are ignored.
        boolean startMainAudio = mConfigParam.isAutoStartMainAudio;
        boolean publishAudio = mConfigParam.isAutoPublishAudio;
        boolean startVideo = mConfigParam.isAutoStartVideo;
        mConfigParam = new RtcConfigParam(configParam);
        mConfigParam.isAutoStartMainAudio = startMainAudio;
        mConfigParam.isAutoPublishAudio = publishAudio;
        mConfigParam.isAutoStartVideo = startVideo;

        // The login params take the crypto and scenario fields from the merged config, not from
        // the argument directly.
        mRtcLoginParam.setEnableCrypto(mConfigParam.enableCrypto);
        mRtcLoginParam.setCryptoType(mConfigParam.cryptoType);
        mRtcLoginParam.setCryptoKey(mConfigParam.cryptoKey);
        mRtcLoginParam.setBusinessScenario(mConfigParam.sdkBusinessScenario);

        if (revertLocalMirror == 1) {
            revertLocalVideoMirror(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }
    }

    @Override
    public int updateLiveStreamTask(NERtcLiveStreamTaskInfo taskInfo, UpdateLiveTaskCallback callback) {
        Trace.i(TAG, "updateLiveStreamTask taskInfo: " + taskInfo + " callback: " + callback);
        // Checks run in order, status, then p2p, then audience, and the first match sets the code.
        // LiveTaskHelper is called in every case with that code.
        int error = 0;
        if (!isValidStatus()) {
            Trace.e(TAG, "updateLiveStreamTask  ERR_INVALID_OPERATION");
            error = 30005;
        } else if (mRtcLoginParam.isP2pMode()) {
            Trace.e(TAG, "updateLiveStreamTask  p2p mode");
            error = 30005;
        } else if (isAudience()) {
            Trace.e(TAG, "updateLiveStreamTask  role error , current is audience ");
            error = 403;
        }
        return LiveTaskHelper.updateLiveStreamTask(getRoomServerUrl(), error, getRoomServerToken(),
                mRtcLoginParam.getRoomID(), taskInfo, callback, mPluginManager, mRtcLoginParam.getSessionId());
    }

    @Override
    public int updatePermissionKey(String key) {
        // Only the first third of the key is logged
        Trace.i(TAG, "updatePermissionKey: " + (key == null ? "null" : key.substring(0, key.length() / 3)));

        int ret;
        if (mRtcEngine == null) {
            ret = 30005;
        } else {
            // The key is stored only when an engine exists. With no engine it is left unchanged
            // and 30005 is returned.
            permissionSecretKey = key;
            ret = mRtcEngine.updatePermissionKey(permissionSecretKey, getChannelId());
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("permission_key", key);
        mPluginManager.reportApiEvent("updatePermissionKey", ret, params);
        return ret;
    }
}
