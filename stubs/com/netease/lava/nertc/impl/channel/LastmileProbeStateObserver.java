// Stand-in for NetEase NERTC SDK LastmileProbeStateObserver (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl.channel;

import com.netease.lava.nertc.sdk.LastmileProbeResult;

public interface LastmileProbeStateObserver {
    void onLastmileQualitySuccess(int quality);
    void onLastmileProbeResultSuccess(LastmileProbeResult result);
}
