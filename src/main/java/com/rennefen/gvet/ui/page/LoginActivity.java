/*
 * Runs the login screen with two modes, password (1000) and SMS code (1001), switched by two tabs.
 * Edits to the mobile, password and code fields recompute whether the login and code buttons are
 * enabled. A code-request reply starts a 60 s countdown through codeCountDown, which
 * ForgotPwdActivity also calls. A successful login stores the token and mobile in preferences,
 * puts a DoctorInfoBean into DoctorSession and posts a LoginBusBean on the EventBus. It then opens
 * HomeActivity and closes this page.
 */
package com.rennefen.gvet.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import app.api.UrlConfig;
import app.bus.EventBus;
import app.session2.DoctorSession;
import app.util.PrefsHelper;
import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.User;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.LoginBusBean;
import com.rennefen.gvet.data.bean.response.LoginResponseBean;
import com.rennefen.gvet.ui.state.LoginActivityViewModel;

//登录页：密码登录 / 验证码登录
public class LoginActivity extends BaseActivity {

    public LoginActivityViewModel loginActivityViewModel;
    // 1000 密码登录，1001 验证码登录
    public int mLoginType = 1000;
    public User user;
    private CountDownTimer codeTimer;

    public class ClickProxy {
        public LoginActivity activity = LoginActivity.this;

        // 密码显示/隐藏
        public void Click() {
            // Selected means the password is masked: tapping a selected icon reveals the text,
            // otherwise it masks it.
            ImageView passShow = findViewById(R.id.passShow);
            EditText pwdInput = findViewById(R.id.pwdInput);
            if (passShow.isSelected()) {
                passShow.setSelected(false);
                pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passShow.setSelected(true);
                pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            pwdInput.setSelection(pwdInput.getText().length());
        }
    }

    @Override
    public void initViewModel() {
        loginActivityViewModel = getActivityScopeViewModel(LoginActivityViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_login, 10, loginActivityViewModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mobile = getIntent().getStringExtra("mobile");
        // A mobile passed in the intent pre-fills the field; an empty or missing extra leaves the
        // field unchanged.
        if (!TextUtils.isEmpty(mobile)) {
            loginActivityViewModel.mobile.set(mobile);
        }
        findViewById(R.id.ll_password_login).setOnClickListener(v -> switchLoginType(1000));
        findViewById(R.id.ll_phone_login).setOnClickListener(v -> switchLoginType(1001));
        // One callback is shared by all three fields; updateInputState reads all of them, so which
        // field fired doesn't matter.
        Observable.OnPropertyChangedCallback inputChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateInputState();
            }
        };
        loginActivityViewModel.mobile.addOnPropertyChangedCallback(inputChanged);
        loginActivityViewModel.pwd.addOnPropertyChangedCallback(inputChanged);
        loginActivityViewModel.code.addOnPropertyChangedCallback(inputChanged);
        // Run once here because the callbacks fire only on later edits.
        updateInputState();
        initAgreementTips();
        loginActivityViewModel.accountRequest.getAccountResultLiveData().observe(this, this::onLoginResult);
        loginActivityViewModel.accountRequest.getCodeResultInfoResultLiveData().observe(this, this::onCodeResult);
    }

    @Override
    public void onDestroy() {
        if (codeTimer != null) codeTimer.cancel();
        super.onDestroy();
    }

    /**
     * 防止重复点击，可点击时返回 true
     */
    public boolean clickDouble() {
        return !isFastClick();
    }

    public boolean isMobileNumber(String mobile) {
        // Accepts exactly 11 digits starting with 1; a 10-digit string, or one with a "+86"
        // prefix, fails.
        return mobile != null && mobile.matches("^1\\d{10}$");
    }

    private void switchLoginType(int loginType) {
        mLoginType = loginType;
        loginActivityViewModel.isPasswordLoginType.set(loginType == 1000);
        // Recomputed because the login button now depends on the other secret field.
        updateInputState();
    }

    // 登录按钮：手机号和密码(或验证码)都填写后可点；验证码按钮：填写手机号且不在倒计时中可点
    private void updateInputState() {
        String mobile = loginActivityViewModel.mobile.get();
        // Only the active mode's field counts: switching to code login with a password typed but
        // no code disables login.
        String secret = mLoginType == 1000 ? loginActivityViewModel.pwd.get() : loginActivityViewModel.code.get();
        loginActivityViewModel.loginState.setValue(!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(secret));
        // While codeTimer runs, the code button stays disabled; the timer's finish callback clears
        // codeTimer and calls back here.
        if (codeTimer == null) {
            loginActivityViewModel.codeState.setValue(!TextUtils.isEmpty(mobile));
        }
    }

    private void initAgreementTips() {
        String agreement = "《用户协议》";
        String privacy = "《隐私政策》";
        // Span ranges come from indexOf on the built text. The prefix is 7 characters, so the
        // agreement covers 7 to 13 and the privacy policy, after "和", covers 14 to 20, each end
        // exclusive.
        String text = "我已阅读并同意" + agreement + "和" + privacy;
        SpannableString tips = new SpannableString(text);
        tips.setSpan(new WebLinkSpan(UrlConfig.userAgreementUrl, "用户协议"), text.indexOf(agreement),
                text.indexOf(agreement) + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips.setSpan(new WebLinkSpan(UrlConfig.privacyPolicyUrl, "隐私政策"), text.indexOf(privacy),
                text.indexOf(privacy) + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.agreementShowtips)).setMovementMethod(LinkMovementMethod.getInstance());
        // The spans only respond to taps because the TextView was given LinkMovementMethod just
        // above.
        loginActivityViewModel.agreementShowTips.setValue(tips);
    }

    /**
     * Opens WebViewActivity with the link's url, and a title that is the label without the
     * book-title marks.
     */
    private class WebLinkSpan extends ClickableSpan {
        private final String url;
        private final String title;

        WebLinkSpan(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            openActivity(intent);
        }
    }

    public void onLoginResult(ResponseWrapper<NetResult<LoginResponseBean>> wrapper) {
        hideLoadingDialog();
        NetResult<LoginResponseBean> result = wrapper.result;
        // With no data, the server's message is shown if there is one, otherwise a generic retry
        // text, and the page stays open.
        if (result == null || result.getData() == null) {
            // 账号密码或验证码错误时显示服务端信息
            showShortToast(result == null || TextUtils.isEmpty(result.getMessage()) ? "登录失败，请重试" : result.getMessage());
            return;
        }
        LoginResponseBean bean = result.getData();
        // The mobile saved is the one currently in the field, not one returned by the server.
        String mobile = loginActivityViewModel.mobile.get();
        PrefsHelper prefs = PrefsHelper.getInstance();
        // token 用于请求头 Authorization，token_bear 为原始 token（H5 页面链接参数）
        prefs.put("token", "Bearer " + bean.getToken());
        prefs.put("token_bear", bean.getToken());
        prefs.put("mobile", mobile);
        DoctorInfoBean doctor = new DoctorInfoBean();
        doctor.setDoctor_code(bean.getDoctorCode());
        doctor.setDoctor_mobile(mobile);
        DoctorSession.getInstance().setDoctor(doctor);
        // The bus event is posted before HomeActivity starts, and finish removes the login page
        // from the back stack.
        EventBus.getInstance().post(new LoginBusBean(true));
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("loginToHome", true);
        startActivity(intent);
        finish();
    }

    public void onCodeResult(ResponseWrapper<NetResult<String>> wrapper) {
        CountDownTimer timer = codeCountDown(this, wrapper, loginActivityViewModel.codeState, loginActivityViewModel.codeShowtxt, () -> {
            codeTimer = null;
            updateInputState();
        });
        // A failed send returns null, leaving any running countdown in place.
        if (timer != null) codeTimer = timer;
    }

    /**
     * Shows the answer to a code request; once the code is sent, the code button counts down 60 s and then runs onFinish.
     */
    static CountDownTimer codeCountDown(BaseActivity page, ResponseWrapper<NetResult<String>> wrapper,
                                        MutableLiveData<Boolean> codeState, MutableLiveData<String> codeShowtxt, Runnable onFinish) {
        // The reply counts as failed when it is null or its code is 400; the server message, or a
        // default text, is then toasted and null returned. Any other code counts as sent.
        page.hideLoadingDialog();
        NetResult<String> result = wrapper.result;
        if (result == null || result.getCode() == 400) {
            page.showShortToast(result == null || TextUtils.isEmpty(result.getMessage()) ? "验证码发送失败" : result.getMessage());
            return null;
        }
        page.showShortToast("验证码已发送");
        // Disabling here, together with the caller keeping the returned timer in codeTimer, stops
        // the caller's input updates from re-enabling the button mid-countdown.
        codeState.setValue(false);
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows "59s后重新获取"; ticks come every
                // second.
                codeShowtxt.setValue(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                codeShowtxt.setValue("获取验证码");
                // Runs after the label resets; callers use it to clear their timer field and
                // recompute the button state.
                onFinish.run();
            }
        }.start();
    }
}
