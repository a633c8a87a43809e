/*
 * Returns a per-install UUID. The first call generates one and stores it under "uuid" in a private
 * preferences file, and later calls read the same value back.
 */
package device.id.client;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's UUID, made once and kept in the app's preferences.
 */
public class IdLookup {
    /**
     * Synchronized so two first calls cannot each generate and store a different UUID.
     */
    public static synchronized String fetch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_id_client", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply() writes to disk in the background, but the in-memory preferences already hold
            // the value, so the next fetch returns it.
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
