/*
 * Fixed-size byte ring shared by two threads: AudioRecorder's reading thread writes at writeIndex
 * and Mp3EncodeThread reads at readIndex. Each thread indexes buffer directly and uses
 * countAvailable to bound its copy.
 */
package audio.recorder;

/**
 * 录音缓存区
 */
public class RingBuffer {
    public byte[] buffer;
    // 读指针
    public volatile int readIndex;
    // 写指针
    public volatile int writeIndex;
    // 总缓存区尺寸
    public int capacity;

    public RingBuffer(int size) {
        this.capacity = size;
        this.buffer = new byte[capacity];
        this.readIndex = 0;
        this.writeIndex = 0;
    }


    //计算当前缓存区可用的空间大小
    //  如果是供AudioRecord线程写入: loopType参数设为true。
    //  如果是供Mp3EncodeThread线程读取: loopType参数设为false。
    public final int countAvailable(boolean loopType) {
        if (loopType) {
            if (writeIndex > readIndex) {
                // One slot stays unused so that equal indices mean empty. With capacity 10, write
                // 7 and read 2, 4 bytes may be written and 5 read.
                return capacity - writeIndex + readIndex - 1;
            } else if (writeIndex < readIndex) {
                return readIndex - writeIndex - 1;
            } else {
                // 缓存区为空
                return capacity - 1;
            }
        } else {
            if (writeIndex > readIndex) {
                return writeIndex - readIndex;
            } else if (writeIndex < readIndex) {
                return capacity - readIndex + writeIndex;
            } else {
                // 无可用数据
                return 0;
            }
        }
    }
}
