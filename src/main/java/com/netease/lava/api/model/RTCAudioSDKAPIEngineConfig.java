/*
 * Collects the audio processing switches, the codec bitrate and the Bluetooth profile, which Java
 * sets and native code reads through the annotated getters. Echo cancellation, gain control and
 * noise suppression start on, while AI noise reduction and mixing start off. Both ints start at
 * -1.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

public class RTCAudioSDKAPIEngineConfig {

    private boolean enableAEC = true;

    private boolean enableAGC = true;

    private boolean enableNS = true;

    private boolean aiNSEnable = false; //是否开启AI降噪

    private boolean isAudioMix = false;

    private int audioCodecBitrate = -1; // 控制编码码率

    /**
     * -1 is also the value reset() restores, and the setters store any int unchecked.
     */
    private int bluetoothProfile = -1;

    @CalledByNative
    @Keep
    public int getAudioCodecBitrate() {
        return audioCodecBitrate;
    }

    @CalledByNative
    @Keep
    public int getBluetoothProfile() {
        return bluetoothProfile;
    }

    @CalledByNative
    @Keep
    public boolean isAiNSEnable() {
        return aiNSEnable;
    }

    @CalledByNative
    @Keep
    public boolean isAudioMix() {
        return isAudioMix;
    }

    @CalledByNative
    @Keep
    public boolean isEnableAEC() {
        return enableAEC;
    }

    @CalledByNative
    @Keep
    public boolean isEnableAGC() {
        return enableAGC;
    }

    @CalledByNative
    @Keep
    public boolean isEnableNS() {
        return enableNS;
    }

    /**
     * Restores the initial value of every field except isAudioMix, which keeps whatever
     * setAudioMix last stored.
     */
    public void reset(){
        enableAEC = true;
        enableAGC = true;
        enableNS = true;
        aiNSEnable = false;
        audioCodecBitrate = -1;
        bluetoothProfile = -1;
    }

    public void setAiNSEnable(boolean aiNSEnable) {
        this.aiNSEnable = aiNSEnable;
    }

    public void setAudioCodecBitrate(int audioCodecBitrate) {
        this.audioCodecBitrate = audioCodecBitrate;
    }

    /**
     * reset() does not undo this field, so a mix setting survives a reset until it is set again
     * here.
     */
    public void setAudioMix(boolean audioMix) {
        isAudioMix = audioMix;
    }

    public void setBluetoothProfile(int bluetoothProfile) {
        this.bluetoothProfile = bluetoothProfile;
    }

    public void setEnableAEC(boolean enableAEC) {
        this.enableAEC = enableAEC;
    }

    public void setEnableAGC(boolean enableAGC) {
        this.enableAGC = enableAGC;
    }

    public void setEnableNS(boolean enableNS) {
        this.enableNS = enableNS;
    }
}
