/*
 * Reacts to the result of a referral request by first hiding the loading dialog. On success it
 * shows a toast and finishes the hosting activity; otherwise it toasts an error.
 */
package app.hx.chat;

import androidx.lifecycle.Observer;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;

public final class DiagnosisResultObserver implements Observer {
    public final ChatDoingFragment fragment;

    public DiagnosisResultObserver(ChatDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatDoingFragment chatDoingFragment = fragment;
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        chatDoingFragment.hideLoadingDialog();
        String msg;
        // A missing payload means the request failed outright, so a fixed retry message is shown.
        if (responseWrapper.data == null) {
            msg = "转诊失败，请重试！";
        } else {
            // Only code 400 counts as a failure, showing the server's own message; every other
            // code, for example 200, closes the activity.
            if (((NetResult) responseWrapper.data).getCode() != 400) {
                chatDoingFragment.showShortToast("转诊成功，当前界面即将关闭");
                chatDoingFragment.getActivity().finish();
                return;
            }

            msg = ((NetResult) responseWrapper.data).getMessage();
        }
        chatDoingFragment.showShortToast(msg);
    }
}
