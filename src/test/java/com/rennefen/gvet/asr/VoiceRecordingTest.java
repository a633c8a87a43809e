/*
 * Checks the recorder service's output as MP3 bytes and then as sound. The fake microphone
 * supplies one second of a 440 Hz tone, and the service records until the recorder has read all of
 * it. Stopping leaves the file at outputPath, which must consist of whole 144-byte frames, each
 * with the expected header bits. decode runs those frames through the jump3r decoder, and the
 * upward crossings in the decoded samples must give back the tone's frequency.
 */
package com.rennefen.gvet.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudAudioMp3RecoderService;

import de.sciss.jump3r.mp3.MP3Data;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

/** Recording: microphone PCM → ring buffer → MP3 encoder thread → the service's mp3 file. */
@RunWith(RobolectricTestRunner.class)
// instrumented, so the recorder's System.loadLibrary("mp3lame") is Robolectric's no-op (the LAME stand-in is Java)
@Config(instrumentedPackages = "audio.recorder")
public class VoiceRecordingTest {

    @After
    public void restoreMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void oneSecondOfSpeechBecomesMp3FileOfItsFrames() throws Exception {
        Microphone microphone = Microphone.install(16000);
        QCloudAudioMp3RecoderService service = Robolectric.buildService(QCloudAudioMp3RecoderService.class).create().get();

        service.startRecording();
        microphone.awaitDrained();
        service.stopRecording();

        // 16 kHz mono at 32 kbit/s: MPEG-2 Layer III frames of 144 bytes, back to back
        byte[] mp3 = Files.readAllBytes(new File(service.outputPath).toPath());
        assertEquals(0, mp3.length % 144);
        for (int i = 0; i < mp3.length; i += 144) {
            // The mask clears the low six bits of each four-byte header, so only the higher bits
            // are compared with the expected value.
            assertEquals("frame at " + i, 0xFFF348C0, ByteBuffer.wrap(mp3, i, 4).getInt() & 0xFFFFFFC0);
        }
        // decoded, they give the second's samples (the last frames come from the flush on stop) as a 440 Hz tone
        short[] pcm = decode(mp3);
        // At least the 16000 samples fed in; the frames and the flush can add more.
        assertTrue(pcm.length >= 16000);
        int first = -1, last = 0, cycles = 0;
        for (int i = 1; i < pcm.length; i++) {
            // Counts upward crossings of 1000 rather than 0, well inside the 8000 amplitude, so
            // small ripples near zero are not taken for cycles.
            if (pcm[i - 1] < 1000 && pcm[i] >= 1000) {
                // first keeps the index of the first crossing, while last moves to each new one.
                first = first < 0 ? i : first;
                last = i;
                cycles++;
            }
        }
        // A full second at 440 Hz gives about 440 crossings, so more than 400 shows that most of
        // the tone survived encoding.
        assertTrue(cycles > 400);
        // cycles - 1 whole periods lie between first and last. For example, 440 crossings about
        // 36.36 samples apart span about 15964 samples, and 16000 × 439 / 15964 ≈ 440, within the
        // 1 Hz tolerance.
        assertEquals(440, 16000.0 * (cycles - 1) / (last - first), 1);
    }

    private static short[] decode(byte[] mp3) {
        MPGLib mpg = new MPGLib();
        Interface intf = new Interface();
        Common common = new Common();
        // The decoder's modules are wired to each other before hip_decode_init is called.
        mpg.setModules(intf, common);
        intf.setModules(new VBRTag(), common);
        MPGLib.mpstr_tag stream = mpg.hip_decode_init();
        short[] left = new short[1152], right = new short[1152], pcm = new short[0];
        for (int i = 0; i < mp3.length; i += 144) {
            // Feeds one 144-byte frame per call; only a positive result appends samples, and a
            // result of zero or less adds nothing.
            int n = mpg.hip_decode1_headers(stream, Arrays.copyOfRange(mp3, i, i + 144), 144, left, right, new MP3Data());
            if (n > 0) {
                pcm = Arrays.copyOf(pcm, pcm.length + n);
                // Only the left buffer is kept, the recording being mono.
                System.arraycopy(left, 0, pcm, pcm.length - n, n);
            }
        }
        return pcm;
    }
}
