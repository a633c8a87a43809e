// Stand-in for NetEase NERTC SDK LoginEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.channel;

public class LoginEvent {
    public static class LoginFailedInfo {
        public LoginFailedInfo(String server, int result, String reason, long startTimeMs, int serverType, long timestamp, long signalConnectTime) { }
    }
    public LoginEvent server(Object value) { return this; }
    public LoginEvent meetingMode(Object value) { return this; }
    public LoginEvent audioRecord(Object value) { return this; }
    public LoginEvent videoRecord(Object value) { return this; }
    public LoginEvent hostSpeaker(Object value) { return this; }
    public LoginEvent recordType(Object value) { return this; }
    public LoginEvent result(Object value) { return this; }
    public LoginEvent getChannelInfoCost(Object value) { return this; }
    public LoginEvent signalRtt(Object value) { return this; }
    public LoginEvent joinAckProcessCostMs(Object value) { return this; }
    public LoginEvent timeSDKSwitchThread(Object value) { return this; }
    public LoginEvent joinCallbackSDKCostMs(Object value) { return this; }
    public LoginEvent joinCostMs(Object value) { return this; }
    public LoginEvent network(Object value) { return this; }
    public LoginEvent channelProfile(Object value) { return this; }
    public LoginEvent cameraType(Object value) { return this; }
    public LoginEvent serverType(Object value) { return this; }
    public LoginEvent isSwitch(Object value) { return this; }
    public LoginEvent is1v1Mode(Object value) { return this; }
    public LoginEvent desc(Object value) { return this; }
    public LoginEvent subCode(Object value) { return this; }
    public LoginEvent permKey(Object value) { return this; }
    public LoginEvent mainChannel(Object value) { return this; }
    public LoginEvent multiChannel(Object value) { return this; }
    public LoginEvent failedInfoList(Object value) { return this; }
    public LoginEvent signalConnectTime(Object value) { return this; }
    public LoginEvent businessScenario(Object value) { return this; }
}
