// Stand-in for NetEase NERTC SDK NERtcUserJoinExtraInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

public class NERtcUserJoinExtraInfo {
    public String customInfo;
}
