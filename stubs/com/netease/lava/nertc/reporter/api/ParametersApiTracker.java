// Stand-in for NetEase NERTC SDK ParametersApiTracker (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.api;

public class ParametersApiTracker {
    public static void clear() { }
}
