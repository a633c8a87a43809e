package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.stats.RTCEngineSendBweStats;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCNetworkStatus;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.CallbackEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.reporter.stats.StatsChangeEvent;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;

/**
 * Channel-level sink for engine events. Per-user state is kept in mUserSparseArray, and nearly all
 * of it is touched inside postOnUI tasks, so user lookups and flag changes happen in the order the
 * events were posted.
 */
public class RtcChannelImpl extends NERtcChannel implements
        ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";

    /**
     * Starts at -1 and is only set from onUserRoleChanged, so the first role callback reports -1
     * as the old role.
     */
    private volatile int oldRole = -1;
    public NERtcChannelCallback mChannelCallback;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;
    private boolean mUserLeaveOnP2P = false;

    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    private final Handler mUIHandler;
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    private final PluginManager mPluginManager;
    private StatisticBean mStatisticCur;
    private NERtcCallback mMainCallback;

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
}
