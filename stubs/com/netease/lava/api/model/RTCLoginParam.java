// Stand-in for NetEase NERTC SDK RTCLoginParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCLoginParam {
    private long roomID;
    private String roomName;
    private long userID;
    private String userName;
    private int userRole;
    private String sessionId;
    private String customInfo;
    private String permissionKey;
    private boolean enable1V1Mode;
    private boolean enableNetworkProbe;
    private boolean mainChannel;
    private boolean p2pMode;
    private boolean aslStreamEnable;
    private boolean forceJoin;
    private boolean enableCrypto;
    private boolean preemptiveMode;
    private long[] audioSubscribeOnlyBy;
    private int mediaPriority;
    private int publishFallbackOption;
    private int subscribeFallbackOption;
    private long serverTimeOffset;
    public long getRoomID() { return roomID; }
    public void setRoomID(long roomID) { this.roomID = roomID; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public long getUserID() { return userID; }
    public void setUserID(long userID) { this.userID = userID; }
    public void setUserName(String userName) { this.userName = userName; }
    public int getUserRole() { return userRole; }
    public void setUserRole(int userRole) { this.userRole = userRole; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getCustomInfo() { return customInfo; }
    public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }
    public void setPermissionKey(String permissionKey) { this.permissionKey = permissionKey; }
    public boolean isEnable1V1Mode() { return enable1V1Mode; }
    public void setEnable1V1Mode(boolean enable) { enable1V1Mode = enable; }
    public boolean isEnableNetworkProbe() { return enableNetworkProbe; }
    public void setEnableNetworkProbe(boolean enable) { enableNetworkProbe = enable; }
    public boolean isMainChannel() { return mainChannel; }
    public void setMainChannel(boolean mainChannel) { this.mainChannel = mainChannel; }
    public boolean isP2pMode() { return p2pMode; }
    public void setAslStreamEnable(boolean enable) { aslStreamEnable = enable; }
    public void setForceJoin(boolean forceJoin) { this.forceJoin = forceJoin; }
    public void setEnableCrypto(boolean enable) { enableCrypto = enable; }
    public void setPreemptiveMode(boolean preemptive) { preemptiveMode = preemptive; }
    public void setAudioSubscribeOnlyBy(long[] uids) { audioSubscribeOnlyBy = uids; }
    public void setMediaPriority(int priority) { mediaPriority = priority; }
    public void setPublishFallbackOption(int option) { publishFallbackOption = option; }
    public void setSubscribeFallbackOption(int option) { subscribeFallbackOption = option; }
    public void setServerTimeOffset(long offset) { serverTimeOffset = offset; }
    private String deviceID;
    private int businessScenario;
    private int cryptoType;
    private String cryptoKey;
    private boolean enableProbeUplink;
    private boolean enableProbeDownlink;
    private int expectedUplinkBitratekbps;
    private int expectedDownlinkBitratekbps;
    public void setDeviceID(String deviceID) { this.deviceID = deviceID; }
    public void setBusinessScenario(int scenario) { businessScenario = scenario; }
    public void setCryptoType(int type) { cryptoType = type; }
    public void setCryptoKey(String key) { cryptoKey = key; }
    public void setEnableProbeUplink(boolean enable) { enableProbeUplink = enable; }
    public void setEnableProbeDownlink(boolean enable) { enableProbeDownlink = enable; }
    public void setExpectedUplinkBitratekbps(int kbps) { expectedUplinkBitratekbps = kbps; }
    public void setExpectedDownlinkBitratekbps(int kbps) { expectedDownlinkBitratekbps = kbps; }
}
