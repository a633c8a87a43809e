// Stand-in for NetEase NERTC SDK CloudProxyRequest (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.interact.proxy;

import android.content.Context;
import com.netease.lava.base.http.HttpStack;
import com.netease.lava.base.http.HttpStackResponse;
import java.util.HashMap;

public class CloudProxyRequest {
    private final String channelName;
    private final long uid;
    private String customServer;
    private String sessionId;
    private boolean useIPV6;

    public CloudProxyRequest(String token, String channelName, long uid, String appKey) {
        this.channelName = channelName;
        this.uid = uid;
    }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setCustomServer(String server) { customServer = server; }
    public void setUseIPV6(boolean useIPV6) { this.useIPV6 = useIPV6; }

    /** Only a custom cloud-proxy server can answer; there is none by default. */
    public HttpStackResponse doPost(Context context, int timeoutMs) {
        if (customServer == null) return null;
        String body = "channelName=" + channelName + "&uid=" + uid + "&sessionId=" + sessionId;
        return HttpStack.doPost(customServer, new HashMap<>(), body.getBytes(), timeoutMs);
    }
}
