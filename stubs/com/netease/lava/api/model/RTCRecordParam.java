// Stand-in for NetEase NERTC SDK RTCRecordParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCRecordParam {
    private boolean caller;
    private boolean host;
    private Object layout;
    private int recordType;
    private boolean supportAudioRecord;
    private boolean supportVideoRecord;
    public void setCaller(boolean caller) { this.caller = caller; }
    public void setHost(boolean host) { this.host = host; }
    public void setLayout(Object layout) { this.layout = layout; }
    public void setRecordType(int recordType) { this.recordType = recordType; }
    public void setSupportAudioRecord(boolean support) { supportAudioRecord = support; }
    public void setSupportVideoRecord(boolean support) { supportVideoRecord = support; }
}
