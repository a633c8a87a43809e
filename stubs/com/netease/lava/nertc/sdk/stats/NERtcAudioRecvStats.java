// Stand-in for NetEase NERTC SDK NERtcAudioRecvStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

import java.util.ArrayList;

public class NERtcAudioRecvStats {
    public long uid;
    public ArrayList<NERtcAudioLayerRecvStats> layers = new ArrayList<>();
}
