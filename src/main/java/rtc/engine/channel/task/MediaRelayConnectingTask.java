/*
 * Tells the application that media relay for this channel has started connecting. It prefers the
 * extended main callback from getMainCallbackEx and falls back to the channel callback, so at most
 * one of them is notified. If neither exists, nothing is logged or sent.
 */
package rtc.engine.channel.task;

import app.text.TextHelper;

import com.netease.lava.api.Trace;
import com.netease.lava.nertc.impl.channel.RtcChannelImpl$1;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class MediaRelayConnectingTask implements Runnable {
    public final RtcChannelImpl$1 task;

    public MediaRelayConnectingTask(RtcChannelImpl$1 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        RtcChannelImpl$1 task = this.task;
        NERtcCallbackEx mainCallbackEx = task.this$0.getMainCallbackEx();
        if (mainCallbackEx != null) {
            Trace.i(task.this$0.TAG, TextHelper.newBuilderFrom("startChannelMediaRelay connecting callback to user ,  channelName: ").append(task.this$0.mRtcLoginParam.getRoomName()).toString());
            // The state change is sent before the receive event, and both carry the room name from
            // the login parameters.
            mainCallbackEx.onMediaRelayStatesChange(1, task.this$0.mRtcLoginParam.getRoomName());
            mainCallbackEx.onMediaRelayReceiveEvent(1, 0, task.this$0.mRtcLoginParam.getRoomName());
        } else if (task.this$0.mChannelCallback != null) {
            Trace.i(task.this$0.TAG, TextHelper.newBuilderFrom("startChannelMediaRelay connecting callback to user ,  channelName: ").append(task.this$0.mRtcLoginParam.getRoomName()).toString());
            task.this$0.mChannelCallback.onMediaRelayStatesChange(1, task.this$0.mRtcLoginParam.getRoomName());
            task.this$0.mChannelCallback.onMediaRelayReceiveEvent(1, 0, task.this$0.mRtcLoginParam.getRoomName());
        }
    }
}
