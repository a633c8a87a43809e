/*
 * Runs a looper thread that turns PCM from the shared RingBuffer into MP3 bytes appended to the
 * output stream. run() creates the EncodeHandler and releases the latch that startRecording waits
 * on. AudioRecord's periodic notifications are delivered on this looper, and each one calls
 * encodeChunk. A STOP message drains the ring, flushes the encoder and ends the loop.
 */
package audio.recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.cloud.qcloudasrsdk.QCloudLameUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;

/**
 * Mp3编码线程
 */
public class Mp3EncodeThread extends Thread implements AudioRecord.OnRecordPositionUpdateListener {
    public static final String TAG = Mp3EncodeThread.class.getSimpleName();

    // 编码一次的数据大小
    public int bufferSize;

    // pcm数据临时存储区
    public byte[] pcmBuffer;

    // mp3数据临时存储区
    public byte[] mp3Buffer;

    public FileOutputStream output;
    public RingBuffer buffer;
    public EncodeHandler handler;
    /**
     * Running total of MP3 bytes produced, which the recorder's reading thread reads for its
     * progress report.
     */
    public int totalBytes;

    public CountDownLatch latch = new CountDownLatch(1);

    public Mp3EncodeThread(RingBuffer buffer, FileOutputStream output, int bufferSize) {
        this.output = output;
        this.buffer = buffer;
        this.bufferSize = bufferSize;
        // pcmBuffer holds one chunk, and mp3Buffer is sized from it: a 1280-byte chunk gives 7200
        // + 1280 * 2 * 1.25 = 10400 bytes.
        this.pcmBuffer = new byte[this.bufferSize];
        // mp3缓冲区大小：pcm长度 * 2 * 1.25 + 7200

        this.mp3Buffer = new byte[(int) (7200 + (pcmBuffer.length * 2 * 1.25))];
        this.totalBytes = 0;
    }


    @Override
    public void run() {
        //子线程进行mp3编码
        Looper.prepare();
        handler = new EncodeHandler(this);
        latch.countDown();
        // loop() blocks until the STOP handler quits the looper, so the thread lives as long as
        // encoding continues.
        Looper.loop();
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    /**
     * 定义间隔时间 通知一次：执行编码任务
     */
    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        encodeChunk();
    }

    /**
     * 编码数据
     *      1、将缓冲区中的数据读取一次，循环写入到pcmBuffer中。
     *      2、将pcm数据编码生成mp3，写入到文件中。
     *      返回此次从缓冲区读取的数据大小。
     *
     */
    public final int encodeChunk() {
        RingBuffer ringBuffer = this.buffer;
        byte[] pcmBuffer = this.pcmBuffer;
        int bufferSize = this.bufferSize;
        int pcm_loop_idx;

        int size_to_read;

        size_to_read = bufferSize;

            /*读一次处理一次*/

            //当前现有数据大小
            int avail_data = ringBuffer.countAvailable(false);
            //没有数据时
            if (avail_data == 0) {
                size_to_read = 0 ;
            } else {
                // ring buffer里如果有多余BBUFFER_SIZE的数据，则每次只取返回BBUFFER_SIZE的尺寸
                if (size_to_read > avail_data) {
                    // At most bufferSize bytes are taken per call, and fewer when the ring holds
                    // less; for example, 300 available bytes give a 300-byte chunk.
                    size_to_read = avail_data;
                }
                for (pcm_loop_idx = 0; pcm_loop_idx < size_to_read; pcm_loop_idx++) {
                    pcmBuffer[pcm_loop_idx] = ringBuffer.buffer[ringBuffer.readIndex++];
                    if (ringBuffer.readIndex == ringBuffer.capacity) {
                        ringBuffer.readIndex = 0;
                    }
                }
            }

            //转换后的数据长度
            int write_size = 0;

            if (size_to_read > 0) {
                // Bytes are read as little-endian 16-bit samples, so a 300-byte chunk is 150
                // samples, and an odd trailing byte is left out of the conversion.
                short[] leftSamples = new short[size_to_read / 2];
                ByteBuffer.wrap(pcmBuffer).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(leftSamples);
                // The same mono array is passed as both the left and the right input.
                write_size = QCloudLameUtil.encode(leftSamples, leftSamples, size_to_read / 2, mp3Buffer);
                try {
                    totalBytes += write_size;
                    output.write(mp3Buffer, 0, write_size);
                } catch (IOException e) {

                }
            }
            // Returning the byte count lets the STOP handler keep looping until the ring is empty.
            return size_to_read ;
    }

    public static class EncodeHandler extends Handler{

        /**
         * The encoder is held weakly, so the handler does not keep the thread object reachable.
         */
        public WeakReference<Mp3EncodeThread> encoderRef;

        public EncodeHandler(Mp3EncodeThread encoder){
            this.encoderRef = new WeakReference<>(encoder);
        }

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == STOP){
                Mp3EncodeThread encoder = encoderRef.get();
                // Drains every remaining chunk, then discards pending messages and writes whatever
                // the encoder still buffers before quitting the looper.
                while (encoder.encodeChunk() > 0) {
                }
                removeCallbacksAndMessages(null);
                int flush = QCloudLameUtil.flush(encoder.mp3Buffer);
                if (flush > 0) {
                    try {
                        encoder.output.write(encoder.mp3Buffer, 0, flush);
                    } catch (IOException e) {
                    }
                }
                getLooper().quit();
            }
            super.handleMessage(msg);
        }
    }

    private static final int STOP = 1;
}
