// Stand-in for NetEase NERTC SDK RTCIceServerParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

import java.util.ArrayList;

public class RTCIceServerParam {
    private ArrayList<String> urls;
    private String username;
    private String password;
    public void setUrls(ArrayList<String> urls) { this.urls = urls; }
    public void setUsername(String username) { this.username = username; }
    public void setPassword(String password) { this.password = password; }
}
