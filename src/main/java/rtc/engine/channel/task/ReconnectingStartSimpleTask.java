/*
 * Posts a connect-state change for the channel, then tells the extended main callback, if there is
 * one, that reconnection has begun. Unlike ReconnectingStartTask, it never falls back to the
 * channel callback.
 */
package rtc.engine.channel.task;

import com.netease.lava.nertc.impl.channel.RtcChannelImpl$4;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class ReconnectingStartSimpleTask implements Runnable {
    public final RtcChannelImpl$4 task;

    public ReconnectingStartSimpleTask(RtcChannelImpl$4 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        RtcChannelImpl$4 task = this.task;
        task.this$0.postConnectStateChange(4, 12);
        NERtcCallbackEx mainCallbackEx = task.this$0.getMainCallbackEx();
        if (mainCallbackEx != null) {
            mainCallbackEx.onReconnectingStart();
        }
    }
}
