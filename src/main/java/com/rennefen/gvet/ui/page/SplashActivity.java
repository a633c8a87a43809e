/*
 * Launch screen. It marks the process state, then either enters the app at once if the user agreed
 * to the privacy terms before, or shows a consent dialog first. Entering starts the SDKs through
 * App.initSDK, opens HomeActivity or LoginActivity depending on DoctorSession's login state, then
 * finishes this page. Declining finishes the page without starting any SDK.
 */
package com.rennefen.gvet.ui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.StoragePaths;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.dialog.core.DialogViewListener;
import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.DimensionUtils;
import app.util.PrefsHelper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.SplashActivityViewModel;

//启动页
public class SplashActivity extends BaseActivity {

    private SplashActivityViewModel splashActivityViewModel;

    @Override
    public void initViewModel() {
        splashActivityViewModel = getActivityScopeViewModel(SplashActivityViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_splash, 15, splashActivityViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 进程正常启动 (must be set before BaseActivity checks it)
        AppStateHolder.getInstance().state = 1;
        super.onCreate(savedInstanceState);
        // The consent flag is read straight from shared preferences and defaults to false, so the
        // dialog shows on first launch.
        if (PrefsHelper.getInstance().preferences.getBoolean("privacy_agreed", false)) {
            enterApp();
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * 隐私政策同意弹窗：同意后记住并进入，不同意则退出
     */
    private void showPrivacyDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_comment_dialog, null);
        ((TextView) dialogView.findViewById(R.id.message_tips)).setText("欢迎使用！请您阅读并同意《用户协议》和《隐私政策》，我们将在您同意后初始化推送、即时通讯等服务。");
        ((TextView) dialogView.findViewById(R.id.cancel_click_btn)).setText("不同意");
        ((TextView) dialogView.findViewById(R.id.ok_click_btn)).setText("同意");
        DialogBuilder builder = new DialogBuilder(this);
        builder.backgroundRes = R.drawable.dialog_corn_bg;
        builder.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View rootView) {
                // The clicked view's id picks the branch; any other view in the dialog does
                // nothing.
                int id = rootView.getId();
                if (R.id.ok_click_btn == id) {
                    dialog.dismiss();
                    // Saved before enterApp so later launches skip the dialog; apply writes in the
                    // background.
                    PrefsHelper.getInstance().preferences.edit().putBoolean("privacy_agreed", true).apply();
                    enterApp();
                } else if (R.id.cancel_click_btn == id) {
                    dialog.dismiss();
                    finish();
                }
            }
        };
        builder.customView = new DialogCustomView(dialogView);
        builder.setGravity(Gravity.CENTER);
        builder.setMargins(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.cancelable = false;
        builder.create().show();
    }

    private void enterApp() {
        // The SDKs start only here, after consent is recorded or already known.
        App.getInstance().initSDK();
        openActivity(DoctorSession.getInstance().isLoggedIn() ? HomeActivity.class : LoginActivity.class);
        // Finishing removes the splash page from the back stack, so back from the next page
        // doesn't return here.
        finish();
    }
}
