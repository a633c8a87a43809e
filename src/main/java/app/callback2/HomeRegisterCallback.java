/*
 * Callback for the chat registration resource: a result marks the chat helper ready and reloads
 * the home page's local user data, while error code 204 makes the home page retry registration
 * through hxRegister.
 */
package app.callback2;

import app.main.core.hx.ChatHelper;

import app.callback.ResultCallback;

import com.hyphenate.easeui.domain.EaseUser;
import com.rennefen.gvet.ui.page.HomeActivity;

public class HomeRegisterCallback extends ResultCallback {

    public final HomeActivity activity;

    public HomeRegisterCallback(HomeActivity activity, boolean active) {
        super(active);
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(int code, String msg) {
        if (code == 204) {
            activity.hxRegister();
        }
    }

    @Override
    public void onSuccess(Object arg) {
        EaseUser easeUser = (EaseUser) arg;
    }

    @Override
    public void onResult(Object arg) {
        EaseUser easeUser = (EaseUser) arg;
        // OrderDetailObserver reads this flag and joins no chat group until it is set.
        ChatHelper.getInstance().setReady(true);
        activity.initUserLocalDatas();
    }
}
