/*
 * Static holder for the Application, plus a helper that converts dp to px.
 */
package com.kunminx.architecture.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no Context at hand; App.onCreate hands it in.
 */
public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    /** Keeps the application; called once from App.onCreate. */
    public static void init(Application app) {
        sApplication = app;
    }

    /**
     * Returns null until init has run.
     */
    public static Application getApp() {
        return sApplication;
    }

    /** dp to px with the context's display density. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
