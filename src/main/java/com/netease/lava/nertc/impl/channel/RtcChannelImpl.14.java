package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioLevelInfo;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RtcPreDecodeFrameInfo;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.CallbackEvent;
import com.netease.lava.nertc.reporter.channel.MediaRelayStatus;
import com.netease.lava.nertc.reporter.network.LastmileProbeTestResultEvent;
import com.netease.lava.nertc.reporter.network.LastmileQualityEvent;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeFrameInfo;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.HashMap;

/**
 * Channel-side sink for engine, stats, probe and video-view events. Almost every event is posted
 * to the UI thread; when getMainCallbackEx() returns non-null that callback gets the event and
 * mChannelCallback does not.
 */
public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
        ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    public String TAG = "RtcChannelImpl";
    private volatile int mStatus = 1;
    /**
     * Probe progress. 1 means nothing reported yet, 2 means quality was reported and 3 means the
     * result was reported. A failure resets it to 1.
     */
    private volatile int mLastmileProbeReportStatus = 1;
    private LastmileProbeStateObserver mLastmileProbeChannelObserver;
    public NERtcChannelCallback mChannelCallback;
    /**
     * ping 成功的地址（不含流媒体服务器地址）
     */
    public HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    /**
     * ping 失败的地址
     */
    public HashMap<String, RTCUrlParam> mFailPingMap = new HashMap<>();
    /**
     * 流媒体服务器地址
     */
    private String mMediaServer;
    /**
     * Id of the current ping request. onPingResult ignores results carrying any other id.
     */
    private volatile int mPingAddressId;
    /**
     * 自己的用户信息
     */
    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    /**
     * Integer.MIN_VALUE and the -1 values below stand until onNetworkCapabilitiesChanged first
     * runs.
     */
    private int netSignalStrength = Integer.MIN_VALUE;
    private int netLinkDownBandwidthKbps = -1;
    private int netUpBandwidthKbps = -1;

    private final RtcChannelManager mRtcChannelManager;
    private final PluginManager mPluginManager;
    private final Handler mUIHandler;
    /**
     * 远端用户列表
     */
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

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

    /**
     * Volatile because onPreDecodeFrame reads it without locking.
     */
    private volatile NERtcPreDecodeObserver preDecodeObserver;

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

}
