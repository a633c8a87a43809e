package com.netease.lava.nertc.impl.channel;

import rtc.engine.channel.task.UpdateMediaRelayConnectingTask;
import rtc.engine.channel.task.UpdateMediaRelayFailedTask;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcMediaRelayParam;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.RendererCommon;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver,
        VideoViewActionListener, APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";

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


    private final PluginManager mPluginManager;
    private volatile int mStatus = 1;
    private final RtcChannelManager mRtcChannelManager;
    private RtcConfigParam mConfigParam;
    private int tryServerIndex = 0;
    private int tryCount = 0;
    private String permissionSecretKey;
    private volatile APIStatusMark addMediaRelayAPIMark;
    private CancelableTask updateMediaRelayTask;
    private volatile int rejoinReason;

    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private ILavaRtcEngine mRtcEngine;
    public ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();
    public HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    public NERtcChannelCallback mChannelCallback;
    private MainChannelObserver mMainChannelObserver;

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
                        postOnUI(new UpdateMediaRelayConnectingTask(this));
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
                                postOnUI(new UpdateMediaRelayFailedTask(this, info, parseCode));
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
