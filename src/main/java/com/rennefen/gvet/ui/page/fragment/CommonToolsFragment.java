package com.rennefen.gvet.ui.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.home.CommonToolsFragmentViewModel;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.threshold.rxbus2.RxBus;

public class CommonToolsFragment extends BaseFragment {
    private CommonToolsFragmentViewModel viewModel;

    private void bindId(View view) {
    }

    private void initData() {
    }

    private void initListener() {
    }

    private void initRequsetBack() {
    }

    public class ClickProxy {
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 17 绑定 viewModel，2 绑定点击代理
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_common_tools, 17, viewModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        // Activity scope means this fragment shares one view model instance with its host activity
        // and sibling fragments.
        viewModel = getActivityScopeViewModel(CommonToolsFragmentViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the RxBus singleton it joined in onViewCreated, so the bus
        // no longer holds a reference to it once it is destroyed.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers with the RxBus singleton before the init steps run; the matching unregister is
        // in onDestroy, not onDestroyView.
        RxBus.getDefault().register(this);
        bindId(view);
        initData();
        initRequsetBack();
        initListener();
    }
}
