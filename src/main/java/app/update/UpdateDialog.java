/*
 * Update prompt dialog showing release notes, the new version number, and update and cancel
 * buttons. onCreate reads versionInfo, so that field must be assigned before show(), as
 * UpdateManager.show2 does. The update button reuses a downloaded package if it is less than a day
 * old. Otherwise it starts a new download through UpdateManager. Update type 2 is treated as
 * forced: cancel is hidden, and a cancel click ends the whole app.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextHelper;
import base.utils.AppManager;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.VersionResponse;
import com.rennefen.gvet.data.config.TimeUtils;
import com.rennefen.gvet.ui.adapter.VersionUpdateAdapter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class UpdateDialog extends Dialog {
    /**
     * UI
     **/
    public RecyclerView contentList;
    public TextView cancelButton;
    public TextView updateButton;
    public TextView latestVersionText;

    public VersionResponse versionInfo;
    /**
     * Must be an UpdateDialogHandler; the click handler casts to it to reach the UpdateManager and
     * its VersionResponse.
     */
    public UpdateDialogListener listener;


    public UpdateDialog(@NonNull Context context, UpdateDialogListener listener) {
        super(context, R.style.loading_dialog_style);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_app_updata);
        // 获取控件
        contentList = findViewById(R.id.update_centerlayout);
        cancelButton = findViewById(R.id.cancel_update_select);
        updateButton = findViewById(R.id.update_select);
        TextView versionTitle = findViewById(R.id.top_update_title);
        latestVersionText = findViewById(R.id.latest_version);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        contentList.setLayoutManager(layoutManager);

        List<String> messageList = new ArrayList<>();
        // Release notes use "==" as a line separator, e.g. "a==b" gives two rows "a" and "b";
        // empty content gives an empty list.
        if (!TextUtils.isEmpty(versionInfo.getContent())) {
            String[] arr = versionInfo.getContent().split("==");
            messageList.addAll(Arrays.asList(arr));
        }
        // 设置数据源
        VersionUpdateAdapter contentAdapter = new VersionUpdateAdapter(messageList, getContext());
        contentList.setAdapter(contentAdapter);

        // When the version number is empty, the layout's own text is left unchanged.
        if (!TextUtils.isEmpty(versionInfo.getVersion_number())) {
            latestVersionText.setText(String.format("版本号%s", versionInfo.getVersion_number()));
        }

        cancelButton.setOnClickListener(clickListener);
        updateButton.setOnClickListener(clickListener);

        // 强更
        if (versionInfo.getUpdate_type() == 2) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.update_select:
                    // With no listener, clicks do nothing, not even dismiss.
                    if(listener != null) {
                        dismiss();
                        UpdateDialogHandler handler = (UpdateDialogHandler) listener;
                        // The confirm callback runs before the install-or-download decision.
                        UpdateManager.UpdateConfirmListener confirmListener = handler.updater.callback;
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                        UpdateManager updater = handler.updater;
                        String pkgUrl = handler.versionInfo.getPkg_url();
                        String apkDir = updater.context.getExternalFilesDir("apk").toString();
                        // This call also deletes every non-".apk", non-".apk_temp" entry in the
                        // directory.
                        String apkName = ApkFileUtils.findApkFileName(apkDir);
                        // A "." is required so the timestamp stem can be cut off below.
                        if (!TextUtils.isEmpty(apkName) && apkName.contains(".")) {
                            String apkPath = TextHelper.appendToString(TextHelper.newBuilder(apkDir), File.separator, apkName);
                            // For a name T.apk, apkTime is T, which must match the yyyyMMddHHmmss
                            // pattern parsed next.
                            String apkTime = apkName.substring(0, apkName.lastIndexOf("."));
                            boolean notExpired = false;
                            try {
                                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                                Date apkDate = format.parse(apkTime);
                                // The current time string is parsed with the same pattern, so both
                                // sides are compared at one-second resolution.
                                Date nowDate = format.parse(TimeUtils.getCurrentTimestamp());
                                // 86400000 ms is 24 hours: the package counts as fresh if its
                                // timestamp plus one day is not before now. A parse failure leaves
                                // notExpired false and forces a new download.
                                if (apkDate.getTime() + 86400000L >= nowDate.getTime()) {
                                    notExpired = true;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // 一天内下载的安装包直接安装，否则重新下载
                            if (notExpired && TextHelper.fileExists(apkPath)) {
                                AppUtils.installApk(updater.context, new File(apkPath));
                            } else {
                                updater.startDownload(pkgUrl);
                                // Deleting after starting the download is harmless for the new
                                // file, which is written with an ".apk_temp" suffix that
                                // deleteApkFiles doesn't match.
                                ApkFileUtils.deleteApkFiles(apkDir);
                            }
                        } else {
                            updater.startDownload(pkgUrl);
                        }
                    }
                    break;
                case R.id.cancel_update_select:
                    if(listener != null) {
                        dismiss();
                        // 强更时取消则退出应用
                        if (((UpdateDialogHandler) listener).versionInfo.getUpdate_type() == 2) {
                            AppManager.getInstance().finishAllActivity();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    }
                    break;
            }
        }
    };

    public interface UpdateDialogListener {

    }


}
