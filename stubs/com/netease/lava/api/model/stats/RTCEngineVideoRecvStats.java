// Stand-in for NetEase NERTC SDK RTCEngineVideoRecvStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCEngineVideoRecvStats {
    private long userID;
    private int videoType;
    public long getUserID() { return userID; }
    public int getVideoType() { return videoType; }
    public void recycle() { }
}
