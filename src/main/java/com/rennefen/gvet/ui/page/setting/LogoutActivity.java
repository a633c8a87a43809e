/*
 * Hosts the account-cancellation flow. A NavHostFragment with id logout_nav_host carries the
 * steps. The activity creates LogOutViewModel at activity scope, so every step fragment shares
 * that one instance. The NavController lookup runs after super.onCreate; if the host fragment is
 * not in place by then, getNavController is called on null.
 */
package com.rennefen.gvet.ui.page.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.LogOutViewModel;

/**
 * Description: 帐号注销 (steps: notice, H5 application, reasons, result in nav_logout).
 */
public class LogoutActivity extends BaseActivity {

    public LogOutViewModel viewModel;
    public NavController nav;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nav = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.logout_nav_host)).getNavController();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 17 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_logout, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        // initViewModel must run before getDataBindingConfig, otherwise viewModel is still null
        // when it is bound as variable 17.
        viewModel = getActivityScopeViewModel(LogOutViewModel.class);
    }

    public class ClickProxy {
        /**
         * Exposes the activity to the bindings of activity_logout.
         */
        public final LogoutActivity activity = LogoutActivity.this;
    }
}
