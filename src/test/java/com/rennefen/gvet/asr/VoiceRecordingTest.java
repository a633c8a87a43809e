package com.rennefen.gvet.asr;

import static org.junit.Assert.assertEquals;

import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudAudioMp3RecoderService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.file.Files;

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

        // 16 kHz mono at 32 kbit/s: MPEG-2 Layer III frames of 576 samples and 144 bytes; the
        // last, partly filled frame is written when the encoder is flushed on stop
        byte[] mp3 = Files.readAllBytes(new File(service.outputPath).toPath());
        int frames = (16000 + 575) / 576;
        assertEquals(frames * 144, mp3.length);
        for (int i = 0; i < frames; i++) {
            assertEquals("frame " + i, 0xFFF348C0, (mp3[i * 144] & 0xFF) << 24 | (mp3[i * 144 + 1] & 0xFF) << 16
                    | (mp3[i * 144 + 2] & 0xFF) << 8 | (mp3[i * 144 + 3] & 0xFF));
        }
    }
}
