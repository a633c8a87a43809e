/*
 * Reacts to a server response on the about screen. When a result is present, a 400 code shows the
 * server's message as a short toast and keeps the screen open, while any other code closes it. A
 * response with no data does nothing.
 */
package app.observers;

import androidx.lifecycle.Observer;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.mine.AboutActivity;

import java.util.Objects;

public final class AboutObserver implements Observer {
    public final AboutActivity activity;



    public AboutObserver(AboutActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onChanged(Object value) {
        AboutActivity activity = this.activity;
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
