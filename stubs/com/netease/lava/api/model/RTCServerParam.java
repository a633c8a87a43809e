// Stand-in for NetEase NERTC SDK RTCServerParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCServerParam {
    private String serverURI;
    private String backendURI;
    private String token;
    private int serverType;
    private boolean forceUpdateServerURI;
    private String stunServerURI;
    private String stunServerUsername;
    private String stunServerPassword;
    private String wsProxyURI;
    public void setServerURI(String uri) { serverURI = uri; }
    public void setBackendURI(String uri) { backendURI = uri; }
    public void setToken(String token) { this.token = token; }
    public void setServerType(int type) { serverType = type; }
    public void setForceUpdateServerURI(boolean force) { forceUpdateServerURI = force; }
    public void setStunServerURI(String uri) { stunServerURI = uri; }
    public void setStunServerUsername(String name) { stunServerUsername = name; }
    public void setStunServerPassword(String password) { stunServerPassword = password; }
    public void setWsProxyURI(String uri) { wsProxyURI = uri; }
}
