// Stand-in for NetEase NERTC SDK Http3Request (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.http3;

import java.util.HashMap;

public class Http3Request {
    public enum HttpRequestMethod { GET, POST }
    public final Http3Callback callback;
    public Http3Request(HttpRequestMethod method, String scheme, String ip, String path, String host, HashMap<String, String> headers, String body, Http3Callback callback) {
        this.callback = callback;
    }
}
