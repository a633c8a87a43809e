/*
 * Holds only the outer channel, set once in the constructor, for the runnables that read it
 * through this$0.
 */
package com.netease.lava.nertc.impl.channel;

/**
 * Stands for RtcChannelImpl's update-media-relay task in the runnables it posts from that task
 * (rtc.engine.channel.task), which reach the channel through this$0.
 */
public final class RtcChannelImpl$2 {
    public final RtcChannelImpl this$0;

    public RtcChannelImpl$2(RtcChannelImpl outer) {
        this$0 = outer;
    }
}
