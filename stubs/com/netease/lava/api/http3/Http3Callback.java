// Stand-in for NetEase NERTC SDK Http3Callback (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.http3;

import java.nio.ByteBuffer;

public class Http3Callback {
    public void callback(int code, String headers, String body) { }
    public void sessResumeInfoCallback(ByteBuffer info, int length) { }
}
