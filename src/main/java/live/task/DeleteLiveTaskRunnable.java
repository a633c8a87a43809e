/*
 * Delivers the result of a delete live stream task request to its callback, passing the stored
 * task id and the request's result code.
 */
package live.task;

import com.netease.lava.nertc.impl.live.LiveStreamTaskActionRequest;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;

public final class DeleteLiveTaskRunnable implements Runnable {

    public final String taskId;

    public final LiveStreamTaskActionRequest.Result result;

    public final DeleteLiveTaskCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        DeleteLiveTaskCallback deleteLiveTaskCallback = this.callback;
        String str = this.taskId;
        // The code is read from the result object only at run time; a null callback or result
        // throws NullPointerException here.
        deleteLiveTaskCallback.onDeleteLiveStreamTask(str, this.result.code);
    }

    public DeleteLiveTaskRunnable(DeleteLiveTaskCallback deleteLiveTaskCallback, String str, LiveStreamTaskActionRequest.Result result) {
        this.taskId = str;
        this.result = result;
        this.callback = deleteLiveTaskCallback;
    }
}
