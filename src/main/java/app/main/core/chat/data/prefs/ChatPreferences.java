/*
 * Keeps one SharedPreferences file for chat settings in a static field. init must run before any
 * setter, because the instance methods write through that field.
 */
package app.main.core.chat.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored chat settings, e.g. whether the IM account logged in before ("shared_key_auto_login").
 */
public class ChatPreferences {
    public static SharedPreferences prefs;
    private static ChatPreferences instance;

    public static synchronized void init(Context context) {
        // Later init calls keep the first file, whatever context they pass.
        if (prefs == null) {
            prefs = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
        }
    }

    public static synchronized ChatPreferences getInstance() {
        if (instance == null) {
            instance = new ChatPreferences();
        }
        return instance;
    }

    public void setAutoLogin(boolean autoLogin) {
        // apply writes in the background, while the in-memory value changes at once.
        prefs.edit().putBoolean("shared_key_auto_login", autoLogin).apply();
    }
}
