/*
 * Shows the cancellation notice as the first step. It binds the shared activity-scoped
 * LogOutViewModel and a ClickProxy into fragment_logout_main, and the proxy's onToLogout moves the
 * nav graph on to the application step.
 */
package com.rennefen.gvet.ui.page.setting;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.LogOutViewModel;

/**
 * 注销须知: the first step of the account cancellation.
 */
public class LogOutFragment extends BaseFragment {

    public LogOutViewModel logOutViewModel;

    @Override
    public void initViewModel() {
        logOutViewModel = getActivityScopeViewModel(LogOutViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 4 为 model, 3 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_logout_main, 4, logOutViewModel);
        dataBindingConfig.addBindingParam(3, new ClickProxy());
        return dataBindingConfig;
    }

    public class ClickProxy {
        public void onToLogout() {
            // nav() is the NavController of the hosting graph, so this destination id must exist
            // in that graph.
            nav().navigate(R.id.feekback_fragment_apply);
        }
    }
}
