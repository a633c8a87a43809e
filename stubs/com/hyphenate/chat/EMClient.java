// Stand-in for the Easemob IM SDK (hyphenate-chat): the client entry; talks to the in-process EMCloud
// instead of the Easemob servers and needs no native library. Callbacks run on the main thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static Handler mainHandler;

    private Context context;
    private EMOptions options;
    private EMChatManager chatManager;
    private EMGroupManager groupManager;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Every callback and listener of this client runs on the main looper; the SDK calls them on
     * its own worker threads instead.
     */
    static synchronized void runOnMain(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    public synchronized void init(Context context, EMOptions options) {
        if (chatManager != null) {
            return;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
        this.chatManager = new EMChatManager(this);
        this.groupManager = new EMGroupManager(this);
    }

    public boolean isSdkInited() {
        return chatManager != null;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Registers a user with the cloud; fails with USER_ALREADY_EXIST if the name is taken. */
    public void createAccount(String username, String password) throws HyphenateException {
        EMCloud.registerUser(username, password);
    }

    public void login(final String username, final String password, final EMCallBack callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!isSdkInited()) {
                    callback.onError(EMError.GENERAL_ERROR, "SDK is not initialized");
                    return;
                }
                if (currentUser != null) {
                    callback.onError(EMError.USER_ALREADY_LOGIN, "The user is already logged in");
                    return;
                }
                int code = EMCloud.checkLogin(username, password);
                if (code == EMError.USER_NOT_FOUND) {
                    callback.onError(code, "User not found");
                    return;
                }
                if (code != 0) {
                    callback.onError(code, "Username or password is wrong");
                    return;
                }
                currentUser = username;
                callback.onSuccess();
                // messages that arrived while the user was away
                List<EMMessage> offline = EMCloud.takeMailbox(username);
                if (!offline.isEmpty()) {
                    chatManager.onReceived(offline);
                }
            }
        });
    }

    /**
     * unbindToken is ignored here; the SDK uses it to decide whether to unbind the device's push
     * token.
     */
    public void logout(boolean unbindToken, final EMCallBack callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                currentUser = null;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * True only while this process holds a login; the SDK also answers true after an app restart
     * when an earlier login was kept.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
