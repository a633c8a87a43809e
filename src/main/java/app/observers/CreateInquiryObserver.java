/*
 * Handles the result of submitting an inquiry record. The loading dialog is dismissed first, and
 * only a 200 code counts as success: it announces the success on the message bus and closes the
 * screen. Every other outcome shows a toast and leaves the screen open so the user can retry.
 */
package app.observers;

import androidx.lifecycle.Observer;

import bus.MessageBus;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity;

public final class CreateInquiryObserver implements Observer {
    public final CreateInquiryRecordActivity activity;

    public CreateInquiryObserver(CreateInquiryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CreateInquiryRecordActivity activity = this.activity;
        ResponseWrapper response = (ResponseWrapper) value;
        activity.hideLoadingDialog();
        // Holds the failure text: a fixed retry prompt when no result came back, otherwise the
        // server's own message.
        String message;
        if (response.data == null) {
            message = "提交失败，请重试";
        } else {
            if (((NetResult) response.data).getCode() == 200) {
                activity.showShortToast("提交成功");
                MessageBus.getInstance().post("CreateInquiryRecordSuccess");

                activity.finish();
                return;
            } else {
                message = ((NetResult) response.data).getMessage();
            }
        }
        activity.showShortToast(message);
    }
}
