/*
 * Formats through the application context, so it works without an activity but needs
 * Utils.getApp() to be ready.
 */
package app.common;

import com.kunminx.architecture.utils.Utils;

/**
 * String resources formatted with arguments, read through the application.
 */
public class ResourceUtils {

    public static String getFormattedString(int resId, Object... args) {
        return Utils.getApp().getString(resId, args);
    }
}
