// Stand-in for NetEase NERTC SDK NERtcLiveStreamTaskInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamTaskInfo {
    public String taskId;
}
