/*
 * Shared runnable that logs the current audio mode, stream type and audio source, followed by the
 * audio state, under the AudioDeviceManager tag.
 */
package rtc.audio.device;

import com.netease.lava.audio.AudioDeviceCompatibility;
import com.netease.lava.audio.AudioDeviceUtils;

public final class AudioDeviceLogTask implements Runnable {
    public static final AudioDeviceLogTask INSTANCE = new AudioDeviceLogTask();

    @Override
    public final void run() {
        AudioDeviceUtils.logAudioProfile("AudioDeviceManager", AudioDeviceCompatibility.getAudioMode(), AudioDeviceCompatibility.getStreamType(), AudioDeviceCompatibility.getAudioSource());
        AudioDeviceUtils.logAudioState("AudioDeviceManager");
    }
}
