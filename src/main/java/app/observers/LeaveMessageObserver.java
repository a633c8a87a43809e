/*
 * Handles the result of submitting a leave-message reply. It dismisses the loading dialog, then on
 * a 200 code it toasts success, posts a success event on the message bus and closes the detail
 * screen. A missing result or any other code shows a toast and returns early.
 */
package app.observers;

import androidx.lifecycle.Observer;

import bus.MessageBus;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;

import base.data.response.ResponseWrapper;

public final class LeaveMessageObserver implements Observer {
    public final LeaveMessageDetailActivity activity;

    public LeaveMessageObserver(LeaveMessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LeaveMessageDetailActivity activity = this.activity;
        ResponseWrapper response = (ResponseWrapper) value;
        activity.hideLoadingDialog();
        // With no result there is no server message to show, so a fixed retry prompt is used
        // instead.
        if (response.data == null) {
            activity.showShortToast("提交失败，请重试");
            return;
        }

        if (((NetResult) response.data).getCode() == 200) {
            activity.showShortToast("提交成功");
            MessageBus.getInstance().post("submitLeaveMessageSuccess");
            activity.hideLoadingDialog();
        } else {
            activity.showShortToast(((NetResult) response.data).getMessage());
            return;
        }
        // Reached only on success; a server error keeps the screen open so the user can
        // resubmit.
        activity.finish();
    }
}
