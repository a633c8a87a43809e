/*
 * Eases animation progress with 1 + (f − 1)^5, rising fast and then settling, so 0 maps to 0 and 1
 * maps to 1.
 */
package app.picture.folder;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public static final EaseOutQuintInterpolator INSTANCE = new EaseOutQuintInterpolator();

    @Override
    public final float getInterpolation(float f) {
        float f2 = f - 1.0f;
        // For example, f = 0.5 gives f2 = −0.5, and its fifth power −0.03125 yields 0.96875.
        return ((((f2 * f2) * f2) * f2) * f2) + 1.0f;
    }
}
