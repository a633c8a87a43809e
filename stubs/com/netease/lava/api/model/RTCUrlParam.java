// Stand-in for NetEase NERTC SDK RTCUrlParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCUrlParam {
    private String url;
    private int type;
    private int rtt;
    private boolean ipv6;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getRtt() { return rtt; }
    public void setRtt(int rtt) { this.rtt = rtt; }
    public boolean isIpv6() { return ipv6; }
    public void setIpv6(boolean ipv6) { this.ipv6 = ipv6; }
}
