/*
 * Holds one shared OkHttpClient. download enqueues an asynchronous GET whose response
 * ApkDownloadCallback writes to dirPath/fileName.
 */
package app.update;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Downloader {
  public static Downloader instance = new Downloader();

  public final OkHttpClient client = new OkHttpClient();

  /** 异步下载 url 到 dirPath/fileName，结果交给 ApkDownloadCallback */
  public void download(String url, String dirPath, String fileName, DownloadListener listener) {
    client.newCall(new Request.Builder().url(url).build()).enqueue(new ApkDownloadCallback(this, listener, dirPath, fileName));
  }

  /**
   * Declares no methods; ApkDownloadCallback casts it to PdfActivity.PdfDownloadListener.
   */
  public interface DownloadListener {

  }
}
