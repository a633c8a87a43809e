// Stand-in for NetEase NERTC SDK AudioDeviceCompatibility (not served; the real one needs native libraries and its servers).
package com.netease.lava.audio;

import android.media.AudioManager;
import android.media.MediaRecorder;

public class AudioDeviceCompatibility {
    public static int getAudioMode() { return AudioManager.MODE_IN_COMMUNICATION; }
    public static int getAudioSource() { return MediaRecorder.AudioSource.VOICE_COMMUNICATION; }
    public static int getStreamType() { return AudioManager.STREAM_VOICE_CALL; }
}
