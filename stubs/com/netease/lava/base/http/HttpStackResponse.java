// Stand-in for NetEase NERTC SDK HttpStackResponse (not served; the real one needs native libraries and its servers).
package com.netease.lava.base.http;

public class HttpStackResponse {
    public int code;
    public String headers;
    public String result;
}
