/*
 * Tells the application that an update of the media relay is connecting. It uses the same callback
 * choice as the start case: the extended main callback if getMainCallbackEx returns one, otherwise
 * the channel callback, otherwise nothing.
 */
package rtc.engine.channel.task;

import app.text.TextHelper;

import com.netease.lava.api.Trace;
import com.netease.lava.nertc.impl.channel.RtcChannelImpl$2;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class UpdateMediaRelayConnectingTask implements Runnable {
    public final RtcChannelImpl$2 task;

    public UpdateMediaRelayConnectingTask(RtcChannelImpl$2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        RtcChannelImpl$2 task = this.task;
        NERtcCallbackEx mainCallbackEx = task.this$0.getMainCallbackEx();
        if (mainCallbackEx != null) {
            Trace.i(task.this$0.TAG, TextHelper.newBuilderFrom("updateChannelMediaRelay connecting callback to user ,  channelName: ").append(task.this$0.mRtcLoginParam.getRoomName()).toString());
            // The state change comes first and the receive event second, and both name the local
            // room from the login parameters, not a relay destination.
            mainCallbackEx.onMediaRelayStatesChange(1, task.this$0.mRtcLoginParam.getRoomName());
            mainCallbackEx.onMediaRelayReceiveEvent(1, 0, task.this$0.mRtcLoginParam.getRoomName());
        } else if (task.this$0.mChannelCallback != null) {
            Trace.i(task.this$0.TAG, TextHelper.newBuilderFrom("updateChannelMediaRelay connecting callback to user ,  channelName: ").append(task.this$0.mRtcLoginParam.getRoomName()).toString());
            task.this$0.mChannelCallback.onMediaRelayStatesChange(1, task.this$0.mRtcLoginParam.getRoomName());
            task.this$0.mChannelCallback.onMediaRelayReceiveEvent(1, 0, task.this$0.mRtcLoginParam.getRoomName());
        }
    }
}
