/*
 * Pairs each PCM sample width with its byte count per frame and the Android AudioFormat encoding
 * constant; for example, PCM_16BIT gives 2 and ENCODING_PCM_16BIT.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence.recorder;

import android.media.AudioFormat;

public enum QCloudAudioSampleFrequence {
    PCM_8BIT(1, AudioFormat.ENCODING_PCM_8BIT),PCM_16BIT(2,AudioFormat.ENCODING_PCM_16BIT);
    private int bytesPerFrame;
    private int audioFormat;
    QCloudAudioSampleFrequence(int bytesPerFrame,int audioFormat){
        this.bytesPerFrame = bytesPerFrame;
        this.audioFormat = audioFormat;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public int getBytesPerFrame() {
        return bytesPerFrame;
    }

    /**
     * The setters change the enum constant itself, so every user of that constant sees the new
     * value.
     */
    public void setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }

    public void setBytesPerFrame(int bytesPerFrame) {
        this.bytesPerFrame = bytesPerFrame;
    }
}
