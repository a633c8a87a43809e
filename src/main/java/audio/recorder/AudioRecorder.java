/*
 * Records 16-bit mono PCM from the microphone and passes it through a RingBuffer to
 * Mp3EncodeThread, which writes the MP3 file. startRecording builds the recorder, ring, output
 * stream and encoder once, waits for the encoder's handler, then has the encoder pull a chunk
 * every 160 frames. A separate reading thread fills the ring, computes a volume level and reports
 * progress until recording is cleared.
 */
package audio.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import com.tencent.cloud.qcloudasrsdk.QCloudLameUtil;
import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudAudioMp3RecoderService;
import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudAudioSampleFrequence;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 音频录制类
 */
public class AudioRecorder {
    // 录音、编码音频配置

    public QCloudAudioSampleFrequence sampleFrequency;

    /**
     * Sample rate in Hz. With the 160-frame notification period set in startRecording, the encoder
     * is notified every 10 ms.
     */
    public int sampleRate = 16000;
    public int channelBits = AudioFormat.CHANNEL_IN_MONO;
    /**
     * Size in bytes of each AudioRecord read and of each encoder chunk. startRecording derives it
     * as a whole number of 160-frame blocks.
     */
    public int bufferSize;
    public int volume;
    // 音频录制器
    public AudioRecord audioRecord = null;
    public byte[] readBuffer;
    // AudioRecord的线程保存PCM数据到RingBuffer，Mp3Encoder线程读取RingBuffer中的PCM数据并编码压缩。以下是RingBuffer类
    public RingBuffer ringBuffer;

    // 临时音频文件
    public File outputFile;
    public String outputPath;
    // 文件写出流
    public FileOutputStream outputStream = null;

    // PCM编码线程
    public Mp3EncodeThread encoder;



    // 是否正在录音
    public boolean recording = false;

    public interface RecordListener {
    }

    public RecordListener listener;
    public long startTime;
    public long stopTime;
    // recorded milliseconds, summed over the starts and stops of this recorder
    public long duration;
    static {
        System.loadLibrary("mp3lame");
    }

    public AudioRecorder(String voicePath) {
        this.sampleFrequency = QCloudAudioSampleFrequence.PCM_16BIT;
        this.outputPath = voicePath;
    }

    /**
     * 1、通过AudioRecord录制PCM的16位格式数据，每次循环将录制的数量放入PCM的临时缓冲区中
     * 2、返回的读取数据长度计算此次声音强度，根据强度进行UI展示
     */
    public void startRecording() throws FileNotFoundException {
        if (recording) {
            return;
        }
        if (audioRecord == null) {
            lastFrameTime = this.lastTimestamp = startTime = 0;


                    /*
                     * 帧长为160个抽样点，初始化RingBuffer，初始化读取缓冲区
                     * 缓冲区大小：（最小缓冲区/每帧大小）向上取160的整数倍   一帧=(1 / (16000 / 160)  = 采集的间隔0.01s
                     */

            // 每帧的大小 = (16 * 1 / 8) = 2
            int bytePerFrame = sampleFrequency.getBytesPerFrame();

            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                    channelBits, sampleFrequency.getAudioFormat()) / bytePerFrame;

            int frameSize = 160;

            // Rounds the frame count up to a multiple of 160. A minimum of 1000 bytes is 500
            // frames, and 500 % 160 = 20, so 140 frames are added to give 640 frames and a
            // bufferSize of 1280 bytes.
            if (minBufferSize % frameSize != 0) {
                minBufferSize += (frameSize - minBufferSize % frameSize);
            }

            bufferSize = minBufferSize * bytePerFrame;

            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                    channelBits, sampleFrequency.getAudioFormat(),
                    bufferSize);

            // The recorder built just above is released at once and replaced. On Android Q the
            // replacement uses the VOICE_COMMUNICATION source, and on every other level it uses
            // the MIC source.
            audioRecord.release();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate,
                        channelBits, sampleFrequency.getAudioFormat(),
                        bufferSize);
            } else {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                        channelBits, sampleFrequency.getAudioFormat(),
                        bufferSize);
            }

            //新建一个可循环使用的缓冲区，大小为10倍bufferSize
            ringBuffer = new RingBuffer(10 * bufferSize);

            readBuffer = new byte[bufferSize];

            //初始化Lame，使用配置文件格式为MP3
            QCloudLameUtil.init(sampleRate, 1, sampleRate, 32, 7);

            outputFile = new File(outputPath);
            if (!outputFile.getParentFile().exists()) {
                outputFile.getParentFile().mkdirs();
            }

            outputStream = new FileOutputStream(outputFile);

            // 启动MP3编码线程，从RingBuffer读取数据
            encoder = new Mp3EncodeThread(ringBuffer, outputStream, bufferSize);

            encoder.start();

            // 等待编码线程创建好handler
            try {
                // run() counts the latch down only after creating handler, so waiting here keeps
                // the next call from receiving a null handler.
                encoder.latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Position callbacks, and so encodeChunk, run on the encoder thread's looper, not on
            // the reading thread.
            audioRecord.setRecordPositionUpdateListener(encoder, encoder.handler);

            // 设置间隔多少个frame触发设置的positionUpdateListener
            audioRecord.setPositionNotificationPeriod(160);
        }

        // On a later call, when the recorder is already built, setup is skipped and the same
        // recorder, ring and encoder are resumed.
        audioRecord.startRecording();

        startTime = System.currentTimeMillis();

        new Thread() {
            @Override
            public void run() {
                // recording is set from inside the new thread, and the loop ends once it is false
                // or audioRecord is null.
                recording = true;
                while (recording) {
                    if (audioRecord == null) {
                        return;
                    }
                    // end is the number of bytes actually read; zero or a negative error code
                    // skips the chunk.
                    int end = audioRecord.read(readBuffer, 0, bufferSize);

                    if (end <= 0) {
                        continue;
                    }

                    RingBuffer ringBuffer = AudioRecorder.this.ringBuffer;
                    byte[] data = readBuffer;
                    int loop_idx;

                    int size_to_write;

                    size_to_write = end;

                    //如果当前buffer还有空闲空间，继续存入数据，否则丢弃此次数据
                    int avail_space = ringBuffer.countAvailable(true);
                    // A full ring drops the whole chunk, and a partly full one takes only what
                    // fits. With 500 bytes free, a 1280-byte read stores 500 bytes and drops 780.
                    if (avail_space != 0) {
                        if (size_to_write > avail_space) {
                            //数据尺寸 大于 buffer 可用空间，就只写入可用空间大小的数据
                            size_to_write = avail_space;
                        }

                        //写数据逻辑
                        for (loop_idx = 0; loop_idx < size_to_write; loop_idx++) {//读一次处理一次
                            // the byte is stored before writeIndex shows it to the encoder thread
                            ringBuffer.buffer[ringBuffer.writeIndex] = data[loop_idx];
                            ringBuffer.writeIndex++;
                            if (ringBuffer.writeIndex == ringBuffer.capacity) {
                                ringBuffer.writeIndex = 0;
                            }
                        }
                    }


                    byte[] buffer = AudioRecorder.this.readBuffer;
                    int size = end;
                    double v = 0;
                    // 将 buffer 内容取出，进行平方和运算
                    for (int i = 0; i < size; i++) {
                        // Each byte is squared as a signed value, so the root mean square is taken
                        // over bytes. Bytes 10 and -10 give 200 / 2 = 100, which makes the volume
                        // 10.
                        v += buffer[i] * buffer[i];
                    }

                    // 平方和除以数据总长度，得到音量大小。
                    if (size > 0) {
                        volume = (int) Math.sqrt(v / size);
                    }

                    int currentVolume = volume;
                    if (currentVolume >= 2000) {
                        currentVolume = 2000;
                    }

                    int totalBytes = encoder.totalBytes;
                    long time = System.currentTimeMillis() - startTime;
                    if (listener != null) {
                        // The listener must be a QCloudAudioMp3RecoderService, or this cast throws
                        // and ends the reading thread.
                        QCloudAudioMp3RecoderService.RecordProgressListener callback = ((QCloudAudioMp3RecoderService) AudioRecorder.this.listener).progressListener;
                        // 通知当前音量、录音秒数和已编码字节数
                        if (callback != null) {
                            // Elapsed time is reported in whole seconds since the last start, so
                            // 2500 ms reports 2.
                            callback.onProgress(currentVolume, (int) (time / 1000), totalBytes);
                        }
                    }

                }

            }
        }.start();

    }

    public long lastFrameTime;
    public long lastTimestamp;

}
