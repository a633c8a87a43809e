// Stand-in for NetEase NERTC SDK NERtcAudioStreamType (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.audio;

public class NERtcAudioStreamType {
    public static final int kNERtcAudioStreamTypeMain = 0;
    public static final int kNERtcAudioStreamTypeSub = 1;
}
