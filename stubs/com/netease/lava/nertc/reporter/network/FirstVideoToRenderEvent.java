// Stand-in for NetEase NERTC SDK FirstVideoToRenderEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.network;

/**
 * Every setter here drops its value and only returns this, while the SDK's own event stores each
 * field it is given.
 */
public class FirstVideoToRenderEvent {
    public FirstVideoToRenderEvent setRemoteUid(Object value) { return this; }
    public FirstVideoToRenderEvent setSourceId(Object value) { return this; }
    public FirstVideoToRenderEvent setProduceByAutoPub(Object value) { return this; }
    public FirstVideoToRenderEvent setProduceTime(Object value) { return this; }
    public FirstVideoToRenderEvent setElapsedTime(Object value) { return this; }
    public FirstVideoToRenderEvent setSubscribeElapsedTime(Object value) { return this; }
    public FirstVideoToRenderEvent setStreamType(Object value) { return this; }
    public FirstVideoToRenderEvent setSinceJoin(Object value) { return this; }
    public FirstVideoToRenderEvent setAutoSub(Object value) { return this; }
}
