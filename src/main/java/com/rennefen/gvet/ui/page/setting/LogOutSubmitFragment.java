/*
 * Collects the cancellation reason. upDataUi sets one of six boolean flags in the shared
 * LogOutViewModel and clears the rest. A property callback keeps a character counter for the
 * free-text field, and a LogOutSubmitObserver watches the submit result. Both are attached in
 * onViewCreated, after the binding has been built from getDataBindingConfig.
 */
package com.rennefen.gvet.ui.page.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import app.observers.logout.LogOutSubmitObserver;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.LogOutViewModel;

/**
 * 注销原因: one reason is chosen; the last one takes a text of up to 100 characters.
 */
public class LogOutSubmitFragment extends BaseFragment {

    public LogOutViewModel logOutViewModel;
    /**
     * The chosen reason, 0 to 5; -1 while none is chosen.
     */
    public int currentPostion = -1;

    @Override
    public void initViewModel() {
        logOutViewModel = getActivityScopeViewModel(LogOutViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 8 为 model, 7 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_logout_submit, 8, logOutViewModel);
        dataBindingConfig.addBindingParam(7, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The counter is rebuilt from the whole text on every change: 37 characters gives
        // "37/100", and a null text gives "0/100".
        logOutViewModel.inputInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = logOutViewModel.inputInfo.get();
                logOutViewModel.inputInfoSize.setValue((text == null ? 0 : text.length()) + "/100");
            }
        });
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so returning to this step does not stack observers.
        logOutViewModel.accountRequest.getLoginOutResultLiveData().observe(getViewLifecycleOwner(), new LogOutSubmitObserver(this));
    }

    /**
     * Selects reason 1 to 6 and clears the others.
     */
    public void upDataUi(int reason) {
        // Exactly one flag is true for a reason from 1 to 6, and any other number, such as 0,
        // clears all six. For reason 3, only exposePrivacy becomes true.
        logOutViewModel.clearMore.setValue(reason == 1);
        logOutViewModel.user.setValue(reason == 2);
        logOutViewModel.exposePrivacy.setValue(reason == 3);
        logOutViewModel.unBing.setValue(reason == 4);
        logOutViewModel.noService.setValue(reason == 5);
        logOutViewModel.other.setValue(reason == 6);
    }

    public class ClickProxy {
        /**
         * Holds the outer fragment so that bindings given this proxy can reach it.
         */
        public final LogOutSubmitFragment fragment = LogOutSubmitFragment.this;
    }
}
