// Stand-in for NetEase NERTC SDK NERtcAudioLayerSendStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioLayerSendStats {
    public int streamType;
    public int kbps;
    public int lossRate;
    public long rtt;
    public int volume;
    public int numChannels;
    public int sentSampleRate;
    public int capVolume;
}
