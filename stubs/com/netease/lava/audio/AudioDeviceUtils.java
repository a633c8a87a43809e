// Stand-in for NetEase NERTC SDK AudioDeviceUtils (not served; the real one needs native libraries and its servers).
package com.netease.lava.audio;

import android.media.AudioManager;
import com.netease.lava.api.Trace;

public class AudioDeviceUtils {
    public static String audioFocusChangeToString(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN: return "AUDIOFOCUS_GAIN";
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT: return "AUDIOFOCUS_GAIN_TRANSIENT";
            case AudioManager.AUDIOFOCUS_LOSS: return "AUDIOFOCUS_LOSS";
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: return "AUDIOFOCUS_LOSS_TRANSIENT";
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: return "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
            default: return "AUDIOFOCUS_UNKNOWN(" + focusChange + ")";
        }
    }
    public static void logAudioProfile(String tag, int mode, int streamType, int source) {
        Trace.i(tag, "audio mode: " + mode + ", stream type: " + streamType + ", source: " + source);
    }
    public static void logAudioState(String tag) { Trace.i(tag, "audio state"); }
}
