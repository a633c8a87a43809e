/*
 * Walks a list of pending task entries and reports code 1301 to each update callback it finds.
 */
package live.task;

import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;

import java.util.ArrayList;

public final class UpdateTimeoutNotifier implements Runnable {

    public final ArrayList tasks;

    @Override // java.lang.Runnable
    public final void run() {
        // Notifies every pending update callback except the last entry with code 1301
        for (int i = 0; i < this.tasks.size() - 1; i++) {
            // A list with zero or one entries runs the loop zero times. Entries must be
            // LiveTaskHelper.TaskRunnable or the cast throws, and callbacks of other types are
            // skipped.
            LiveTaskHelper.TaskRunnable taskRunnable = (LiveTaskHelper.TaskRunnable) this.tasks.get(i);
            Object callback = taskRunnable.callback;
            if (callback instanceof UpdateLiveTaskCallback) {
                ((UpdateLiveTaskCallback) callback).onUpdateLiveStreamTask(taskRunnable.taskId, 1301);
            }
        }
    }

    /**
     * The list is kept by reference, so entries added or removed before run are seen.
     */
    public UpdateTimeoutNotifier(ArrayList tasks) {
        this.tasks = tasks;
    }
}
