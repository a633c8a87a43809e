// Stand-in for NetEase NERTC SDK ReLoginEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.channel;

public class ReLoginEvent {
    public ReLoginEvent server(Object value) { return this; }
    public ReLoginEvent meetingMode(Object value) { return this; }
    public ReLoginEvent audioRecord(Object value) { return this; }
    public ReLoginEvent videoRecord(Object value) { return this; }
    public ReLoginEvent hostSpeaker(Object value) { return this; }
    public ReLoginEvent recordType(Object value) { return this; }
    public ReLoginEvent reason(Object value) { return this; }
    public ReLoginEvent serverType(Object value) { return this; }
    public ReLoginEvent signalRtt(Object value) { return this; }
    public ReLoginEvent totalCostMs(Object value) { return this; }
    public ReLoginEvent failedInfoList(Object value) { return this; }
    public ReLoginEvent signalConnectTime(Object value) { return this; }
}
