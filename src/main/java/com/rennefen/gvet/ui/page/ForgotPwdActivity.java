/*
 * Drives the password-reset screen. It sets the title, keeps the verification-code button enabled
 * only while a mobile number is typed and no countdown runs, and observes the view model's code
 * and reset results. A code reply goes through LoginActivity.codeCountDown, which starts the same
 * 60 s button countdown the login page uses; the reset reply is handled by ForgotPwdObserver.
 * codeTimer links these steps: while it is non-null, the button state belongs to the timer.
 */
package com.rennefen.gvet.ui.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import app.callback2.ForgotPwdObserver;
import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.state.MessageActivityViewModel;

//忘记密码：短信验证码 + 新密码，成功后以 1020 返回登录页
public class ForgotPwdActivity extends BaseActivity {

    public MessageActivityViewModel messageActivityViewModel;
    public ImageView passShowImgView;
    public EditText passEditext;
    private CountDownTimer codeTimer;

    public class ClickProxy {
        public ForgotPwdActivity this$0 = ForgotPwdActivity.this;
    }

    @Override
    public void initViewModel() {
        messageActivityViewModel = getActivityScopeViewModel(MessageActivityViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_forgot_pwd, 17, messageActivityViewModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar((LinearLayout) findViewById(R.id.topBar_ll));
        messageActivityViewModel.titleStr.setValue("找回密码");
        passShowImgView = findViewById(R.id.passShow);
        passEditext = findViewById(R.id.pwdInput);
        // Fires on every edit of the bound mobile field; the direct call below sets the initial
        // state, since this callback runs only on later changes.
        messageActivityViewModel.mobile.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateCodeState();
            }
        });
        updateCodeState();
        messageActivityViewModel.accountRequest.getCodeResultInfoResultLiveData().observe(this, this::onCodeResult);
        messageActivityViewModel.accountRequest.getFindPwdResultInfo().observe(this, new ForgotPwdObserver(this));
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the countdown from writing to the view model after the page is gone.
        if (codeTimer != null) codeTimer.cancel();
        super.onDestroy();
    }

    /**
     * 防止重复点击，可点击时返回 true
     */
    public boolean clickDouble() {
        return !isFastClick();
    }

    // 验证码按钮：填写手机号且不在倒计时中可点
    private void updateCodeState() {
        // During a countdown the button stays disabled whatever the number is. The timer's finish
        // callback clears codeTimer and calls this again to restore the button.
        if (codeTimer == null) {
            messageActivityViewModel.codeState.setValue(!TextUtils.isEmpty(messageActivityViewModel.mobile.get()));
        }
    }

    public void onCodeResult(ResponseWrapper<NetResult<String>> wrapper) {
        CountDownTimer timer = LoginActivity.codeCountDown(this, wrapper, messageActivityViewModel.codeState, messageActivityViewModel.codeShowtxt, () -> {
            codeTimer = null;
            updateCodeState();
        });
        // A null timer means the send failed, so any countdown already running is kept.
        if (timer != null) codeTimer = timer;
    }
}
