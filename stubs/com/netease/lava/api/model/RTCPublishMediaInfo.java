// Stand-in for NetEase NERTC SDK RTCPublishMediaInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCPublishMediaInfo {
    private int mediaType;
    private String sourceId;
    private int videoProfile;
    private boolean aslEnabled;
    private boolean muted;
    public int getMediaType() { return mediaType; }
    public String getSourceId() { return sourceId; }
    public int getVideoProfile() { return videoProfile; }
    public boolean isAslEnabled() { return aslEnabled; }
    public boolean isMuted() { return muted; }
}
