/*
 * Wraps the IM client's login state, login and account creation as LiveData of Resource, so
 * observers see loading first and then success or error. Each call returns a new LiveData, and
 * nothing is kept between calls.
 */
package app.webview.base.chat.common.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;

import app.main.core.hx.common.resource.Resource;

/**
 * The doctor's IM account: log in, register, and whether a login is kept.
 */
public class ClientRepository {

    /**
     * Whether the IM client still holds a logged-in user.
     */
    public LiveData<Resource<Boolean>> getLoginData() {
        // A one-off snapshot that does not update if the login state changes later.
        return new MutableLiveData<>(Resource.success(EMClient.getInstance().isLoggedInBefore()));
    }

    public LiveData<Resource<EaseUser>> login(String userName, String pwd, boolean hasToken) {
        MutableLiveData<Resource<EaseUser>> result = new MutableLiveData<>(Resource.loading(null));
        // Success and error are posted from the SDK's callback, and progress reports are ignored.
        EMClient.getInstance().login(userName, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The EaseUser holds only the user name that was passed in.
                result.postValue(Resource.success(new EaseUser(userName)));
            }

            @Override
            public void onError(int code, String error) {
                result.postValue(Resource.error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return result;
    }

    /**
     * Creates the IM account off the main thread; the user name comes back on success.
     */
    public LiveData<Resource<String>> register(String userName, String pwd) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>(Resource.loading(null));
        // createAccount blocks until the server answers, so each call runs it on a new thread.
        new Thread(() -> {
            try {
                EMClient.getInstance().createAccount(userName, pwd);
                result.postValue(Resource.success(userName));
            } catch (HyphenateException e) {
                // The exception's error code and description become the Resource's code and
                // message.
                result.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        }).start();
        return result;
    }
}
