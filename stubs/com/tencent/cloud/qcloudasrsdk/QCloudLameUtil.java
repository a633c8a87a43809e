// Stands in for the Tencent ASR SDK's LAME (libmp3lame) wrapper: hands the PCM on to jump3r, the pure-Java LAME port, which encodes it into MPEG audio Layer III frames (CBR).
package com.tencent.cloud.qcloudasrsdk;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public class QCloudLameUtil {

    private static LameEncoder encoder;
    private static int channels;

    /** 16-bit PCM of outChannel channels at inSampleRate in, MP3 at outSampleRate and brate kbit/s out; quality 0 (best) to 9. */
    public static void init(int inSampleRate, int outChannel, int outSampleRate, int brate, int quality) {
        channels = outChannel;
        encoder = new LameEncoder(new AudioFormat(inSampleRate, 16, outChannel, true, false), brate, LameEncoder.CHANNEL_MODE_AUTO, quality, false);
        encoder.setTargetFormat(new AudioFormat(outSampleRate, 16, outChannel, true, false));
    }

    /** Encodes nsamples samples per channel into mp3buf; returns the bytes written (frames still filling stay in the encoder). */
    public static int encode(short[] bufferLeft, short[] bufferRight, int nsamples, byte[] mp3buf) {
        byte[] pcm = new byte[nsamples * channels * 2];
        for (int i = 0, o = 0; i < nsamples; i++) {
            for (int c = 0; c < channels; c++) {
                short s = c == 0 ? bufferLeft[i] : bufferRight[i];
                pcm[o++] = (byte) s;
                pcm[o++] = (byte) (s >> 8);
            }
        }
        return encoder.encodeBuffer(pcm, 0, pcm.length, mp3buf);
    }

    /** Writes the frames still held in the encoder into mp3buf; returns the bytes written. */
    public static int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }
}
