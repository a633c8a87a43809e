// Stand-in for NetEase NERTC SDK NERtcVideoSendStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

import java.util.ArrayList;

public class NERtcVideoSendStats {
    public ArrayList<NERtcVideoLayerSendStats> videoLayers = new ArrayList<>();
}
