/*
 * Shows the permission explanation screen with a white top bar and a fixed title, and offers a
 * dialog that explains a permission before asking the system for it. The activity-scoped
 * SettingModel is bound to the layout together with a ClickProxy that carries this activity.
 * onCreate needs viewModel to be set by initViewModel by the time super.onCreate returns, because
 * it writes the title straight away. When the confirm button is tapped, the dialog closes first,
 * then PermissionX requests the given permissions and a toast reports the outcome using the dialog
 * title.
 */
package com.rennefen.gvet.ui.page.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog.RatioDialog;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.permissionx.guolindev.PermissionMediator;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.mine.SettingModel;

/**
 * Description: 权限说明界面
 */
public class PermissionDescActivity extends BaseActivity {

    public SettingModel viewModel;
    public View tipsLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        viewModel.titleStr.setValue("权限说明");
        tipsLayout = findViewById(R.id.tipsLayout);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_permission_desc, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(SettingModel.class);
    }

    /**
     * Explains the permission in a dialog; the confirm button asks the system for it.
     */
    public void clearCacheDialog(String title, String content, String[] permissions) {
        RatioDialog dialog = new RatioDialog(this, R.layout.dialog_inquiry_finish, Gravity.CENTER, 0.0);
        ((TextView) dialog.findViewById(R.id.txv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.txv_content)).setText(content);
        dialog.findViewById(R.id.txv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.txv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // The toast text is the title plus a success or failure suffix; allGranted is false if
            // even one permission in the array is denied, so a partly granted request still
            // reports failure.
            new PermissionMediator(this).permissions(permissions).request((allGranted, grantedList, deniedList) ->
                    showShortToast(allGranted ? title + "成功" : title + "失败,请手动开启!"));
        });
        dialog.show();
    }

    public class ClickProxy {
        public final PermissionDescActivity activity = PermissionDescActivity.this;
    }
}
