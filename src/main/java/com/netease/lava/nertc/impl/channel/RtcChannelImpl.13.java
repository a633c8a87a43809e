package com.netease.lava.nertc.impl.channel;
import android.os.SystemClock;
import android.util.LongSparseArray;

import app.text.TextHelper;
import rtc.engine.ConnectionTypes;
import rtc.engine.channel.task.ChannelInfoUpdateTask;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCIceServerParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketDecodeEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketRecvEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketSentEvent;
import com.netease.lava.nertc.reporter.network.FirstRecvVideoFrameCompleteEvent;
import com.netease.lava.nertc.reporter.network.FirstVideoToRenderEvent;
import com.netease.lava.nertc.reporter.network.MediaInfoEvent;
import com.netease.lava.nertc.reporter.network.NetworkChangeEvent;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;

/**
 * Engine, stats, probe and view callbacks arrive here. Work that reaches app listeners is posted
 * to the UI thread with postOnUI.
 */
public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";
    /**
     * Read on engine threads and on the UI thread, hence volatile. 3 means joined and 5 means
     * rejoining; it starts at 1.
     */
    private volatile int mStatus = 1;
    private final PluginManager mPluginManager;
    private boolean mUserLeaveOnP2P = false;
    private RtcConfigParam mConfigParam;
    private ILavaRtcEngine mRtcEngine;
    private NERtcCallback mMainCallback;
    public NERtcChannelCallback mChannelCallback;

    private long getChannelInfoCostTimeMs;
    private long mCallJoinTimeMs;
    private long rejoinStartTimeMs;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private int serverType = 0;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    /**
     * MIN_VALUE and -1 mean unknown.
     */
    private int netSignalStrength = Integer.MIN_VALUE;
    private int netLinkDownBandwidthKbps = -1;
    private int netUpBandwidthKbps = -1;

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

}
