// Stand-in for NetEase NERTC SDK Logging (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
}
