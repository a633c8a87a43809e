// Stand-in for NetEase NERTC SDK NERtcChannelCallback (sub-channel callback) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.channel;

import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public interface NERtcChannelCallback {
    default void onJoinChannel(int result, long channelId, long elapsed, long uid) { }
    default void onLeaveChannel(int result) { }
    default void onUserJoined(long uid) { }
    default void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) { }
    default void onUserLeave(long uid, int reason) { }
    default void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) { }
    default void onUserAudioStart(long uid) { }
    default void onUserAudioStop(long uid) { }
    default void onUserVideoStart(long uid, int maxProfile) { }
    default void onUserVideoStop(long uid) { }
    default void onDisconnect(int reason) { }
    default void onClientRoleChange(int oldRole, int newRole) { }
    default void onReconnectingStart(long channelId, long uid) { }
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
}
