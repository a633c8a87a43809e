/*
 * Process-wide singleton around the IM client. init registers one message listener that turns each
 * incoming message batch, command batch or read acknowledgement into an EaseEvent on the
 * "message_change" channel. Only the event names travel on the bus, not the message lists. logout
 * resets the session flags and, on success, the auto-login setting. init must run after the SDK
 * has started; earlier calls do nothing and can be repeated.
 */
package app.main.core.hx;

import android.content.Context;

import app.main.core.chat.data.prefs.ChatPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.rennefen.gvet.hx.common.livedatas.LiveDataBus;

import java.util.List;

/**
 * The app's hold on the IM SDK: set up once, relays incoming messages and read acks to the
 * "message_change" channel of the LiveDataBus, and keeps the IM session state.
 */
public class ChatHelper {
    private static ChatHelper instance;

    /** True once init has hooked the helper onto a started SDK. */
    public boolean isInitialized;
    /** True once the IM SDK is started. */
    public boolean sdkInited;
    /** True once the IM account is logged in for this app session. */
    public boolean ready;
    private boolean userInfoSynced;

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * Synchronized together with the isInitialized check, so concurrent calls register the
     * listener only once.
     */
    public synchronized void init(Context context) {
        // Refreshed on every call, even when nothing else happens.
        sdkInited = EMClient.getInstance().isSdkInited();
        if (isInitialized || !sdkInited) {
            return;
        }
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                post("message_receive");
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                post("message_cmd_receive");
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                post("message_read_ack");
            }
        });
        // Set only after registering, so a call that returned early can try again later.
        isInitialized = true;
    }

    private static void post(String event) {
        // Posted from the SDK's callback thread; postValue hands the event to observers on the
        // main thread.
        LiveDataBus.Holder.INSTANCE.with("message_change").postValue(new EaseEvent(event, EaseEvent.TYPE.MESSAGE));
    }

    public EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setUserInfoSynced(boolean synced) {
        userInfoSynced = synced;
    }

    /**
     * Logs the IM account out; the next app login logs in (or registers) again.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        // Cleared before the SDK call, so both flags read false even if the logout then fails.
        ready = false;
        userInfoSynced = false;
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Needs ChatPreferences.init to have run, since setAutoLogin writes through its
                // static prefs. Only a successful logout clears auto-login.
                ChatPreferences.getInstance().setAutoLogin(false);
                // callback may be null; each result is forwarded only when a callback was given.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }
}
