// Stand-in for NetEase NERTC SDK RTCUserInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCUserInfo {
    private long userID;
    private String userName;
    private String customInfo;
    private RTCPublishMediaInfo[] publishMediaInfo = new RTCPublishMediaInfo[0];
    public RTCUserInfo(long userID, String userName, String customInfo) {
        this.userID = userID;
        this.userName = userName;
        this.customInfo = customInfo;
    }
    public long getUserID() { return userID; }
    public String getUserName() { return userName; }
    public String getCustomInfo() { return customInfo; }
    public RTCPublishMediaInfo[] getPublishMediaInfo() { return publishMediaInfo; }
}
