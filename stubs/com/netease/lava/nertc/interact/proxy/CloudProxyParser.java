// Stand-in for NetEase NERTC SDK CloudProxyParser (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.interact.proxy;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudProxyParser {
    public int code;
    public List<String> quickList;
    public List<String> relayList;
    public List<String> wsList;
    public String relayToken;
    public long relayTokenTimeStamp;

    public CloudProxyParser(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        code = root.optInt("code");
        quickList = list(root.optJSONArray("quick"));
        relayList = list(root.optJSONArray("relay"));
        wsList = list(root.optJSONArray("ws"));
        relayToken = root.optString("relayToken", null);
        relayTokenTimeStamp = root.optLong("relayTokenTimeStamp");
    }

    private static List<String> list(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }
}
