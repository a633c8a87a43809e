/*
 * Shows the cancellation result and offers two exits. onReTry only finishes the hosting activity.
 * onGoToHome ends the session: it posts a logged-out LoginBusBean, clears the doctor from
 * DoctorSession, closes every activity AppManager tracks and opens LoginActivity.
 */
package com.rennefen.gvet.ui.page.setting;

import android.content.Intent;

import app.bus.EventBus;
import app.session2.DoctorSession;

import base.utils.AppManager;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.LoginBusBean;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.state.LogOutViewModel;

/**
 * 注销结果: the account is gone, so leaving this page ends the session.
 */
public class LogOutResultFragment extends BaseFragment {

    public LogOutViewModel logOutViewModel;

    @Override
    public void initViewModel() {
        logOutViewModel = getActivityScopeViewModel(LogOutViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 6 为 model, 5 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_logout_result, 6, logOutViewModel);
        dataBindingConfig.addBindingParam(5, new ClickProxy());
        return dataBindingConfig;
    }

    public class ClickProxy {
        public void onReTry() {
            mActivity.finish();
        }

        public void onGoToHome() {
            // Subscribers hear of the logout first and the session is cleared next, so no screen
            // goes on acting for the cancelled account.
            EventBus.getInstance().post(new LoginBusBean(false));
            DoctorSession.getInstance().setDoctor(null);
            AppManager.getInstance().finishAllActivities();
            // Activity.finish() is asynchronous, so mActivity can still build this Intent after
            // finishAllActivities, and the login screen becomes the fresh activity.
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
    }
}
