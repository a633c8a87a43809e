// Stand-in for NetEase NERTC SDK RTCCompatParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCCompatParam {
    private RTCAudioProcessingParam audioCompat;
    private QosCompat qosCompat;
    public static class QosCompat {
        private boolean turnOnQuic;
        public boolean isTurnOnQuic() { return turnOnQuic; }
    }
    public RTCAudioProcessingParam getAudioCompat() { return audioCompat; }
    public QosCompat getQosCompat() { return qosCompat; }
}
