// Stand-in for NetEase NERTC SDK ChannelRequest (asks the channel server for a channel's config) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.interact;

import android.content.Context;
import android.net.Uri;
import com.netease.lava.base.http.HttpStack;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelRequest {
    /** The stand-in's channel directory: channel name to channel id, for this process. */
    private static final Map<String, Long> CHANNELS = new HashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(100000);

    private final String token;
    private final String channelName;
    private final long uid;
    private final String appKey;
    private final HashMap<String, String> headers = new HashMap<>();
    private String customServer;
    private String customUserData;
    private String sessionId;

    public ChannelRequest(Context context, NetworkMonitorAutoDetect.ConnectionType connectionType, String token, String permissionKey,
                          String channelName, long uid, String appKey, boolean meetingMode, boolean liveMode, int audioScenario,
                          int channelProfile, boolean enable1v1, boolean isRejoin, boolean enableNetworkProbe) {
        this.token = token;
        this.channelName = channelName;
        this.uid = uid;
        this.appKey = appKey;
    }

    public void setCustomServer(String server) { customServer = server; }
    public void setCustomUserData(String data) { customUserData = data; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setExtraHeaders(HashMap<String, String> extra) { headers.putAll(extra); }
    public HashMap<String, String> getHeaderForCallKit() { return headers; }

    public String getEncodedQueryForCallKit() {
        return "appkey=" + Uri.encode(appKey) + "&channelName=" + Uri.encode(channelName) + "&uid=" + uid
                + "&token=" + Uri.encode(token == null ? "" : token) + "&sessionId=" + Uri.encode(sessionId == null ? "" : sessionId);
    }

    /**
     * Asks the custom channel server when one is set; otherwise answers from the in-process
     * directory: the channel gets an id on first use and uid 0 gets a fresh one.
     */
    public HttpStackResponse doPost(int retry) {
        if (customServer != null) {
            return HttpStack.doPost(customServer, headers, getEncodedQueryForCallKit().getBytes(), 5000);
        }
        long now = System.currentTimeMillis();
        long cid;
        synchronized (CHANNELS) {
            Long known = CHANNELS.get(channelName);
            cid = known != null ? known : NEXT_ID.incrementAndGet();
            CHANNELS.put(channelName, cid);
        }
        try {
            JSONObject answer = new JSONObject()
                    .put("code", 200)
                    .put("cid", cid)
                    .put("cname", channelName)
                    .put("uid", uid != 0 ? uid : NEXT_ID.incrementAndGet())
                    .put("token", token == null ? "" : token)
                    .put("customData", customUserData)
                    .put("t1", now).put("t2", now).put("t3", now)
                    .put("quick", new JSONArray().put("127.0.0.1"));
            HttpStackResponse response = new HttpStackResponse();
            response.code = 200;
            response.result = answer.toString();
            return response;
        } catch (JSONException e) {
            return null;
        }
    }
}
