// Stand-in for PictureSelector 2.x's com.luck.picture.lib.tools.MediaUtils.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > 3 * width;
    }
}
