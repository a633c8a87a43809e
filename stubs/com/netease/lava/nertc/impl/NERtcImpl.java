// Stand-in for NetEase NERTC SDK NERtcImpl (engine entry point driving the project's RtcChannelImpl) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

import android.content.Context;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.impl.LavaRtcEngineImpl;
import com.netease.lava.nertc.impl.channel.RtcChannelImpl;
import com.netease.lava.nertc.impl.channel.RtcChannelManager;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;

public class NERtcImpl extends NERtcEx {
    private static NERtcImpl instance;

    public ILavaRtcEngine mRtcEngine;
    public RtcChannelManager mChannelManager;
    public RtcChannelImpl mMainChannel;
    public Object mAudioFrameObserver;
    public Object mAudioProcessObserver;
    private NERtcCallback callback;
    private final RtcConfigParam configParam = new RtcConfigParam();
    private final PluginManager pluginManager = new PluginManager();
    private final ApiCounter apiCounter = new ApiCounter();

    public static synchronized NERtcImpl getInstance() {
        if (instance == null) instance = new NERtcImpl();
        return instance;
    }

    /** Uids are kept as given; only non-negative ones are valid unless negative uids are enabled. */
    public static long checkUid(long uid) {
        return uid < 0 && !GlobalRef.enableNegativeUid ? CommonUtils.intToUnsignedLong((int) uid) : uid;
    }

    public static String hashCodeStr(Object object) {
        return object == null ? "null" : Integer.toHexString(object.hashCode());
    }

    public void resetLocalVoiceEffect() { }

    @Override
    public void init(Context context, String appKey, NERtcCallback callback, Object options) throws Exception {
        if (context == null || callback == null) throw new IllegalArgumentException("context and callback are required");
        GlobalRef.applicationContext = context.getApplicationContext();
        GlobalRef.appKey = appKey;
        this.callback = callback;
        mRtcEngine = new LavaRtcEngineImpl();
        mChannelManager = new RtcChannelManager();
    }

    @Override
    public void release() {
        if (mMainChannel != null) {
            mMainChannel.release();
            mChannelManager.removeChannel(mMainChannel);
        }
        mMainChannel = null;
        mRtcEngine = null;
    }

    @Override
    public int joinChannel(String token, String channelName, long uid) {
        if (mRtcEngine == null) return 30005;
        if (mMainChannel == null) {
            mMainChannel = new RtcChannelImpl(mChannelManager, configParam, new NERtcServerAddresses(), mRtcEngine, callback, pluginManager, apiCounter);
            mMainChannel.setMainChannelObserver(new NERtcImpl$2(this));
        }
        mChannelManager.addChannel(channelName, mMainChannel, true);
        mMainChannel.init(channelName, uid);
        GlobalRef.localUid = uid;
        return mMainChannel.joinChannel(token);
    }

    @Override
    public int leaveChannel() { return mMainChannel == null ? 30005 : mMainChannel.leaveChannel(); }

    @Override
    public int enableLocalAudio(boolean enable) { return channel().enableLocalAudio(enable); }

    @Override
    public int enableLocalVideo(boolean enable) { return channel().enableLocalVideo(enable); }

    @Override
    public int muteLocalAudioStream(boolean mute) { return channel().muteLocalAudioStream(mute); }

    @Override
    public int muteLocalVideoStream(boolean mute) { return channel().muteLocalVideoStream(mute); }

    @Override
    public int setupLocalVideoCanvas(IVideoRender render) { return channel().setupLocalVideoCanvas(render); }

    @Override
    public int setupRemoteVideoCanvas(IVideoRender render, long uid) { return channel().setupRemoteVideoCanvas(render, uid); }

    @Override
    public int switchCamera() { return channel().switchCamera(); }

    @Override
    public int setSpeakerphoneOn(boolean enable) {
        GlobalRef.isSpeakerphoneOn = enable;
        return mRtcEngine == null ? 30005 : mRtcEngine.setSpeakerphoneOn(enable);
    }

    /** Settings made before joining go to the main channel, created on first use. */
    private RtcChannelImpl channel() {
        if (mMainChannel == null) {
            mMainChannel = new RtcChannelImpl(mChannelManager, configParam, new NERtcServerAddresses(), mRtcEngine, callback, pluginManager, apiCounter);
            mMainChannel.setMainChannelObserver(new NERtcImpl$2(this));
        }
        return mMainChannel;
    }
}
