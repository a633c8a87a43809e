/*
 * Loads the app's manifest meta-data Bundle in the constructor through the application context
 * from Utils.getApp, so that context must be available first.
 */
package app.environment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.kunminx.architecture.utils.Utils;

/**
 * The application's manifest meta-data, read once when created.
 */
public class AppEnvironment {

    public static AppEnvironment instance;

    public Bundle metaData;

    /**
     * metaData ends up null when the package lookup fails or the manifest declares no meta-data.
     */
    public AppEnvironment() {
        Context app = Utils.getApp();
        try {
            metaData = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            metaData = null;
        }
    }
}
