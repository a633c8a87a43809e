// Stands in for the Tencent ASR SDK's LAME (libmp3lame) wrapper: writes valid MPEG audio Layer III frames (header + zeroed side info, which decodes as silence) — one frame per 576/1152 input samples at the set rate and bitrate; the sound itself is not encoded.
package com.tencent.cloud.qcloudasrsdk;

public class QCloudLameUtil {

    private static final int[] RATES = {44100, 48000, 32000, 22050, 24000, 16000, 11025, 12000, 8000};
    private static final int[] KBPS_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] KBPS_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    private static byte[] header;
    private static int frameLength;
    private static int samplesPerFrame;
    private static int pending;

    /** outSampleRate and brate (kbit/s) fix the frame; the quality setting does not apply here. */
    public static void init(int inSampleRate, int outChannel, int outSampleRate, int brate, int quality) {
        int rate = 0;
        while (rate < RATES.length && RATES[rate] != outSampleRate) {
            rate++;
        }
        if (rate == RATES.length) {
            throw new IllegalArgumentException("sample rate " + outSampleRate);
        }
        boolean v1 = rate < 3;
        int kbps = 1;
        int[] table = v1 ? KBPS_V1 : KBPS_V2;
        while (kbps < table.length && table[kbps] != brate) {
            kbps++;
        }
        if (kbps == table.length) {
            throw new IllegalArgumentException("bitrate " + brate);
        }
        int version = rate < 3 ? 3 : rate < 6 ? 2 : 0;
        boolean mono = outChannel == 1;
        samplesPerFrame = v1 ? 1152 : 576;
        frameLength = (v1 ? 144 : 72) * brate * 1000 / outSampleRate;
        int sideInfo = v1 ? (mono ? 17 : 32) : (mono ? 9 : 17);
        header = new byte[4 + sideInfo];
        header[0] = (byte) 0xFF;
        header[1] = (byte) (0xE0 | version << 3 | 1 << 1 | 1);
        header[2] = (byte) (kbps << 4 | (rate % 3) << 2);
        header[3] = (byte) (mono ? 0xC0 : 0x00);
        pending = 0;
    }

    /** Takes nsamples more samples per channel; writes the frames they complete into mp3buf, returns the bytes written. */
    public static int encode(short[] bufferLeft, short[] bufferRight, int nsamples, byte[] mp3buf) {
        pending += nsamples;
        int frames = pending / samplesPerFrame;
        pending %= samplesPerFrame;
        return frames(frames, mp3buf);
    }

    /** Closes a partly filled last frame; returns the bytes written. */
    public static int flush(byte[] mp3buf) {
        int frames = pending > 0 ? 1 : 0;
        pending = 0;
        return frames(frames, mp3buf);
    }

    private static int frames(int count, byte[] out) {
        for (int i = 0; i < count; i++) {
            java.util.Arrays.fill(out, i * frameLength, (i + 1) * frameLength, (byte) 0);
            System.arraycopy(header, 0, out, i * frameLength, header.length);
        }
        return count * frameLength;
    }
}
