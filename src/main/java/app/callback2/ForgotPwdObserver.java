/*
 * Observes the password-reset response, hides the loading dialog, then shows a toast; a non-null
 * result either shows the server message for code 400 or shows a success toast and closes the page
 * with result code 1020.
 */
package app.callback2;

import androidx.lifecycle.Observer;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.ForgotPwdActivity;

public final class ForgotPwdObserver implements Observer {
    public final ForgotPwdActivity activity;

    public ForgotPwdObserver(ForgotPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        ForgotPwdActivity page = activity;
        ResponseWrapper it = (ResponseWrapper) result;
        page.hideLoadingDialog();
        String tips = "密码找回失败";
        // A null payload falls through to the default failure toast at the end.
        if (it.data != null) {
            if (((NetResult) it.data).getCode() == 400) {
                tips = ((NetResult) it.data).getMessage();
                page.showShortToast(tips);
                return;
            }
            tips = "密码重置成功";
            page.showShortToast(tips);
            page.setResult(1020);
            page.finish();
            return;
        }
        page.showShortToast(tips);
    }
}
