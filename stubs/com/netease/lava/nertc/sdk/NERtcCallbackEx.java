// Stand-in for NetEase NERTC SDK NERtcCallbackEx (extended callback) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public interface NERtcCallbackEx extends NERtcCallback {
    default void onReJoinChannel(int result, long channelId) { }
    default void onConnectionStateChanged(int state, int reason) { }
    default void onError(int code) { }
    default void onWarning(int code) { }
    default void onFirstAudioDataReceived(long uid) { }
    default void onFirstAudioFrameDecoded(long uid) { }
    default void onFirstVideoDataReceived(long uid) { }
    default void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid) { }
    default void onFirstVideoFrameDecoded(long uid, int width, int height) { }
    default void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long uid, int width, int height) { }
    default void onLiveStreamState(String taskId, String pushUrl, int liveState) { }
    default void onLocalAudioVolumeIndication(int volume) { }
    default void onLocalAudioVolumeIndication(int volume, boolean vadFlag) { }
    default void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume) { }
    default void onMediaRelayStatesChange(int state, String channelName) { }
    default void onMediaRelayReceiveEvent(int event, int code, String channelName) { }
    default void onMediaRightChange(boolean isAudioBannedByServer, boolean isVideoBannedByServer) { }
    default void onPermissionKeyWillExpire() { }
    default void onUpdatePermissionKey(String key, int error, int timeout) { }
    default void onRecvSEIMsg(long uid, String seiMsg) { }
    default void onUserAudioMute(long uid, boolean muted) { }
    default void onUserSubStreamAudioStart(long uid) { }
    default void onUserSubStreamAudioStop(long uid) { }
    default void onUserSubStreamAudioMute(long uid, boolean muted) { }
    default void onUserSubStreamVideoStart(long uid, int maxProfile) { }
    default void onUserSubStreamVideoStop(long uid) { }
    default void onUserVideoMute(long uid, boolean muted) { }
    default void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted) { }
    default void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) { }
    default void onReconnectingStart() { }
    default void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType) { }
    default void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType) { }
    default void onUserVideoProfileUpdate(long uid, int maxProfile) { }
}
