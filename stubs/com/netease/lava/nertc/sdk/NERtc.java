// Stand-in for NetEase NERTC SDK NERtc (engine entry point) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

import android.content.Context;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.impl.NERtcImpl;

public abstract class NERtc {
    public static NERtc getInstance() { return NERtcImpl.getInstance(); }

    public abstract void init(Context context, String appKey, NERtcCallback callback, Object options) throws Exception;
    public abstract void release();
    public abstract int joinChannel(String token, String channelName, long uid);
    public abstract int leaveChannel();
    public abstract int enableLocalAudio(boolean enable);
    public abstract int enableLocalVideo(boolean enable);
    public abstract int muteLocalAudioStream(boolean mute);
    public abstract int muteLocalVideoStream(boolean mute);
    public abstract int setupLocalVideoCanvas(IVideoRender render);
    public abstract int setupRemoteVideoCanvas(IVideoRender render, long uid);
    public abstract int switchCamera();
    public abstract int setSpeakerphoneOn(boolean enable);
}
