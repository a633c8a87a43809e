// Stand-in for NetEase NERTC SDK RTCStatsReportCommonInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCStatsReportCommonInfo {
    public String appKey;
    public String backupServerUrl;
    public String deviceId;
    public String dispatchServerUrl;
    public String platform;
    public String sdkVersion;
    public String serverUrl;
    public String sessionId;
}
