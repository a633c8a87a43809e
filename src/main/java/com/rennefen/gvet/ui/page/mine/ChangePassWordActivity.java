/*
 * Runs the change-password screen: onCreate binds three password fields, each with a show/hide
 * check box, shows the session's mobile number and observes the change result.
 * ChangePassWordClickProxy exposes this activity to the layout, so the binding can reach its
 * public fields and methods. A successful change ends the session and opens LoginActivity with the
 * mobile number.
 */
package com.rennefen.gvet.ui.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.bus.EventBus;
import app.session2.DoctorSession;

import base.data.response.ResponseWrapper;
import base.utils.AppManager;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.LoginBusBean;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.state.mine.UpdatePassWordModel;

/**
 * Description: 修改密码界面; the checks and the request are in the binding's click handler.
 */
public class ChangePassWordActivity extends BaseActivity {

    public UpdatePassWordModel viewModel;
    /**
     * Public so the layout can read them through the proxy's activity field.
     */
    public EditText oldPassWord, newPassWord, okNewPassWord;
    /**
     * When set, going back opens the login screen.
     */
    public boolean homeFromFlag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        oldPassWord = findViewById(R.id.oldPassWord);
        newPassWord = findViewById(R.id.newPassWord);
        okNewPassWord = findViewById(R.id.okNewPassWord);
        showPassword(findViewById(R.id.checkOldPass), oldPassWord);
        showPassword(findViewById(R.id.checkNewPass), newPassWord);
        showPassword(findViewById(R.id.checkOkPass), okNewPassWord);
        // The name field is filled with the mobile number, not a doctor name.
        viewModel.doctorName.setValue(DoctorSession.getInstance().getMobile());
        viewModel.inquiryRequest.getChangePassWord().observe(this, this::onChangePassWord);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_update_password, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new ChangePassWordClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(UpdatePassWordModel.class);
    }

    /**
     * The check box shows the password as plain text while it is ticked.
     */
    private void showPassword(CheckBox checkBox, EditText editText) {
        // Each field starts masked, whatever its box's state.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            editText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Keeps the cursor at the end of the text after the display changes.
            editText.setSelection(editText.length());
        });
    }

    /**
     * On success the session ends and the doctor logs in again with the new password.
     */
    public void onChangePassWord(ResponseWrapper wrapper) {
        hideLoadingDialog();
        if (wrapper.data == null) {
            return;
        }
        NetResult result = (NetResult) wrapper.data;
        // The server message is shown on both success and failure.
        showShortToast(result.getMessage());
        if (result.getCode() != 200) {
            return;
        }
        // Read before the session is changed below, so the number can still be passed to the login
        // screen.
        String mobile = DoctorSession.getInstance().getMobile();
        // Logout is announced, the cached doctor cleared and all activities closed before
        // LoginActivity starts.
        EventBus.getInstance().post(new LoginBusBean(false));
        DoctorSession.getInstance().setDoctor(null);
        AppManager.getInstance().finishAllActivities();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
        finish();
    }

    public class ChangePassWordClickProxy {
        /**
         * The proxy's only member; binding expressions reach the activity through it.
         */
        public final ChangePassWordActivity activity = ChangePassWordActivity.this;
    }
}
