/*
 * Handles the response to adding a public reply in its fragment. The loading dialog is dismissed
 * first, and a 400 code toasts the server message through the application context. Any other code
 * with a present result toasts that the reply was added.
 */
package app.observers.reply;

import android.content.Context;

import androidx.lifecycle.Observer;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.App;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.mine.fragment.PublicReplyFragment;

public final class PublicReplyObserver implements Observer {
    public final PublicReplyFragment fragment;

    public PublicReplyObserver(PublicReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PublicReplyFragment fragment = this.fragment;
        ResponseWrapper response = (ResponseWrapper) value;
        // Unlike the screens that check for 200, any code other than 400 counts as success here,
        // and a missing result shows nothing at all.
        boolean isSuccess = false;
        fragment.hideLoadingDialog();
        if (response.data != null) {
            if (((NetResult) response.data).getCode() == 400) {
                Context context;
                context = App.getInstance().getApplicationContext();
                String message = ((NetResult) response.data).getMessage();
                if (context != null) {
                    AppUtils.showToast(context, message);
                }
            } else {
                isSuccess = true;
            }
        }
        if (isSuccess) {
            fragment.showShortToast("添加成功");
        }
    }

}
