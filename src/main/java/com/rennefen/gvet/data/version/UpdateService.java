/*
 * Downloads a new APK in the background and reports progress through a status-bar notification.
 * The first start of the service reads the "apkURL" extra, prepares a timestamp-named ".apk_temp"
 * file in the app's external "apk" folder, deletes every other plain file there, builds the
 * notification and hands the service plus a start time to an ApkDownloadTask thread. downloadApk
 * streams a URL into a path and moves the progress notification in 5% steps, while updateHandler
 * reacts to result codes by installing the APK found in the folder and posting a completion
 * notice. State is shared through public fields and the static ApkFileUtils paths, so
 * onStartCommand must set the notification fields before downloadApk or the handler uses them.
 */
package com.rennefen.gvet.data.version;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.text.TextHelper;
import app.update.ApkFileUtils;
import app.update.ApkDownloadTask;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.config.TimeUtils;
import com.rennefen.gvet.ui.page.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class UpdateService extends Service {

    /**
     * Created fresh on the first start and only touched again once the shown progress reaches
     * 100%.
     */
    public Message downloadMessage;

    public NotificationManager notificationManager;
    /**
     * One builder serves both the progress updates and the completion notice, so each stage
     * overwrites the title, text and progress left by the previous one.
     */
    public NotificationCompat.Builder notificationBuilder;

    public Intent homeIntent;
    public PendingIntent contentIntent;

    /**
     * Holds the "apkURL" extra from the first start; it stays empty until then and later starts do
     * not refresh it.
     */
    public String apkUrl = "";

    /***** 是否是首次启动 */
    public boolean isFirstStart = true;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so this service can only be started, and callers get no
        // IBinder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leads straight to stopSelf; the setup below runs only for the first
        // non-null start, so repeated start requests do not launch a second download.
        if (intent != null) {
            if (isFirstStart) {
                // 获取传递过来的apk地址
                apkUrl = intent.getStringExtra("apkURL");
                // 生成时间戳
                String currentTimestamp = TimeUtils.getCurrentTimestamp();
                // 下载目录
                File downDir = getApplicationContext().getExternalFilesDir("apk");
                // Stored statically so that ApkFileUtils and the download task see the same folder
                // and target file.
                ApkFileUtils.downloadDir = downDir;
                // 使用时间戳作为apk文件名
                ApkFileUtils.apkFile = new File(TextHelper.appendThreeStringsBuilder(new StringBuilder().append(downDir), File.separator, currentTimestamp, ".apk_temp"));
                // The folder must exist before createNewFile below, so it is created here if
                // missing.
                if (!downDir.exists()) {
                    downDir.mkdirs();
                }
                // 创建下载的apk文件
                if (!ApkFileUtils.apkFile.exists()) {
                    try {
                        // A failure here is only printed, and the code goes on using the same
                        // path.
                        ApkFileUtils.apkFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // 删除除了当前下载的apk外的所有文件
                try {
                    // 检查downDir是否为目录
                    if (downDir.isDirectory()) {
                        // 获取目录中的所有内容，将其放在一个字符串数组中返回 fileList
                        String[] fileList = downDir.list();
                        if (fileList != null) {
                            // 遍历所有文件
                            for (int i = 0; i < fileList.length; i++) {
                                // 获取当前文件路径
                                String currentFileName = downDir.toString() + File.separator + fileList[i];
                                // Keeps only the file just created: with timestamp T, "T.apk_temp"
                                // survives while an older "S.apk_temp" or a leftover ".apk" is
                                // deleted, and subfolders are never touched.
                                if (!(currentTimestamp + ".apk_temp").equals(fileList[i])) {
                                    File apkFile = new File(currentFileName);
                                    // 如果当前文件不是文件夹
                                    if (!apkFile.isDirectory()) {
                                        //删除当前文件
                                        apkFile.delete();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // 8.0 以上需要特殊处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("updateMessage", "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setLightColor(Color.GREEN);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    notificationManager.createNotificationChannel(channel);
                    notificationBuilder = new NotificationCompat.Builder(UpdateService.this, "updateMessage");
                } else {
                    notificationBuilder = new NotificationCompat.Builder(UpdateService.this);
                }
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setWhen(System.currentTimeMillis()).setAutoCancel(true).setOngoing(false);
                notificationBuilder.setContentTitle(getString(R.string.pkg_update_download_ing));
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                homeIntent = new Intent();
                homeIntent.setClass(UpdateService.this, HomeActivity.class);
                // This PendingIntent is not attached to the builder here; updateHandler later
                // replaces contentIntent with one built from an empty Intent.
                contentIntent = PendingIntent.getActivity(UpdateService.this, 0, homeIntent, 0);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                long nowTime = new Date().getTime();
                downloadMessage = new Message();
                // The download runs off the main thread, and the task receives this service and
                // the start time in milliseconds.
                new Thread(new ApkDownloadTask(UpdateService.this, nowTime)).start();
                // Cleared only after the thread has started, so any later onStartCommand skips all
                // of this setup.
                isFirstStart = false;
            }
        } else {
            stopSelf();
        }
        // Returns the default Service result for this start.
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 执行下载新版本安装包
     */
    public long downloadApk(String apkURL, String inSavePath) throws Exception {
        // Returns the number of bytes written; a 404 raises an exception before any file is
        // opened, while other response codes go on to getInputStream.
        HttpURLConnection conn = (HttpURLConnection) new URL(apkURL).openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(10 * 1000);
        // Total size reported by the server, used as the divisor of the percentage below.
        long count = conn.getContentLength();
        if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
            throw new Exception("fail!");
        }
        InputStream is = conn.getInputStream();
        // Opened with append set to false, so any earlier content at inSavePath is replaced.
        OutputStream fos = new FileOutputStream(inSavePath, false);
        long readTotal = 0;
        byte[] buffer = new byte[1024];
        int readsize = 0;
        int downTotal = 0;
        while ((readsize = is.read(buffer)) != -1) {
            fos.write(buffer, 0, readsize);
            readTotal += readsize;
            // 每增加5%更新一次通知进度
            if (downTotal == 0 || (readTotal * 100 / count - 5) >= downTotal) {
                downTotal += 5;
                notificationBuilder.setContentTitle(getString(R.string.app_name));
                notificationBuilder.setContentText("下载：" + downTotal + "%");
                notificationBuilder.setProgress(100, downTotal, false);
                // Progress always goes to notification id 102, which the handler cancels on
                // success.
                notificationManager.notify(102, notificationBuilder.getNotification());
                if (downTotal == 100) {
                    downloadMessage.getCallback();
                }
            }
        }
        conn.disconnect();
        is.close();
        fos.close();
        // The byte total counts every chunk written, independent of the 5% display steps.
        return readTotal;
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * creates the service; msg.what 0 means an error, 1 means completion, and any other value
     * stops the service named by homeIntent.
     */
    @SuppressLint("HandlerLeak")
    public Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After any case the service stops itself, except when case 1 finds no APK and returns
            // early.
            switch (msg.what) {
                case 0:// 下载出错
                    notificationBuilder.setContentText(getString(R.string.pkg_update_download_err));
                    break;
                case 1:
                    // 下载完成，点击通知使用的空意图
                    Intent it = new Intent();
                    // The file to install is whatever APK name ApkFileUtils finds in the external
                    // "apk" folder, not the apkFile field.
                    String file = getExternalFilesDir("apk").toString();
                    String fileName = ApkFileUtils.findApkFileName(file);
                    // With no file found, the progress notification is removed and the method
                    // returns before stopSelf.
                    if (TextUtils.isEmpty(fileName)) {
                        notificationManager.cancel(102);
                        return;
                    }
                    String filePath = TextHelper.appendTwoStrings(TextHelper.newBuilderFrom(file), File.separator, fileName);
                    // Install errors are only printed, and the success notice below is still
                    // posted.
                    try {
                        // 安装下载好的apk
                        AppUtils.installApk(UpdateService.this, new File(filePath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Tapping the completion notice sends an Intent that has no target.
                    contentIntent = PendingIntent.getActivity(UpdateService.this, 0, it, 0);
                    notificationBuilder.setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.pkg_update_download_success))
                            .setProgress(0, 0, false);
                    notificationBuilder.setContentIntent(contentIntent);
                    // Completion is posted under id 109 with the progress bar removed, and 102 is
                    // cancelled so only one notice remains.
                    notificationManager.notify(109, notificationBuilder.getNotification());
                    notificationManager.cancel(102);
                    break;

                default:
                    // homeIntent names HomeActivity and is passed to stopService here.
                    stopService(homeIntent);
            }
            stopSelf();
        }
    };

}
