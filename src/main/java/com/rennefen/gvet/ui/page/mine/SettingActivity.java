/*
 * Runs the settings screen: checking the app version, clearing caches, opening the system
 * notification settings, navigating to the permission, profile and about screens, and logging out.
 * The layout calls the SettingClickProxy methods. Version and logout requests go through
 * viewModel.accountRequest, and their results are handled by the two observers registered in
 * onCreate. Clearing the cache and logging out both pass through confirmDialog, which runs the
 * given action only after the confirm button is tapped.
 */
package com.rennefen.gvet.ui.page.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import app.dialog.RatioDialog;
import app.observers.SettingLogoutObserver;
import app.observers.SettingVersionObserver;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.mine.SettingModel;

import java.io.File;

/**
 * Description: 设置界面
 */
public class SettingActivity extends BaseActivity {

    public SettingModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        viewModel.accountRequest.getAppDataInfoResultLiveData().observe(this, new SettingVersionObserver(this));
        viewModel.accountRequest.getEixtLoginResultLiveData().observe(this, new SettingLogoutObserver(this));
    }

    @Override
    public void onResume() {
        // Runs on each resume rather than once in onCreate; areNotificationsEnabled decides which
        // of the two label strings is set.
        super.onResume();
        // The label follows the system switch, which may have changed in the notification settings.
        viewModel.notificationSwitch.setValue(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "\u5df2\u5f00\u542f" : "\u672a\u5f00\u542f");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_setting, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new SettingClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(SettingModel.class);
    }

    /**
     * Shows the confirm dialog; ok runs after the dialog is closed by the confirm button.
     */
    private void confirmDialog(String content, Runnable ok) {
        RatioDialog dialog = new RatioDialog(this, R.layout.dialog_inquiry_finish, Gravity.CENTER, 0.0);
        ((TextView) dialog.findViewById(R.id.txv_title)).setText("温馨提示");
        ((TextView) dialog.findViewById(R.id.txv_content)).setText(content);
        dialog.findViewById(R.id.txv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.txv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            ok.run();
        });
        dialog.show();
    }

    /**
     * Empties a directory depth-first: each child's own contents are removed before the child
     * itself, while dir itself is kept. A null dir, or a path that is a plain file or can't be
     * listed, gives a null listing and is left alone, which is also what ends the recursion at
     * files.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }

    /**
     * 设置点击代理
     */
    public class SettingClickProxy {

        public void finish() {
            SettingActivity.this.finish();
        }

        public void getVisison() {
            viewModel.accountRequest.requestGetAppVersionInfo(SettingActivity.this);
        }

        public void clearCache() {
            confirmDialog("确定清除缓存吗?", () -> {
                deleteContents(getCacheDir());
                // getExternalCacheDir may return null when external storage is unavailable;
                // deleteContents then does nothing.
                deleteContents(getExternalCacheDir());
                showShortToast("清除成功");
            });
        }

        public void jumpNoticeSetting() {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            // Some devices have no screen for the per-app notification action; in that case the
            // app's details page in system settings opens instead.
            if (intent.resolveActivity(getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            }
            openActivity(intent);
        }

        public void openPermissionDesc() {
            openActivity(PermissionDescActivity.class);
        }

        public void information() {
            openActivity(MineDataActivty.class);
        }

        public void about() {
            openActivity(AboutActivity.class);
        }

        public void logout() {
            // Only the request is sent here; what happens once the logout result arrives is up to
            // SettingLogoutObserver.
            confirmDialog("确定退出登录吗?", () -> viewModel.accountRequest.requestLoginEixt());
        }
    }
}
