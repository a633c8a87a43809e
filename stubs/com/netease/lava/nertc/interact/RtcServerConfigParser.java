// Stand-in for NetEase NERTC SDK RtcServerConfigParser (reads the channel-info answer) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.interact;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcServerConfigParser {
    private final int code;
    private final String error;
    private final RtcConfig config = new RtcConfig();

    /** Reads the channel-info answer written by ChannelRequest (or the server set as custom). */
    public RtcServerConfigParser(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        code = root.optInt("code", 200);
        error = root.optString("desc", null);
        config.channel = root.optLong("cid");
        config.channelName = root.optString("cname", null);
        config.userId = root.optLong("uid");
        config.token = root.optString("token", null);
        config.roomServerToken = root.optString("roomServerToken", null);
        config.compat = root.optString("compat", null);
        config.customUserData = root.optString("customData", null);
        config.t1 = root.optLong("t1");
        config.t2 = root.optLong("t2");
        config.t3 = root.optLong("t3");
        config.switchChannelOn = root.optBoolean("switchChannelOn", true);
        JSONArray turn = root.optJSONArray("turn");
        if (turn != null) config.turn.add(strings(turn));
        config.signalQuickList = strings(root.optJSONArray("quick"));
        config.wsList = strings(root.optJSONArray("ws"));
    }

    static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    public int getCode() { return code; }
    public String getError() { return error; }
    public RtcConfig getConfig() { return config; }
}
