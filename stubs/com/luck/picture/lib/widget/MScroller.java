// Stand-in for PictureSelector 2.x's com.luck.picture.lib.widget.MScroller (only its minified static field a is read).
package com.luck.picture.lib.widget;

public final class MScroller {
    public static int a;

    private MScroller() {
    }
}
