// Stand-in for NetEase NERTC SDK RTCReportTimeInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCReportTimeInfo {
    public long signalConnectElapsedTime;
    public long t1;
    public long t2;
}
