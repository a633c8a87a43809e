// Stand-in for NetEase NERTC SDK SwitchChannelEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.channel;

public class SwitchChannelEvent {
    public SwitchChannelEvent(long channelId, int code, String channelName, String error) { }
}
