/*
 * Handles the version check response from the settings screen. A 400 code toasts the server
 * message, and a missing result does nothing. Any other code reads the version payload: no payload
 * means the app is current. Otherwise the installed versionCode is compared with the server's
 * unique code, and an older build may get an update dialog through UpdateManager.
 */
package app.observers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.Observer;

import app.update.UpdateManager;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.VersionResponse;
import com.rennefen.gvet.ui.page.mine.SettingActivity;

import java.util.Objects;

public final class SettingVersionObserver implements Observer {
    public final SettingActivity activity;



    public SettingVersionObserver(SettingActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onChanged(Object value) {
        SettingActivity activity = this.activity;
        ResponseWrapper response = (ResponseWrapper) value;
        Objects.requireNonNull(activity);
        boolean isSuccess = false;
        if (response.data != null) {
            if (((NetResult)response.data).getCode() == 400) {
                Context context;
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
            // The cast assumes a successful check carries a VersionResponse; a null payload is
            // treated as already being the newest version.
            VersionResponse versionResponse = (VersionResponse) ((NetResult)response.data).getData();
            if (versionResponse == null) {
                //已经是新版本
                activity.showLongToast(activity.getString(R.string.user_setting_is_newest_version));
            } else {
                // Stays 0 if the package lookup fails, so any server code above 0 then looks
                // newer. For example, installed 12 against server 13 takes the update path, while
                // 13 against 13 toasts that the version is newest.
                int currentCode = 0;
                try {
                    PackageManager manager = activity.getPackageManager();
                    PackageInfo info = null;
                    info = manager.getPackageInfo(activity.getPackageName(), 0);
                    currentCode = info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (currentCode < versionResponse.getVersion_unique_code()) {
                    //需要更新
                    if (versionResponse.getStatus() == 2) {
                        // Reached only for status 2. An older build with any other status gets
                        // neither a dialog nor a toast.
                        new UpdateManager().show2(activity, versionResponse, null, false);
                    }
                } else {
                    //已经是新版本
                    activity.showLongToast(activity.getString(R.string.user_setting_is_newest_version));
                }
            }
        }
    }

}
