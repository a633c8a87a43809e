// Stand-in for NetEase NERTC SDK LavaRtcEngineImpl (the native media engine: joins, leaves and tells the other members of a channel; no media) (not served; the real one needs native libraries and its servers).
package com.netease.lava.impl;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.SystemClock;
import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.http3.Http3Request;
import com.netease.lava.api.httpdns.HttpDnsRequest;
import com.netease.lava.api.model.RTCAudioProfileParam;
import com.netease.lava.api.model.RTCAudioSDKAPIEngineConfig;
import com.netease.lava.api.model.RTCChannelConfig;
import com.netease.lava.api.model.RTCCompatParam;
import com.netease.lava.api.model.RTCIceServerParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.api.model.RTCRecordParam;
import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.api.model.RTCServerParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.api.model.RTCVideoCorrectionConfiguration;
import com.netease.lava.api.model.RTCVideoEncoderConfigure;
import com.netease.lava.api.model.RTCVirtualBackgroundSource;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public class LavaRtcEngineImpl implements ILavaRtcEngine {
    /** One channel opened on an engine; members of a channel id hear each other's events. */
    private static final class Member {
        LavaRtcEngineImpl engine;
        ILavaRTCEngineSink sink;
        long handle;
        long cid;
        long uid;
        String name;
        String customInfo;
        boolean joined;
        boolean audio;
        boolean video;
    }

    /**
     * Channels meet only other engines in this same process, through this static list keyed by
     * channel id; the real engine reaches other users through NERTC servers.
     */
    private static final List<Member> MEMBERS = new ArrayList<>();
    private static final AtomicLong HANDLES = new AtomicLong();
    /** Told a room's name when its last member leaves it (the app's server ends its video record). */
    public static Consumer<String> roomEmptied = name -> { };

    /** Without the native engine no HTTP/3 request can be made: the callback gets a failure. */
    public static void nativeHttp3Request(Http3Request request, Object session, int length) {
        if (request.callback != null) request.callback.callback(-1, null, null);
    }

    /** Without the native engine there is no HttpDNS: reports that the request was not sent. */
    public static boolean nativeHttpDnsRequest(HttpDnsRequest request) { return false; }

    /** Engine events come from the room thread, as from the native engine. */
    private static void post(Runnable event) { SharedThread.getRoom().getHandler().post(event); }

    private Member self(long cid) {
        synchronized (MEMBERS) {
            for (Member m : MEMBERS) if (m.engine == this && m.cid == cid) return m;
        }
        return null;
    }

    private static List<Member> others(Member me) {
        List<Member> list = new ArrayList<>();
        synchronized (MEMBERS) {
            for (Member m : MEMBERS) if (m != me && m.joined && m.cid == me.cid) list.add(m);
        }
        return list;
    }

    private interface Event {
        void to(ILavaRTCEngineSink sink, Member from);
    }

    /** Tells the other members of the caller's channel; 0, or -1 when not in the channel. */
    private int tellOthers(long cid, Event event) {
        Member me = self(cid);
        if (me == null || !me.joined) return -1;
        for (Member other : others(me)) post(() -> event.to(other.sink, me));
        return 0;
    }

    @Override
    public long createChannel(RTCChannelConfig config, long cid, ILavaRTCEngineSink sink, ILavaRTCStatsObserver statsObserver) {
        Member m = new Member();
        m.engine = this;
        m.sink = sink;
        m.cid = cid;
        m.handle = HANDLES.incrementAndGet();
        synchronized (MEMBERS) {
            MEMBERS.add(m);
        }
        return m.handle;
    }

    @Override
    public int destroyChannel(long handle) {
        synchronized (MEMBERS) {
            for (Iterator<Member> it = MEMBERS.iterator(); it.hasNext(); ) {
                if (it.next().handle == handle) it.remove();
            }
        }
        return 0;
    }

    @Override
    public int joinRoom(RTCLoginParam param) {
        // The login's token, server and crypto settings go unused here. Joining needs only a
        // channel created earlier under the same room id, and it succeeds at once with code 0,
        // whereas the real engine reports the result it gets from its servers.
        Member me = self(param.getRoomID());
        if (me == null) return -1;
        me.uid = param.getUserID();
        me.name = param.getRoomName();
        me.customInfo = param.getCustomInfo();
        me.joined = true;
        List<Member> others = others(me);
        RTCUserInfo[] users = new RTCUserInfo[others.size()];
        for (int i = 0; i < users.length; i++) users[i] = new RTCUserInfo(others.get(i).uid, null, others.get(i).customInfo);
        RTCReportTimeInfo timeInfo = new RTCReportTimeInfo();
        timeInfo.t1 = timeInfo.t2 = SystemClock.elapsedRealtime();
        post(() -> me.sink.onJoinRoom(me.uid, 0, 0, param.getUserRole(), 0, me.cid, users, "", false, false, timeInfo));
        for (Member other : others) {
            post(() -> other.sink.onUserJoin(me.uid, null, other.cid, me.customInfo));
            // streams published before this member came in
            if (other.audio) post(() -> me.sink.onUserAudioStart(other.uid, false, me.cid, 0));
            if (other.video) post(() -> me.sink.onUserVideoStart(other.uid, "video-default", 3, me.cid));
        }
        return 0;
    }

    @Override
    public int leaveRoom(int reason, long cid, boolean mainChannel) {
        Member me = self(cid);
        if (me == null || !me.joined) return -1;
        tellOthers(cid, (sink, from) -> sink.onUserLeave(from.uid, 0, from.cid, from.customInfo));
        me.joined = false;
        if (others(me).isEmpty()) roomEmptied.accept(me.name);
        post(() -> me.sink.onLeaveRoom(0, cid));
        return 0;
    }

    @Override
    public int reconnect(long cid) {
        // Nothing is reconnected in this stub; the call only checks that the channel exists.
        Member me = self(cid);
        return me == null ? -1 : 0;
    }

    @Override
    public int startVideo(boolean frontCamera, long cid, boolean muted, int type, boolean beforeJoin) {
        String source = type == 0 ? "video-default" : "screen-share-default";
        // No camera or screen capture starts here and no media is sent; the other members only get
        // a start event.
        Member me = self(cid);
        if (me != null && type == 0) me.video = true;
        tellOthers(cid, (sink, from) -> sink.onUserVideoStart(from.uid, source, 3, from.cid));
        return 0;
    }

    @Override
    public int stopVideo(long cid, int type) {
        String source = type == 0 ? "video-default" : "screen-share-default";
        Member me = self(cid);
        if (me != null && type == 0) me.video = false;
        tellOthers(cid, (sink, from) -> sink.onUserVideoStop(from.uid, source, from.cid));
        return 0;
    }

    @Override
    public int startAudio(long cid, int profile, int scenario, boolean stereo) {
        Member me = self(cid);
        if (me != null) me.audio = true;
        tellOthers(cid, (sink, from) -> sink.onUserAudioStart(from.uid, false, from.cid, 0));
        return 0;
    }

    @Override
    public int stopAudio(long cid, int type, int scenario) {
        Member me = self(cid);
        if (me != null && type == 0) me.audio = false;
        tellOthers(cid, (sink, from) -> sink.onUserAudioStop(from.uid, from.cid, type));
        return 0;
    }

    @Override
    public int muteAudio(long cid, int type) {
        tellOthers(cid, (sink, from) -> sink.onUserAudioMute(from.uid, from.cid, type));
        return 0;
    }

    @Override
    public int unMuteAudio(long cid, int type) {
        tellOthers(cid, (sink, from) -> sink.onUserAudioUnMute(from.uid, from.cid, type));
        return 0;
    }

    @Override
    public int muteVideo(long cid, int type) {
        String source = type == 0 ? "video-default" : "screen-share-default";
        tellOthers(cid, (sink, from) -> sink.onUserVideoMute(from.uid, source, from.cid));
        return 0;
    }

    @Override
    public int unMuteVideo(long cid, int type) {
        String source = type == 0 ? "video-default" : "screen-share-default";
        tellOthers(cid, (sink, from) -> sink.onUserVideoUnMute(from.uid, source, from.cid));
        return 0;
    }

    @Override
    public int sendSEIMsg(String msg, boolean sub, long cid) {
        // SEI data normally travels inside the encoded video stream, but here it reaches the other
        // members as a direct event, whether or not any video was started.
        return tellOthers(cid, (sink, from) -> sink.onRecvSEIMsg(from.uid, msg, 0));
    }

    /** There is no camera; the stand-in renders nothing. */
    @Override
    public CameraVideoCapturer getCamera() { return null; }

    @Override
    public Object getEglSharedContext() { return null; }

    /**
     * The compat string is ignored in this stub, so getAudioCompat() and getQosCompat() on the
     * result give null; the SDK builds these from the string.
     */
    @Override
    public RTCCompatParam convertCompatParam(String compat, boolean mainChannel) { return new RTCCompatParam(); }

    /**
     * From here on, every call does nothing and returns 0 (success) whatever its arguments,
     * whereas the real engine hands it to its native media code. Renders, relays, recording,
     * screen cast, subscriptions and volume changes therefore have no effect.
     */
    @Override
    public void keepPingAddress(ArrayList<RTCUrlParam> urls, int pingId, long cid) { }
    @Override
    public int adjustLoopBackAudio(int volume, long cid) { return 0; }

    @Override
    public int adjustUserPlaybackSignalVolume(long uid, int volume, long cid) { return 0; }

    @Override
    public int changeUserRole(int role, long cid) { return 0; }

    @Override
    public int clearStats(long cid) { return 0; }

    @Override
    public int dealLeaveRoom(boolean mainChannel, long cid) { return 0; }

    @Override
    public int enableAslStream(boolean enable, long cid) { return 0; }

    @Override
    public int enableAudioVolumeIndication(boolean enable, int interval, boolean vad) { return 0; }

    @Override
    public int enablePreDecodeObserver(long cid, boolean enable) { return 0; }

    @Override
    public int enablePublishAudio(long cid, boolean enable, int type) { return 0; }

    @Override
    public int enableSuperResolution(boolean enable) { return 0; }

    @Override
    public int enableVideoEncoderQosObserver(long cid, boolean enable) { return 0; }

    @Override
    public int enableVirtualBackground(boolean enable, RTCVirtualBackgroundSource source) { return 0; }

    @Override
    public int isValidByEncodeConfig(RTCVideoEncoderConfigure config) { return 0; }

    @Override
    public int queryAudioMaxBitrate(int scenario, int profile, int channels) { return 0; }

    @Override
    public int renderMirrorChange(IVideoRender render, boolean mirror) { return 0; }

    @Override
    public int restartChannelMediaRelay(long cid) { return 0; }

    @Override
    public int setAudioFrameFilter(Object filter) { return 0; }

    @Override
    public int setAudioProcessObserver(Object observer) { return 0; }

    @Override
    public int setAudioSubscribeOnlyBy(long cid, long[] uids) { return 0; }

    @Override
    public int setChannelProfile(int profile) { return 0; }

    @Override
    public int setEncrypt(String srtp, long cid) { return 0; }

    @Override
    public int setLiveStreamEnable(boolean enable, long cid) { return 0; }

    @Override
    public int setLocalVideoRender(IVideoRender render) { return 0; }

    @Override
    public int setRecordParam(RTCRecordParam param, long cid) { return 0; }

    @Override
    public int setRemoteHighPriorityAudioStream(long uid, long cid, boolean enable) { return 0; }

    @Override
    public int setRemoteVideoRender(IVideoRender render, long uid, String sourceId, long cid) { return 0; }

    @Override
    public int setScreenCastRender(IVideoRender render) { return 0; }

    @Override
    public int setSpeakerphoneOn(boolean on) { return 0; }

    @Override
    public int setStatsInterval(int interval, long cid) { return 0; }

    @Override
    public int setVideoColorFormat(int format) { return 0; }

    @Override
    public int setVideoConfig(RTCVideoEncoderConfigure config, long cid, int type) { return 0; }

    @Override
    public int setVideoCorrectionConfig(RTCVideoCorrectionConfiguration config) { return 0; }

    @Override
    public int setVideoPubMode(int mode, long cid) { return 0; }

    @Override
    public int startAudioRecording(String path, int sampleRate, int quality, int position, int cycleTime) { return 0; }

    @Override
    public int startLoopBackAudio(Intent data, MediaProjection.Callback callback, long cid) { return 0; }

    @Override
    public int startMediaRelay(ArrayList<RTCMediaRelayParam> params, long cid) { return 0; }

    @Override
    public int startPreview(boolean frontCamera, int type) { return 0; }

    @Override
    public int startProbe(RTCLoginParam param) { return 0; }

    @Override
    public int startScreenCast(RTCVideoEncoderConfigure config, Intent data, MediaProjection.Callback callback, long cid) { return 0; }

    @Override
    public int stopAudioDump() { return 0; }

    @Override
    public int stopAudioRecording() { return 0; }

    @Override
    public int stopLoopBackAudio(long cid, boolean restart) { return 0; }

    @Override
    public int stopMediaRelay(long cid) { return 0; }

    @Override
    public int stopPreview(int type) { return 0; }

    @Override
    public int stopProbe(long cid) { return 0; }

    @Override
    public int stopScreenCast(long cid) { return 0; }

    @Override
    public int subscribeAudio(long uid, long cid, int type) { return 0; }

    @Override
    public int subscribeVideo(long uid, int profile, String sourceId, long cid) { return 0; }

    @Override
    public int switchCamera(int type) { return 0; }

    @Override
    public int switchChannelWithParam(long cid, String name, String sessionId, boolean join, long uid, String token, String custom) { return 0; }

    @Override
    public int takeSnapshot(long uid, String sourceId, SnapshotCallback callback, long cid) { return 0; }

    @Override
    public int unsubscribeAudio(long uid, long cid, int type) { return 0; }

    @Override
    public int unsubscribeVideo(long uid, String sourceId, long cid) { return 0; }

    @Override
    public int updateAslBlackLst(long uid, long cid, int type, boolean add) { return 0; }

    @Override
    public int updateAudioApiEngineConfig(RTCAudioSDKAPIEngineConfig config) { return 0; }

    @Override
    public int updateAudioProfile(RTCAudioProfileParam param, Object extra) { return 0; }

    @Override
    public int updateMediaRelay(ArrayList<RTCMediaRelayParam> params, long cid) { return 0; }

    @Override
    public int updateNeedAudioRecordFlag(boolean need) { return 0; }

    @Override
    public int updatePermissionKey(String key, long cid) { return 0; }

    @Override
    public int updateRelayServerURL(RTCIceServerParam param, long cid) { return 0; }

    @Override
    public int updateServerToken(String token, long cid) { return 0; }

    @Override
    public int updateServerURL(RTCServerParam param, long cid) { return 0; }
}
