/*
 * OkHttp callback that saves a downloaded response to dirPath/fileName and reports the outcome on
 * the UI thread. The body is streamed into a FileOutputStream in 2048-byte chunks. Then a
 * PdfDownloadSuccessTask is posted, and any failure posts a PdfDownloadFailTask instead. Both
 * tasks go through the listener's activity. The listener is cast to
 * PdfActivity.PdfDownloadListener on every path, so Downloader.download must be given that type.
 */
package app.update;

import app.observers.PdfDownloadFailTask;
import app.observers.PdfDownloadSuccessTask;

import com.rennefen.gvet.ui.page.mine.PdfActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApkDownloadCallback implements Callback {

    public final Downloader downloader;

    /**
     * Declared as the empty DownloadListener interface, but only a PdfActivity.PdfDownloadListener
     * works here.
     */
    public final Downloader.DownloadListener listener;
    public final String dirPath;
    public final String fileName;

    public ApkDownloadCallback(Downloader downloader, Downloader.DownloadListener listener, String dirPath, String fileName) {
        this.downloader = downloader;
        this.listener = listener;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // Network-level failures never create a file; only the failure task is posted.
        PdfActivity.PdfDownloadListener pdfListener = (PdfActivity.PdfDownloadListener) listener;
        pdfListener.activity.runOnUiThread(new PdfDownloadFailTask(pdfListener));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream inputStream = null; //输入流
        byte[] buf = new byte[2048];   //缓存
        int len = 0;                   //长度
        FileOutputStream fileOutputStream = null; //输出流
        // 创建保存目录
        File saveDir = new File(dirPath);
        // mkdirs returns false both when the directory already exists and when it cannot be made;
        // createNewFile then returns false with no effect if a directory is already at that path.
        if (!saveDir.mkdirs()) {
            saveDir.createNewFile();
        }
        String saveFilePath = saveDir.getAbsolutePath();//文件报存目录
        try {
            // The stream is taken before the status check, so the finally block closes it even for
            // a non-2xx reply.
            inputStream = response.body().byteStream();
            // A non-success status is turned into an IOException so it goes through the same
            // failure path as write errors.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response.code());
            }
            long total = response.body().contentLength();
            File saveFile = new File(saveFilePath, fileName);
            String finalPath = "最终路径：" + saveFile;
            // Opening the stream truncates any existing file of the same name.
            fileOutputStream = new FileOutputStream(saveFile);

            // read returns -1 at end of stream; each pass writes only the len bytes actually read.
            while ((len = inputStream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
            }
            fileOutputStream.flush();

            //因为下载是在异步线程,所以UI操作需要放在主线程
            PdfActivity.PdfDownloadListener pdfListener = (PdfActivity.PdfDownloadListener) listener;
            // Success is reported only after every byte has been written and flushed.
            pdfListener.activity.runOnUiThread(new PdfDownloadSuccessTask(pdfListener));
        } catch (Exception e) {
            PdfActivity.PdfDownloadListener pdfListener = (PdfActivity.PdfDownloadListener) listener;
            pdfListener.activity.runOnUiThread(new PdfDownloadFailTask(pdfListener));

        } finally {
            // Close errors are swallowed so one failing close does not skip the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
