/*
 * Reports the outcome of an update live stream task request to its callback, passing the task id
 * held in the task info and the result code.
 */
package live.task;

import com.netease.lava.nertc.impl.live.LiveStreamTaskActionRequest;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;

public final class UpdateLiveTaskRunnable implements Runnable {

    public final NERtcLiveStreamTaskInfo taskInfo;

    public final LiveStreamTaskActionRequest.Result result;

    public final UpdateLiveTaskCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        UpdateLiveTaskCallback updateLiveTaskCallback = this.callback;
        NERtcLiveStreamTaskInfo nERtcLiveStreamTaskInfo = this.taskInfo;
        // The task id and the code are read only when run executes, so this can wait in a queue
        // for another thread and still report the values current at that moment.
        updateLiveTaskCallback.onUpdateLiveStreamTask(nERtcLiveStreamTaskInfo.taskId, this.result.code);
    }

    /**
     * The callback comes first in the argument list but is assigned last.
     */
    public UpdateLiveTaskRunnable(UpdateLiveTaskCallback updateLiveTaskCallback, NERtcLiveStreamTaskInfo nERtcLiveStreamTaskInfo, LiveStreamTaskActionRequest.Result result) {
        this.taskInfo = nERtcLiveStreamTaskInfo;
        this.result = result;
        this.callback = updateLiveTaskCallback;
    }
}
