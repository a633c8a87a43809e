// Stand-in for NetEase NERTC SDK AddLiveTaskCallback (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.live;

public interface AddLiveTaskCallback {
    void onAddLiveStreamTask(String taskId, int errCode);
}
