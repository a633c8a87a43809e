/*
 * Shared focus-change listener that only logs each audio focus change, converted to readable text,
 * under the AudioDeviceManager tag, and takes no other action.
 */
package rtc.audio.device;

import android.media.AudioManager;

import com.netease.lava.api.Trace;
import com.netease.lava.audio.AudioDeviceUtils;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    @Override
    public final void onAudioFocusChange(int i) {
        Trace.i("AudioDeviceManager", "onAudioFocusChange: " + AudioDeviceUtils.audioFocusChangeToString(i));
    }
}
