// Stand-in for NetEase NERTC SDK AudioErrorCodeEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.device;

public class AudioErrorCodeEvent {
    public AudioErrorCodeEvent(int code, String message) { }
}
