/*
 * Callbacks a download task reports through: start, progress as a long loaded size, and finish.
 */
package app.download.listener;

/**
 * 下载任务 listener
 */
public interface DownloadListener {
    void onStart();
    void onProgress(long loadSize);
    void onFinish();
}
