/*
 * Background job that downloads the update package for UpdateService and tells the service's
 * handler how it went. It calls service.downloadApk with the service's URL and the path in
 * ApkFileUtils.apkFile. If a positive size comes back and the file exists, the in-progress marker
 * is removed from the name, the file is renamed, and the new path is stored in
 * ApkFileUtils.installFile. The handler then gets the service's downloadMessage with what = 1; any
 * exception sends it with what = 0.
 */
package app.update;

import android.os.Message;

import com.rennefen.gvet.data.version.UpdateService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ApkDownloadTask implements Runnable {
    public final UpdateService service;
    public final long startTime;

    public ApkDownloadTask(UpdateService service, long startTime) {
        this.service = service;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        UpdateService service = this.service;
        long startTime = this.startTime;
        //保存路径
        try {
            // ApkFileUtils.apkFile must be set before this runs, or toString throws and the
            // failure message is sent.
            long downloadSize = service.downloadApk(service.apkUrl, ApkFileUtils.apkFile.toString());
            // A size of zero or less sends no message at all.
            if (downloadSize > 0) {
                //下载完成
                if (ApkFileUtils.apkFile.exists()) {
                    String str = ApkFileUtils.apkFile.getAbsolutePath();
                    // Cuts at the last underscore, e.g. "x.apk_temp" becomes "x.apk"; a path with
                    // no underscore throws here and ends in the what = 0 branch.
                    str = str.substring(0,str.lastIndexOf("_"));//去掉正在下载的标记
                    File temp = new File(str);
                    // installFile is assigned before the rename, so it names the target path.
                    ApkFileUtils.installFile = temp;
                    ApkFileUtils.apkFile.renameTo(temp);
                }
                // The same Message object is reused for success and failure; only its what field
                // changes.
                Message message = service.downloadMessage;
                message.what = 1;
                service.updateHandler.sendMessage(message);
            }

            long endTime = new Date().getTime();
            long diffTime = endTime - startTime;

            Date d = new Date(diffTime);
            SimpleDateFormat fmt = new SimpleDateFormat("mm:ss:SSS");

            String costTime = fmt.format(d);

        } catch (Exception e) {
            e.printStackTrace();
            Message message = service.downloadMessage;
            message.what = 0;
            service.updateHandler.sendMessage(message);
        }
    }
}
