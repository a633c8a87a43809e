// Stand-in for NetEase NERTC SDK NERtcAudioSendStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

import java.util.ArrayList;

public class NERtcAudioSendStats {
    public ArrayList<NERtcAudioLayerSendStats> audioLayers = new ArrayList<>();
}
