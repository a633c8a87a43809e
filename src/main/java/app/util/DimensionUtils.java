/*
 * Converts dp to px with the system display density, not a context's density, rounding to the
 * nearest pixel.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px with the display density (several call names), and the screen height.
 */
public class DimensionUtils {

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenHeight(Context context) {
        // The height in pixels from the given context's display metrics.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
