// Stand-in for NetEase NERTC SDK NERtcVideoRecvStats (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.stats;

import java.util.ArrayList;

public class NERtcVideoRecvStats {
    public long uid;
    public ArrayList<NERtcVideoLayerRecvStats> layers = new ArrayList<>();
}
