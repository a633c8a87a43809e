// Stand-in for NetEase NERTC SDK DeleteLiveTaskCallback (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.live;

public interface DeleteLiveTaskCallback {
    void onDeleteLiveStreamTask(String taskId, int errCode);
}
