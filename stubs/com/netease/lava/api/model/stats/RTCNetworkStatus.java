// Stand-in for NetEase NERTC SDK RTCNetworkStatus (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model.stats;

public class RTCNetworkStatus {
    private long userId;
    private int upStatus;
    private int downStatus;
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public int getUpStatus() { return upStatus; }
    public void setUpStatus(int upStatus) { this.upStatus = upStatus; }
    public int getDownStatus() { return downStatus; }
    public void setDownStatus(int downStatus) { this.downStatus = downStatus; }
}
