package com.netease.lava.nertc.impl.channel;
import android.text.TextUtils;
import android.util.LongSparseArray;

import app.text.TextHelper;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One channel instance. It keeps its own login and config data, its remote users keyed by uid, and
 * a status used to gate most API calls. Most public methods report an API event with their result.
 */
public class RtcChannelImpl extends NERtcChannel
        implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver,
        VideoViewActionListener, APIStatusMark.APIStatusListener {
    public String TAG = "RtcChannelImpl";
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    public ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private RtcConfigParam mConfigParam;
    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;
    private final PluginManager mPluginManager;
    private RtcCameraParam mCameraParam;
    /**
     * Starts at 1. It is volatile because it is read and written from both caller and UI-posted
     * code.
     */
    private volatile int mStatus = 1;
    private volatile int mLastmileProbeReportStatus = 1;
    private volatile boolean mASLEnable;
    /**
     * null means the all-audio preference has never been set on this channel.
     */
    private Boolean mAutoSubscribeAllAudio = null;
    private boolean mFrontCamera = true;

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
}
