/*
 * Handles a leave message pool action response. The loading dialog is hidden. When a body is
 * present, the first page is reloaded, and the chat list key is posted on success or the server
 * message is shown otherwise.
 */
package app.page.observer;

import androidx.lifecycle.Observer;

import app.common.StoragePaths;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.fragment.LeaveMessagePoolFragment;
import com.threshold.rxbus2.RxBus;

public final class LeaveMessagePoolObserver implements Observer {
    public final LeaveMessagePoolFragment fragment;

    public LeaveMessagePoolObserver(LeaveMessagePoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResponseWrapper bean = (ResponseWrapper) obj;
        fragment.hideLoadingDialog();
        // A null body does nothing beyond hiding the dialog.
        if (bean.data != null) {
            fragment.requestFirshList();
            if (((NetResult) bean.data).getCode() == 200){
                RxBus.getDefault().post(StoragePaths.chatListKey);
            }else{
                fragment.showShortToast(((NetResult) bean.data).getMessage());
            }
        }
    }

}
