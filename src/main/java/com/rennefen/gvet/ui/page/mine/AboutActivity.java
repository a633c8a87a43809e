/*
 * Shows the About screen: onCreate fills the title and version label in SettingModel, and the
 * click proxy closes the screen, opens WebViewActivity with a title and URL, or opens
 * CancelAccountActivity.
 */
package com.rennefen.gvet.ui.page.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.main.core.data.utils.AppInfo;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.WebViewActivity;
import com.rennefen.gvet.ui.state.mine.SettingModel;

/**
 * Description: 关于界面
 */
public class AboutActivity extends BaseActivity {

    public SettingModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        viewModel.titleStr.setValue("关于");
        // The label is "V" followed by whatever AppInfo returns for this context.
        viewModel.versionMumber.setValue("V" + AppInfo.getAppVersion(this));
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_about, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new AboutClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(SettingModel.class);
    }

    public class AboutClickProxy {

        public void onBackClick() {
            finish();
        }

        public void jumpToWeb(String url) {
            // The one-argument form passes an empty title.
            jumpToWeb("", url);
        }

        public void jumpToWeb(String title, String url) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            // Both values go into the bundle under the keys "title" and "url" for WebViewActivity.
            bundle.putString("url", url);
            openActivity(WebViewActivity.class, bundle);
        }

        public void jumpToCancelAccount() {
            openActivity(CancelAccountActivity.class);
        }
    }
}
