// Stand-in for NetEase NERTC SDK Loggable (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
