/*
 * Recording starts at once when the recorder service is already bound; otherwise start() sets a
 * flag and binds, and onServiceConnected reads that flag to start recording once the binder
 * arrives. stop() clears the flag, so a stop that comes before binding completes cancels the
 * pending start. When the service is bound, stop() asks it to stop recording. A missing output
 * file at start is reported to the recognizer's listener as a null result carrying the exception.
 */
package asrsdk.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudAudioMp3RecoderService;

import java.io.FileNotFoundException;

/**
 * Voice input: binds the recorder service, records on start(), and on stop() the service hands the
 * mp3 clip to recognizer, which reports the text to its listener.
 */
public class RecognizerController implements ServiceConnection {

    public final Context context;
    public final OneSentenceRecognizer recognizer;
    public QCloudAudioMp3RecoderService service;
    private boolean startWhenBound;

    public RecognizerController(Context context, OneSentenceRecognizer recognizer) {
        this.context = context;
        this.recognizer = recognizer;
    }

    public void start() {
        if (service != null) {
            record();
        } else {
            // bindService returns before the binder arrives, so the pending start is remembered
            // here for onServiceConnected.
            startWhenBound = true;
            context.bindService(new Intent(context, QCloudAudioMp3RecoderService.class), this, Context.BIND_AUTO_CREATE);
        }
    }

    public void stop() {
        // Cleared before the null check, so it also cancels a start still waiting for the bind.
        startWhenBound = false;
        if (service != null) {
            service.stopRecording();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = ((QCloudAudioMp3RecoderService.RecorderBinder) binder).getService();
        // The callback is attached on every connection, so a service that reconnects reports to
        // this controller again.
        service.callback = new RecorderCallback(this);
        if (startWhenBound) {
            record();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // With service null, the next start() binds again instead of calling a dead service.
        service = null;
    }

    private void record() {
        try {
            service.startRecording();
        } catch (FileNotFoundException e) {
            // The failure goes to the same listener that receives recognition text, as a null
            // result with the exception.
            recognizer.listener.onResult(null, e);
        }
    }

    public static class RecorderCallback implements QCloudAudioMp3RecoderService.RecordCallback {
        public final RecognizerController controller;

        public RecorderCallback(RecognizerController controller) {
            this.controller = controller;
        }
    }
}
