// Stand-in for NetEase NERTC SDK NERtcAudioVolumeInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioVolumeInfo {
    public long uid;
    public int volume;
    public int subStreamVolume;
}
