/*
 * Runnable that completes a successful PDF download: it toasts the saved location, dismisses the
 * loading dialog and opens the downloaded file in the PDF screen.
 */
package app.observers;

import com.rennefen.gvet.ui.page.mine.PdfActivity.PdfDownloadListener;

import java.io.File;

public class PdfDownloadSuccessTask implements Runnable {


    public final PdfDownloadListener host;

    public PdfDownloadSuccessTask(PdfDownloadListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showShortToast(new StringBuilder("下载成功,地址:\n").append(host.activity.saveurl).append(host.fileName).toString());
        host.activity.hideLoadingDialog();
        // saveurl and fileName are joined with no separator added, the same way the toast above
        // builds the path.
        File file = new File(host.activity.saveurl + host.fileName);
        String pathText = "路径2：" + file;
        host.activity.loadPdf(file);
    }
}
