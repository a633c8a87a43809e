// Stand-in for NetEase NERTC SDK LastmileQualityEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

public class LastmileQualityEvent {
    public LastmileQualityEvent(int quality) { }
}
