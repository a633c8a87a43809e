/*
 * Runnable that reports a failed PDF download on the PDF screen by toasting a failure and
 * dismissing the loading dialog.
 */
package app.observers;

import com.rennefen.gvet.ui.page.mine.PdfActivity.PdfDownloadListener;

public class PdfDownloadFailTask implements Runnable {

    public final PdfDownloadListener host;

    public PdfDownloadFailTask(PdfDownloadListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showShortToast("下载失败");
        host.activity.hideLoadingDialog();
    }
}
