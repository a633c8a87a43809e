// Stand-in for NetEase NERTC SDK StatisticSystemInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.statistic;

public class StatisticSystemInfo {
    public int cpuAppUsage;
    public int cpuTotalUsage;
    public int appMemoryLoad;
    public int memoryLoad;
    public long appMemoryUsage;
}
