/*
 * Delivers the outcome of an add live stream task request to its callback, passing the task id
 * from the task info and the result code.
 */
package live.task;

import com.netease.lava.nertc.impl.live.LiveStreamTaskActionRequest;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;

public final class AddLiveTaskRunnable implements Runnable {

    public final NERtcLiveStreamTaskInfo taskInfo;

    public final LiveStreamTaskActionRequest.Result result;

    public final AddLiveTaskCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        AddLiveTaskCallback addLiveTaskCallback = this.callback;
        NERtcLiveStreamTaskInfo nERtcLiveStreamTaskInfo = this.taskInfo;
        // The task id and the code are read when run executes, not at construction, so changes
        // made to either object in between are seen.
        addLiveTaskCallback.onAddLiveStreamTask(nERtcLiveStreamTaskInfo.taskId, this.result.code);
    }

    /**
     * The argument order differs from the field order: the callback comes first, then the task
     * info and the result.
     */
    public AddLiveTaskRunnable(AddLiveTaskCallback addLiveTaskCallback, NERtcLiveStreamTaskInfo nERtcLiveStreamTaskInfo, LiveStreamTaskActionRequest.Result result) {
        this.taskInfo = nERtcLiveStreamTaskInfo;
        this.result = result;
        this.callback = addLiveTaskCallback;
    }
}
