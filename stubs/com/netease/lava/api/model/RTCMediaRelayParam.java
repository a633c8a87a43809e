// Stand-in for NetEase NERTC SDK RTCMediaRelayParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCMediaRelayParam {
    private long roomID;
    private String roomName;
    private String token;
    private long userID;
    public void setRoomID(long roomID) { this.roomID = roomID; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public void setToken(String token) { this.token = token; }
    public void setUserID(long userID) { this.userID = userID; }
}
