package app.data.remote;

import android.content.Intent;
import android.view.View;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.LoginActivity;

import base.utils.AppManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import app.session2.DoctorSession;

/**
 * 注销点击事件
 */
public class LogoutDialogClickListener implements OnClickListener {

    /**
     * The creator argument is accepted but never stored.
     */
    public LogoutDialogClickListener(LoginExpiredInterceptor creator) {}

    @Override
    public void onClick(DialogPlus dialog, View v) {
        if (v.getId() == R.id.cancel_click_btn) {
            dialog.dismiss();
        } else if (v.getId() == R.id.ok_click_btn) {
            dialog.dismiss();
            // All activities are finished first, so the login screen starts on an empty back
            // stack.
            // finishAllActivity empties the stack, so the current activity is taken first.
            android.app.Activity current = AppManager.currentActivity();
            AppManager.getinstance().finishAllActivity();
            Intent intent = new Intent(current, LoginActivity.class);
            // The stored mobile number is passed so the login screen can be prefilled.
            intent.putExtra("mobile", DoctorSession.getInstance().getMobile());
            current.startActivity(intent);
            // Finishes whichever activity is current at this point.
            current.finish();
        }
    }
}
