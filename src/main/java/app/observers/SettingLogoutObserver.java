/*
 * Handles the logout response from the settings screen. A 400 code toasts the server message
 * through the application context, and a missing result does nothing. Any other code logs the user
 * out: it broadcasts a logged-out event, finishes every tracked activity, clears the session and
 * opens the login screen with the stored mobile number passed along.
 */
package app.observers;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.bus.EventBus;
import app.session2.DoctorSession;

import base.data.response.ResponseWrapper;
import base.utils.AppManager;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.App;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.LoginBusBean;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.mine.SettingActivity;

import java.util.Objects;

public final class SettingLogoutObserver implements Observer {
    public final SettingActivity activity;



    public SettingLogoutObserver(SettingActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onChanged(Object value) {
        SettingActivity activity = this.activity;
        ResponseWrapper response = (ResponseWrapper) value;
        // Set only for a present result whose code is not 400, so codes other than 200 also count
        // as a successful logout.
        boolean isSuccess = false;
        Objects.requireNonNull(activity);
        if (response.data != null) {
            if (((NetResult)response.data).getCode() == 400) {
                Context context;
                // The toast uses the application context rather than the activity; if that context
                // is null, the message is dropped without any notice.
                context = App.getInstance().getApplicationContext();
                String message = ((NetResult)response.data).getMessage();
                if (context != null) {
                    AppUtils.showToast(context, message);
                }
            }else {
                isSuccess = true;
            }
        }
        if (isSuccess) {
            //退出登录
            // The home screen logs out of IM on this event; it is posted while home is still open.
            EventBus.getInstance().post(new LoginBusBean(false));
            AppManager.getInstance().finishAllActivities();
            Intent intent = new Intent(AppManager.getContext(), LoginActivity.class);
            intent.putExtra("mobile", DoctorSession.getInstance().getMobile());
            // Clears the saved doctor and token.
            DoctorSession.getInstance().setDoctor(null);
            activity.openActivity(intent);
            activity.finish();
        }
    }

}
