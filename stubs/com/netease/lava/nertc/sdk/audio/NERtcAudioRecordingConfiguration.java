// Stand-in for NetEase NERTC SDK NERtcAudioRecordingConfiguration (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.audio;

public class NERtcAudioRecordingConfiguration {
    public enum NERtcAudioRecordingPosition { RECORDING_AND_PLAYBACK_AUDIO, RECORDING_AUDIO, PLAYBACK_AUDIO, MIXED_RECORDING_AND_PLAYBACK }
    public enum NERtcAudioRecordingCycleTime {
        ZERO(0), TEN(10), SIXTY(60), ONE_HUNDRED_TWENTY(120), THREE_HUNDRED_SIXTY(360);
        private final int value;
        NERtcAudioRecordingCycleTime(int value) { this.value = value; }
        public int getValue() { return value; }
    }
    public String recordFilePath;
    public int recordSampleRate = 32000;
    public int recordQuality;
    public NERtcAudioRecordingPosition recordPosition = NERtcAudioRecordingPosition.RECORDING_AND_PLAYBACK_AUDIO;
    public NERtcAudioRecordingCycleTime recordCycleTime = NERtcAudioRecordingCycleTime.ZERO;
}
