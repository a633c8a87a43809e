// Stand-in for NetEase NERTC SDK HttpDnsCallback (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.httpdns;

public class HttpDnsCallback {
    public boolean checkCallback(int a, int b, String c, String d) { return false; }
    public void completeCallback(int code, String headers, String body, String ip) { }
}
