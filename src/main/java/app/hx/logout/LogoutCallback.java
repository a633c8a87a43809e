/*
 * Completes a logout started from an activity. On success it closes the other activities, opens
 * the login screen and finishes itself. On failure it logs the error code and message and shows
 * them in a toast.
 */
package app.hx.logout;

import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.util.EMLog;
import com.rennefen.gvet.hx.section.base.BaseActivity;
import com.rennefen.gvet.ui.page.LoginActivity;

/**
 * 退出登录回调
 */
public class LogoutCallback implements EMCallBack {

    public final BaseActivity activity;

    public LogoutCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.finishOtherActivities();
        activity.startActivity(new Intent(activity.mContext, LoginActivity.class));
        activity.finish();
    }

    @Override
    public void onError(final int code, final String message) {
        EMLog.e("logout", "logout error: error code = " + code + " error message = " + message);
        activity.showToast("logout error: error code = " + code + " error message = " + message);
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
