/*
 * Sets up the chat preferences with the context, then starts the IM client with the given options.
 */
package base.runtime.app.chat.support.init;

import android.content.Context;

import app.main.core.chat.data.prefs.ChatPreferences;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * Starts the IM SDK with the app's options, and the chat preferences; runs once, before ChatHelper.init.
 */
public class ChatSdkInitializer {

    public static void init(Context context, EMOptions options) {
        // Preferences are initialised before the IM client starts.
        ChatPreferences.init(context);
        EMClient.getInstance().init(context, options);
    }
}
