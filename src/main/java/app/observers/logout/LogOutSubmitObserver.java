/*
 * Handles the response to the logout submission in its fragment. The loading dialog is always
 * dismissed, a 200 code navigates to the result destination, and any other code shows the server
 * message as a long toast. A missing result leaves the fragment as it is.
 */
package app.observers.logout;

import androidx.lifecycle.Observer;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.ui.page.setting.LogOutSubmitFragment;

public final class LogOutSubmitObserver implements Observer {
    public final LogOutSubmitFragment fragment;



    public LogOutSubmitObserver(LogOutSubmitFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public final void onChanged(Object value) {
        LogOutSubmitFragment fragment = this.fragment;
        ResponseWrapper response = (ResponseWrapper) value;
        fragment.hideLoadingDialog();
        if (response.data != null) {
            if (((NetResult) response.data).getCode() == 200) {  //注销成功
                fragment.nav().navigate(R.id.feekback_fragment_result);
            } else {
                fragment.showLongToast(((NetResult) response.data).getMessage());
            }
        }

    }

}
