// Stand-in for PictureSelector 2.x's com.luck.picture.lib.widget.longimage.ImageViewState (scale, centre and
// orientation a long-image view starts with).
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    public final float scale;
    public final PointF center;
    public final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
