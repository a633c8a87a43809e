// Stand-in for NetEase NERTC SDK PluginManager (event reporting) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.plugin;

import java.util.HashMap;

public class PluginManager {
    private long eventTimestamp = System.currentTimeMillis();
    private long serverStartTime;
    private String sessionId;
    private long channelId;
    private long userId;

    /** The stand-in has no report server: events are only kept as the last one seen. */
    public volatile Object lastEvent;

    public long reportEvent(Object event) {
        lastEvent = event;
        return 0;
    }
    public void reportApiEvent(String api, int result) { reportApiEvent(api, result, null); }
    public void reportApiEvent(String api, int result, HashMap<String, Object> params) { lastEvent = api; }
    public void configReportInfo(String sessionId, long channelId, long userId) {
        this.sessionId = sessionId;
        this.channelId = channelId;
        this.userId = userId;
    }
    public void refreshEvent() { eventTimestamp = System.currentTimeMillis(); }
    public long getEventTimestamp() { return eventTimestamp; }
    public long getEventDiffTimeMS() { return serverStartTime == 0 ? 0 : serverStartTime - eventTimestamp; }
    public void setServerStartTime(long time) { serverStartTime = time; }
    public void unInstall() { lastEvent = null; }
}
