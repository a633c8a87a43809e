/*
 * Feeds the Robolectric shadow AudioRecord a prepared buffer of PCM and lets a test wait, with the
 * main looper running, until the recorder has read all of it. install builds the tone and
 * registers it as the shadow's source. The recorder thread pulls bytes through readInByteArray,
 * which advances a shared offset and sets a flag when a read comes back empty. awaitDrained polls
 * that flag; the general await polls any condition.
 */
package com.rennefen.gvet.asr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowAudioRecord;

import java.util.function.BooleanSupplier;

/** The device microphone under Robolectric: the shadow AudioRecord reads a fixed tone of 16-bit little-endian samples, then silence (reads of 0 bytes). */
final class Microphone implements ShadowAudioRecord.AudioRecordSource {

    private final byte[] pcm;
    private int offset;
    /**
     * volatile because the recorder's reading thread writes it while the test thread polls it.
     */
    private volatile boolean drained;

    private Microphone(int samples) {
        // Two bytes per sample, so 16000 samples give 32000 bytes: one second at 16 kHz.
        pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            // A 440 Hz sine of amplitude 8000, so one period is 16000 / 440 ≈ 36.4 samples; each
            // sample is stored low byte first.
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
    }

    /** Puts a microphone that will give this many samples (16 kHz) in place of the device's. */
    static Microphone install(int samples) {
        Microphone microphone = new Microphone(samples);
        ShadowAudioRecord.setSource(microphone);
        return microphone;
    }

    @Override
    public synchronized int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        // Copies what remains, up to the requested size; once the buffer is used up, every read
        // returns 0.
        int n = Math.min(sizeInBytes, pcm.length - offset);
        System.arraycopy(pcm, offset, audioData, offsetInBytes, n);
        offset += n;
        // the recorder came back after the last samples, so it has stored them
        drained = n == 0;
        return n;
    }

    /** Waits (at most 10 s, idling the main looper) until the recorder has taken all samples. */
    void awaitDrained() throws InterruptedException {
        await(() -> drained);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s limit; each round idles the main looper so work posted
        // there can run and change the condition.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle and check after the loop, so a condition met during the final sleep still
        // passes.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
