/*
 * Wraps the IM client's login and account creation as LiveData. login posts loading at once, then
 * success or error from the IM callback to both its own result and the shared loginData, so
 * observers of getLoginData see every login made through this instance. register runs on the
 * caller's thread and has its result queued before it returns.
 */
package lib.core.app.chat.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.core.chat.data.prefs.ChatPreferences;
import app.main.core.hx.ChatHelper;
import app.main.core.hx.common.resource.Resource;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;

/**
 * IM account calls: log in and register, with their results as LiveData.
 */
public class UserRepository {
    /** Outcome of the latest login made through this repository. */
    private final MutableLiveData<Resource<Boolean>> loginData = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> getLoginData() {
        return loginData;
    }

    /**
     * Logs in with name and password; an unknown user fails with code 204. The flag asks for a
     * token login, which no caller uses (all pass false), so it is not offered.
     */
    public LiveData<Resource<EaseUser>> login(final String username, String password, boolean isTokenFlag) {
        // Starts as loading so an observer that attaches at once sees a pending state; later
        // values use postValue, which works from any thread.
        final MutableLiveData<Resource<EaseUser>> result = new MutableLiveData<>(Resource.<EaseUser>loading(null));
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Auto-login and readiness are set before any result is posted, so an observer
                // reacting to success already finds both in place.
                ChatPreferences.getInstance().setAutoLogin(true);
                // whichever page logged in (Home or its chat list), the session's IM login is done: order pushes may open chats
                ChatHelper.getInstance().setReady(true);
                result.postValue(Resource.success(new EaseUser(username)));
                // The shared loginData receives a Boolean form of the same outcome, after the
                // per-call result.
                loginData.postValue(Resource.success(true));
            }

            @Override
            public void onError(int code, String error) {
                // Both LiveData receive the IM error code and message unchanged.
                result.postValue(Resource.<EaseUser>error(code, error));
                loginData.postValue(Resource.<Boolean>error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return result;
    }

    /**
     * createAccount runs on the caller's thread and this returns only after it finishes; the value
     * is posted, so observers receive it on the main thread.
     */
    public LiveData<Resource<String>> register(String username, String password) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        try {
            EMClient.getInstance().createAccount(username, password);
            result.postValue(Resource.success(username));
        } catch (HyphenateException e) {
            // A failure carries the exception's error code and description.
            result.postValue(Resource.<String>error(e.getErrorCode(), e.getDescription()));
        }
        return result;
    }
}
