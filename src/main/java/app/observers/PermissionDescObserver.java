/*
 * Reacts to a server response on the permission description screen. When a result is present, a
 * 400 code toasts the server's message and leaves the screen open, while any other code closes it,
 * whether or not it means success. A missing result changes nothing.
 */
package app.observers;

import androidx.lifecycle.Observer;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.mine.PermissionDescActivity;

import java.util.Objects;

public final class PermissionDescObserver implements Observer {
    public final PermissionDescActivity activity;



    public PermissionDescObserver(PermissionDescActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onChanged(Object value) {
        PermissionDescActivity activity = this.activity;
        ResponseWrapper response = (ResponseWrapper) value;
        Objects.requireNonNull(activity);
        if (response.data != null) {
            if (((NetResult)response.data).getCode() == 400) {
                activity.showShortToast(((NetResult)response.data).getMessage());
            }else {
                activity.finish();
            }
        }
    }

}
