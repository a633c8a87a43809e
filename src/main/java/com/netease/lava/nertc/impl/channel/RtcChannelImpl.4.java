package com.netease.lava.nertc.impl.channel;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCPublishMediaInfo;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.LoginEvent;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.LastmileProbeConfig;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.NetworkMonitor;
import java.util.ArrayList;
import java.util.HashMap;

// Manages an RTC channel: joining, muting, user list sync, callback dispatch and last-mile probing.
public class RtcChannelImpl extends NERtcChannel
        implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    private volatile APIStatusMark addMediaRelayAPIMark;
    private volatile boolean mASLEnable;
    private volatile int mCallbackStatus;
    public NERtcChannelCallback mChannelCallback;
    private String mCurrentSessionId;
    private CancelableTask mReconnectRunnable;
    public String TAG = "RtcChannelImpl";
    /**
     * Starts at 1, the status from which joinChannelInternal accepts a join.
     */
    private volatile int mStatus = 1;
    private volatile int oldRole = -1;
    private boolean mUserLeaveOnP2P = false;
    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<>(4);
    private int tryServerIndex = 0;
    private int tryCount = 0;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private boolean useQuickConfig = true;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private ILavaRtcEngine mRtcEngine;
    private final Handler mUIHandler;
    private final RtcChannelManager mRtcChannelManager;
    private RtcConfigParam mConfigParam;
    private final PluginManager mPluginManager;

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

    private LastmileProbeConfig mLastmileProbeConfig;
    private CancelableTask probeChannelTask;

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
    private boolean qosConfigTurnOnASL;
    /**
     * Measured with elapsedRealtime, so changes to the wall clock do not affect durations.
     */
    private long mCallJoinTimeMs;
    private long getChannelInfoCostTimeMs;
    private long rejoinStartTimeMs;

    // endregion clock
}
