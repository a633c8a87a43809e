package com.netease.lava.nertc.impl.channel;
import android.text.TextUtils;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioProcessingParam;
import com.netease.lava.api.model.RTCCompatParam;
import com.netease.lava.api.model.RTCIceServerParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCRecordParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.interact.proxy.CloudProxyParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.sdk.LastmileProbeConfig;
import com.netease.lava.nertc.sdk.NERtcNetworkProxy;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class RtcChannelImpl extends NERtcChannel
        implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    public String TAG = "RtcChannelImpl";
    private final RtcChannelManager mRtcChannelManager;
    private ILavaRtcEngine mRtcEngine;
    private final NERtcNetworkProxy mNetworkProxy = null;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private volatile int mStatus = 1;

    private CloudProxyParser mCloudProxyParser;

    private RtcConfig rtcConfig;
    private RtcConfigParam mConfigParam;
    private RTCAudioProcessingParam mCompatAPMParams;
    private RTCRecordParam mRecordParam;
    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    public ArrayList<String> mJoinFailedList = new ArrayList<>();
    public HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    public HashMap<String, RTCUrlParam> mFailPingMap = new HashMap<>();

    private final NERtcServerAddresses mServerAddress;
    private int tryServerIndex = 0;
    private int tryCount = 0;

    private String permissionSecretKey;

    private LastmileProbeConfig mLastmileProbeConfig;

    private volatile boolean mEnableLoopbackAudio = false;

    //ping address
    private volatile int mPingAddressId;

    private volatile boolean mASLEnable;

    private MainChannelObserver mMainChannelObserver;

    private final PluginManager mPluginManager;

    //join 3
    private boolean mLocalVideoStartedByJoin3 = false;
    private int JOIN3_WITH_VIDEO_PUB = 4;
    private int serverIpMarkCode;
    private boolean useQuickConfig = true;
    private volatile NERtcPreDecodeObserver preDecodeObserver;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;
    private boolean qosConfigTurnOnASL;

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
}
