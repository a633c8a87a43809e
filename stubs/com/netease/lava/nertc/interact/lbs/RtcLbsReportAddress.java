// Stand-in for NetEase NERTC SDK RtcLbsReportAddress (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.interact.lbs;

public class RtcLbsReportAddress {
    public String domain;
    public int type;
    public String ip;
    public int code;
    public boolean isCanceled;

    public RtcLbsReportAddress(String domain, int type, String ip, int code, boolean isCanceled) {
        this.domain = domain;
        this.type = type;
        this.ip = ip;
        this.code = code;
        this.isCanceled = isCanceled;
    }
}
