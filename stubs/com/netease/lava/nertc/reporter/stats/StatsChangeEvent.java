// Stand-in for NetEase NERTC SDK StatsChangeEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.stats;

public class StatsChangeEvent {
    public StatsChangeEvent(String name, Object value, long uid) { }
}
