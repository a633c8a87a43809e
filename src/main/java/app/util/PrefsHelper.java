/*
 * Lazily created singleton over one private SharedPreferences file named after the package. The
 * file is opened through Utils.getApp, which must be available before the first getInstance. The
 * four public fields are one object.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.kunminx.architecture.utils.Utils;

/**
 * The app's key-value store: one SharedPreferences file, reachable under the field names callers use.
 */
public class PrefsHelper {

    private static PrefsHelper instance;

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences mmkv;
    public final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        preferences = sharedPreferences = mmkv = prefs =
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized PrefsHelper getInstance() {
        if (instance == null) {
            instance = new PrefsHelper(Utils.getApp());
        }
        return instance;
    }

    public static PrefsHelper get() {
        return getInstance();
    }

    /**
     * Returns defaultValue when the key is unset.
     */
    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        // apply writes to disk asynchronously, but a get right afterwards already sees the new
        // value.
        preferences.edit().putString(key, value).apply();
    }
}
