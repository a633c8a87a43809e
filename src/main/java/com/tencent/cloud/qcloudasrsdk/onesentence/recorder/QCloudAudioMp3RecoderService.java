/*
 * Android bound service that records microphone audio to a timestamped mp3 file and, on stop,
 * hands that file to a one-sentence recognizer. Clients bind, get the instance from
 * RecorderBinder, then call startRecording and stopRecording in turn; the recording flag makes a
 * repeated call a no-op. stopRecording shuts down capture and the encoder thread, closes the
 * output, feeds the file to the recognizer when a callback is set, requests a media scan and drops
 * the recorder.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence.recorder;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import asrsdk.core.OneSentenceRecognizer;
import asrsdk.core.RecognizerController;
import audio.recorder.AudioRecorder;
import audio.recorder.Mp3EncodeThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class QCloudAudioMp3RecoderService extends Service implements AudioRecorder.RecordListener {
    public static final String TAG = QCloudAudioMp3RecoderService.class.getSimpleName();
    public RecordCallback callback = null;
    // progress while recording: volume, whole seconds, encoded bytes (AudioRecorder calls it)
    public RecordProgressListener progressListener;

    public String outputDir = null;

    public String outputPath = null;

    public boolean recording = false;

    public AudioRecorder recorder;

    @Override
    public IBinder onBind(Intent intent) {
        return new RecorderBinder();
    }

    public QCloudAudioMp3RecoderService() {
        // Files go in a recordmp3 folder under the JVM temp directory, or under the working
        // directory if that property is unset; the trailing slash lets startRecording append a
        // file name directly.
        String audioFilePath = new File(System.getProperty("java.io.tmpdir", ".")).getPath() + "/recordmp3/";
        Handler handler = new Handler(){
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
            }
        };
        File out= new File(audioFilePath);
        if(!out.exists()){
            out.mkdirs();
        }
        outputDir = audioFilePath;
    }

    public boolean startRecording() throws FileNotFoundException {
        if (recording){
            return this.recording;
        }
        recording = true;
        long start = System.currentTimeMillis();
        // A new AudioRecorder and path are made only when none is held, which is the case on the
        // first start and after each stop.
        if (null == recorder) {
            // The file name is the start time as yyyyMMddHHmmss digits, so two starts within the
            // same second map to the same path.
            DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String outDate = format.format(System.currentTimeMillis());
            this.outputPath =  outputDir + outDate + ".mp3";
            System.out.println("path "+this.outputPath);
            recorder = new AudioRecorder(this.outputPath);
            recorder.listener = this;
        }
        recorder.startRecording();
        return this.recording;
    }

    public boolean stopRecording(){
        if (!recording){
            return this.recording;
        }
        recording = false;
        // The elapsed time of this run is added to the recorder's duration; for example, a
        // startTime of 1000 ms and a stop at 4500 ms add 3500.
        AudioRecorder recorder = this.recorder;
        recorder.recording = false;
        recorder.stopTime = new Date().getTime();
        recorder.duration = recorder.duration + (recorder.stopTime - recorder.startTime);
        try {
            // Capture stops before the encoder is awaited; if there is no encoder, requireNonNull
            // throws NullPointerException, which only the finally block handles, so recognition,
            // the media scan and the reset are skipped.
            if (null != recorder.audioRecord) {
                recorder.audioRecord.stop();
                recorder.audioRecord.release();
                recorder.audioRecord = null;
            }
            Mp3EncodeThread encoder = recorder.encoder;
            Objects.requireNonNull(encoder);
            try {
                encoder.latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Posts message 1 to the encoder's handler, then join blocks until the encoder thread
            // ends, so the output stream closes only after encoding.
            Message.obtain(encoder.handler, 1).sendToTarget();
            recorder.encoder.join();
            if (recorder.listener != null) {
                // 回调
                AudioRecorder.RecordListener listener = recorder.listener;
            }
        } catch (InterruptedException e) {
            // interrupted while waiting for the encoder thread; the output stream is still closed below
        } finally {
            if(recorder.outputStream != null){
                try {
                    recorder.outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (callback != null) {
            // hand the finished mp3 file to the recognizer
            OneSentenceRecognizer recognizer = ((RecognizerController.RecorderCallback) callback).controller.recognizer;
            recognizer.audioFilePath = outputPath;
            FileInputStream stream = null;
            try {
                File file = new File(recognizer.audioFilePath);
                stream = new FileInputStream(file);
                // The whole mp3 file is loaded into one array and sent in a single recognize call
                // tagged "mp3", using the engine type from the recognizer's config.
                byte[] data = new byte[stream.available()];
                stream.read(data);
                recognizer.recognize(data, "mp3", recognizer.config.engineType);
            } catch (Exception e) {
                e.printStackTrace();
                // A recognition error goes to the recognizer's listener; the media scan and the
                // recorder reset below still run.
                recognizer.listener.onResult(null, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs whether or not a callback is set.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri1 = Uri.fromFile(new File(outputPath));
        scanIntent.setData(uri1);
        sendBroadcast(scanIntent);
        // Clearing the recorder makes the next startRecording build a fresh AudioRecorder with a
        // new file name.
        this.recorder = null;
        return this.recording;
    }

    public interface RecordCallback{

    }

    public interface RecordProgressListener {
        void onProgress(int volume, int seconds, int encodedBytes);
    }

    public class RecorderBinder extends Binder{
        public QCloudAudioMp3RecoderService getService() {
            return QCloudAudioMp3RecoderService.this;
        }
    }
}
