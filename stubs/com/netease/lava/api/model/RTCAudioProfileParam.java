// Stand-in for NetEase NERTC SDK RTCAudioProfileParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCAudioProfileParam {
    private int audioProfile;
    private int audioScenario;
    public int getAudioProfile() { return audioProfile; }
    public int getAudioScenario() { return audioScenario; }
}
