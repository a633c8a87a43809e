// Stand-in for NetEase NERTC SDK UpdateLiveTaskCallback (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.live;

public interface UpdateLiveTaskCallback {
    void onUpdateLiveStreamTask(String taskId, int errCode);
}
