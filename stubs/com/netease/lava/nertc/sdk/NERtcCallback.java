// Stand-in for NetEase NERTC SDK NERtcCallback (main channel callback) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {
    void onJoinChannel(int result, long channelId, long elapsed, long uid);
    void onLeaveChannel(int result);
    void onUserJoined(long uid);
    default void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) { }
    void onUserLeave(long uid, int reason);
    default void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) { }
    void onUserAudioStart(long uid);
    void onUserAudioStop(long uid);
    void onUserVideoStart(long uid, int maxProfile);
    void onUserVideoStop(long uid);
    void onDisconnect(int reason);
    default void onClientRoleChange(int oldRole, int newRole) { }
}
