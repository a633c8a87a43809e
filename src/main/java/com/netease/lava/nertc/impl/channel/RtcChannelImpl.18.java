package com.netease.lava.nertc.impl.channel;

import static com.netease.lava.nertc.sdk.video.NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
import static com.netease.lava.nertc.sdk.video.NERtcVideoStreamType.kNERtcVideoStreamTypeSub;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.SystemClock;

import rtc.engine.channel.task.MediaRelayFailedTask;
import rtc.engine.channel.task.MediaRelayConnectingTask;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.device.AudioErrorCodeEvent;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.LastmileProbeConfig;
import com.netease.lava.nertc.sdk.NERtcMediaRelayParam;
import com.netease.lava.nertc.sdk.audio.NERtcAudioRecordingConfiguration;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {

    public String TAG = "RtcChannelImpl";
    private final RtcChannelManager mRtcChannelManager;
    private final PluginManager mPluginManager;

    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private RtcConfigParam mConfigParam;
    private ILavaRtcEngine mRtcEngine;
    private long mCallJoinTimeMs;
    private LastmileProbeConfig mLastmileProbeConfig;
    private boolean mUserLeaveOnP2P = false;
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
                        postOnUI(new MediaRelayConnectingTask(this));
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
                                MediaRelayFailedTask task = new MediaRelayFailedTask(this, info, code);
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
    /**
     * The relay fields below are written from the room thread inside the relay task as well as
     * from the calling thread.
     */
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private CancelableTask startMediaRelayTask;
    private volatile APIStatusMark addMediaRelayAPIMark;
    private boolean mFrontCamera = true;
    /**
     * The values used in this class are 1 (required before a probe), 2 (set by a probe), 3
     * (required for relay) and 5 (screen capture is cached instead of started).
     */
    private volatile int mStatus = 1;
    private volatile int oldRole = -1;
    /**
     * This list is filled only by the running relay task and cleared at its start and on failure.
     */
    public ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();

}
