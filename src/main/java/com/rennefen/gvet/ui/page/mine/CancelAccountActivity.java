/*
 * Runs a two-step account cancellation. Confirming the type 1 dialog starts
 * cancelAccountCheckTask, and onCheckTask either lists unfinished tasks in a long toast or
 * switches the screen to the notice. The notice's button calls commitClick, which requests
 * cancellation; onCancelAccount then ends the session and opens login. Every request shows the
 * loading dialog first, and every callback hides it first.
 */
package com.rennefen.gvet.ui.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.bus.EventBus;
import app.dialog.RatioDialog;
import app.session2.DoctorSession;

import base.data.response.ResponseWrapper;
import base.utils.AppManager;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.LoginBusBean;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.state.mine.CancelAccountModel;

import java.util.List;
import java.util.Map;

/**
 * Description: 注销账号界面. The warning dialog leads to the check of unfinished tasks; with none,
 * the notice and its button show, and that button cancels the account.
 */
public class CancelAccountActivity extends BaseActivity {

    public CancelAccountModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        // Both observers follow this activity's lifecycle and are registered before any request
        // can be sent.
        viewModel.inquiryRequest.getCancelAccountCheckTaskBean().observe(this, this::onCheckTask);
        viewModel.inquiryRequest.getCancelAccountBean().observe(this, this::onCancelAccount);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_cancel_account, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new CancelAccountClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(CancelAccountModel.class);
    }

    /**
     * Null data returns silently once the loading dialog is closed, and a non-200 code shows the
     * server message. Either way the screen stays on its current step.
     */
    public void onCheckTask(ResponseWrapper wrapper) {
        hideLoadingDialog();
        if (wrapper.data == null) {
            return;
        }
        NetResult result = (NetResult) wrapper.data;
        if (result.getCode() != 200) {
            showShortToast(result.getMessage());
            return;
        }
        // A payload that is not a list counts as no tasks, so the flow moves on to the notice.
        List tasks = result.getData() instanceof List ? (List) result.getData() : null;
        if (tasks != null && !tasks.isEmpty()) {
            // Every unfinished task is named, e.g. "未结束的问诊 1".
            StringBuilder text = new StringBuilder("您还有未完成的任务，暂不能注销");
            for (Object task : tasks) {
                // Entries that are not maps add nothing to the message.
                if (task instanceof Map) {
                    text.append("\n").append(((Map) task).get("task_name")).append(" ").append(((Map) task).get("count"));
                }
            }
            showLongToast(text.toString());
            return;
        }
        // Hides the cancel entry and shows the notice with its button, the only way to reach
        // commitClick's request.
        viewModel.cancelVisibility.setValue(View.GONE);
        viewModel.knowVisibility.setValue(View.VISIBLE);
        viewModel.knowLayoutVisibility.setValue(View.VISIBLE);
    }

    /**
     * After the account is cancelled the session ends and the login screen opens.
     */
    public void onCancelAccount(ResponseWrapper wrapper) {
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
        // In order: announce logout on the bus, clear the cached doctor, close every activity,
        // then start LoginActivity.
        EventBus.getInstance().post(new LoginBusBean(false));
        DoctorSession.getInstance().setDoctor(null);
        AppManager.getInstance().finishAllActivities();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public class CancelAccountClickProxy {

        /**
         * Delegates to the outer activity, so a layout calling finish through this proxy closes
         * the screen.
         */
        public void finish() {
            CancelAccountActivity.this.finish();
        }

        /**
         * Type 1 is the warning before the check of unfinished tasks.
         */
        public void commonDialog(int type, String content) {
            // A new dialog is built on every call, so its listeners capture this call's type and
            // content.
            RatioDialog dialog = new RatioDialog(CancelAccountActivity.this, R.layout.dialog_inquiry_finish, Gravity.CENTER, 0.0);
            ((TextView) dialog.findViewById(R.id.txv_title)).setText("温馨提示");
            ((TextView) dialog.findViewById(R.id.txv_content)).setText(content);
            dialog.findViewById(R.id.txv_cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.txv_ok).setOnClickListener(v -> {
                dialog.dismiss();
                // For any other type, OK only dismisses the dialog.
                if (type == 1) {
                    showLoadingDialog();
                    viewModel.inquiryRequest.cancelAccountCheckTask();
                }
            });
            dialog.show();
        }

        /**
         * No confirmation is asked here; the notice shown by onCheckTask already serves as the
         * warning.
         */
        public void commitClick() {
            showLoadingDialog();
            viewModel.inquiryRequest.cancelAccount();
        }
    }
}
