// Stand-in for NetEase NERTC SDK RTCVideoEncoderConfigure (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCVideoEncoderConfigure {
    private int width, height, captureWidth, captureHeight, captureExtraRotation;
    private int framerate, minFrameRate, bitrate, minBitrate, degradation, profile;
    private int mirrorMode, orientationMode, videoCropMode, subPrefer;
    private boolean simulcast;
    public void setWidth(int v) { width = v; }
    public void setHeight(int v) { height = v; }
    public void setCaptureWidth(int v) { captureWidth = v; }
    public void setCaptureHeight(int v) { captureHeight = v; }
    public void setCaptureExtraRotation(int v) { captureExtraRotation = v; }
    public void setFramerate(int v) { framerate = v; }
    public void setMinFrameRate(int v) { minFrameRate = v; }
    public void setBitrate(int v) { bitrate = v; }
    public void setMinBitrate(int v) { minBitrate = v; }
    public void setDegradation(int v) { degradation = v; }
    public void setProfile(int v) { profile = v; }
    public void setMirrorMode(int v) { mirrorMode = v; }
    public void setOrientationMode(int v) { orientationMode = v; }
    public void setVideoCropMode(int v) { videoCropMode = v; }
    public void setSubPrefer(int v) { subPrefer = v; }
    public void setSimulcast(boolean v) { simulcast = v; }
}
