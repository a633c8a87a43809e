package com.netease.lava.nertc.impl.channel;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCServerParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.proxy.CloudProxyParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";

    private final RtcChannelManager mRtcChannelManager;
    public ArrayList<RTCUrlParam> allSignalServerList = new ArrayList<>();
    public HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    public ArrayList<String> mJoinFailedList = new ArrayList<>();
    private final NERtcServerAddresses mServerAddress;
    private NERtcCallback mMainCallback;
    public NERtcChannelCallback mChannelCallback;
    private volatile APIStatusMark addMediaRelayAPIMark;
    private volatile APIStatusMark changeRoleAPIMark;
    private volatile int mStatus = 1;
    private ILavaRtcEngine mRtcEngine;
    private RtcConfig rtcConfig;
    private RtcConfigParam mConfigParam;
    private String mMediaServer;
    /**
     * The counter is only incremented in this class and is taken modulo the list size, so it keeps
     * growing across calls.
     */
    private int tryServerIndex = 0;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private int serverType = 0;
    private boolean useQuickConfig = true;
    private final PluginManager mPluginManager;
    private CloudProxyParser mCloudProxyParser;

    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private volatile boolean mEnableLoopbackAudio = false;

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
}
