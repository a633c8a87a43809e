/*
 * Reports a failed media relay update to the application, with the failure code captured at
 * construction. It picks the extended main callback if present, otherwise the channel callback,
 * otherwise it does nothing. It sends a state change and then a receive event that carries the
 * code.
 */
package rtc.engine.channel.task;

import app.text.TextHelper;

import com.netease.lava.api.Trace;
import com.netease.lava.nertc.impl.channel.RtcChannelImpl$2;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcMediaRelayParam;

public final class UpdateMediaRelayFailedTask implements Runnable {
    public final int code;
    /**
     * The relay destination whose name is logged and reported, and it must be non-null whenever a
     * callback exists.
     */
    public final NERtcMediaRelayParam.ChannelMediaRelayInfo channelMediaRelayInfo;
    public final RtcChannelImpl$2 task;

    public UpdateMediaRelayFailedTask(RtcChannelImpl$2 task, NERtcMediaRelayParam.ChannelMediaRelayInfo channelMediaRelayInfo, int i) {
        this.task = task;
        this.channelMediaRelayInfo = channelMediaRelayInfo;
        // Failure code, forwarded unchanged as the second argument of the receive event.
        this.code = i;
    }

    @Override
    public final void run() {
        RtcChannelImpl$2 task = this.task;
        NERtcMediaRelayParam.ChannelMediaRelayInfo channelMediaRelayInfo = this.channelMediaRelayInfo;
        int i = this.code;
        NERtcCallbackEx mainCallbackEx = task.this$0.getMainCallbackEx();
        if (mainCallbackEx != null) {
            Trace.i(task.this$0.TAG, TextHelper.newBuilderFrom("updateChannelMediaRelay failed callback to user ,  channelName: ").append(channelMediaRelayInfo.getChannelName()).toString());
            mainCallbackEx.onMediaRelayStatesChange(3, channelMediaRelayInfo.getChannelName());
            mainCallbackEx.onMediaRelayReceiveEvent(100, i, channelMediaRelayInfo.getChannelName());
        } else if (task.this$0.mChannelCallback != null) {
            Trace.i(task.this$0.TAG, TextHelper.newBuilderFrom("updateChannelMediaRelay failed callback to user ,  channelName: ").append(channelMediaRelayInfo.getChannelName()).toString());
            task.this$0.mChannelCallback.onMediaRelayStatesChange(3, channelMediaRelayInfo.getChannelName());
            task.this$0.mChannelCallback.onMediaRelayReceiveEvent(100, i, channelMediaRelayInfo.getChannelName());
        }
    }
}
