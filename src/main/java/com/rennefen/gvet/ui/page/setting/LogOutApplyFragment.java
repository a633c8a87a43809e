/*
 * Hosts the account-cancellation application page in an embedded AgentWeb browser that fills
 * contentLayout. It loads UrlConfig.logOffUrl and exposes a WebViewBridge to the page's script.
 * The bridge's navListener is a CancellationCallback that holds this fragment, so calls from the
 * script can reach back into it. The LogOutViewModel is taken at activity scope, so it is shared
 * with the other cancellation steps.
 */
package com.rennefen.gvet.ui.page.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.UrlConfig;
import app.webview.WebViewBridge;

import com.just.agentweb.AgentWeb;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.LogOutViewModel;

/**
 * 注销申请: the H5 page; its script goes on to the reasons through goCancellation.
 */
public class LogOutApplyFragment extends BaseFragment {

    public LogOutViewModel logOutViewModel;

    @Override
    public void initViewModel() {
        // Activity scope gives the same LogOutViewModel instance that LogoutActivity and the
        // sibling cancellation fragments obtain.
        logOutViewModel = getActivityScopeViewModel(LogOutViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 4 为 model
        return new DataBindingConfig(R.layout.fragment_logout_apply, 4, logOutViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AgentWeb agentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent((ViewGroup) view.findViewById(R.id.contentLayout), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .get();
        agentWeb.getUrlLoader().loadUrl(UrlConfig.logOffUrl);
        WebViewBridge bridge = new WebViewBridge(mActivity);
        bridge.navListener = new CancellationCallback(this);
        // addJavascriptInterface publishes the bridge to the page's script as window.android, so
        // the name "android" must match the one the H5 page calls.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", bridge);
    }

    /**
     * Lets the bridge move on to the reasons step.
     */
    public static class CancellationCallback implements WebViewBridge.NavigationListener {
        /**
         * Back-reference to the fragment that created this callback.
         */
        public final LogOutApplyFragment this$0;

        public CancellationCallback(LogOutApplyFragment fragment) {
            this$0 = fragment;
        }
    }
}
