/*
 * Handles the result of a grab request for the grab list fragment. The loading dialog is always
 * hidden. When a response body exists, the first page is reloaded and then either the chat list
 * key is broadcast or the server message is shown.
 */
package app.page.observer;

import androidx.lifecycle.Observer;

import app.common.StoragePaths;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.fragment.GrabListFragment;
import com.threshold.rxbus2.RxBus;

/**
 * 抢单观察者
 */
public final class GrabListObserver implements Observer {
    public final GrabListFragment fragment;

    public GrabListObserver(GrabListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResponseWrapper bean = (ResponseWrapper) obj;
        fragment.hideLoadingDialog();
        // A null body only hides the dialog, with no reload and no message.
        if (bean.data != null) {
            fragment.requestFirshList();
            if (((NetResult) bean.data).getCode() == 200) {
                // Only code 200 posts the chat list key on RxBus.
                RxBus.getDefault().post(StoragePaths.chatListKey);
            } else {
                fragment.showShortToast(((NetResult) bean.data).getMessage());
            }
        }
    }

}
