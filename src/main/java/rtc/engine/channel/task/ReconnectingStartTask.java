/*
 * Posts a connect-state change for the channel, then signals that reconnection has started. The
 * signal goes to the extended main callback if one exists, otherwise to the channel callback along
 * with the channel id and the own user id.
 */
package rtc.engine.channel.task;

import com.netease.lava.nertc.impl.channel.RtcChannelImpl$3;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class ReconnectingStartTask implements Runnable {
    public final RtcChannelImpl$3 task;

    public ReconnectingStartTask(RtcChannelImpl$3 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        RtcChannelImpl$3 task = this.task;
        // The state change is posted first, whichever callback is used, even when neither callback
        // exists.
        task.this$0.postConnectStateChange(4, 12);
        NERtcCallbackEx mainCallbackEx = task.this$0.getMainCallbackEx();
        if (mainCallbackEx != null) {
            mainCallbackEx.onReconnectingStart();
        } else if (task.this$0.mChannelCallback != null) {
            task.this$0.mChannelCallback.onReconnectingStart(task.this$0.getChannelId(), task.this$0.mUserSelf.userId);
        }
    }
}
