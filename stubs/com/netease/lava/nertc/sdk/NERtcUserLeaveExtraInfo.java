// Stand-in for NetEase NERTC SDK NERtcUserLeaveExtraInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
    public String customInfo;
}
