/*
 * Reads the installed version name from the package manager, and returns "" when the app's own
 * package cannot be found.
 */
package app.main.core.data.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class AppInfo {

    /**
     * The installed version name, sent as current_version in the update check.
     */
    public static String getAppVersion(Context context) {
        try {
            // Flags 0 asks for no extra package data.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
