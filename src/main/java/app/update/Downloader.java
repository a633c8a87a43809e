package app.update;

import okhttp3.OkHttpClient;

public class Downloader {
  public static Downloader instance;

  public final OkHttpClient client = new OkHttpClient();

  public interface DownloadListener {

  }
}
