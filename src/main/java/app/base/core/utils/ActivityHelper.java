/*
 * Resizes the activity's content child on every global layout, using the window's visible frame.
 * It keeps only the last visible bottom, so layout passes where that bottom has not changed do
 * nothing.
 */
package app.base.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the page's content above the soft keyboard: on each layout it shrinks the content view to
 * the visible height while the keyboard is up, and gives it back the full height afterwards.
 */
public class ActivityHelper {

    private final View content;
    private final FrameLayout.LayoutParams params;
    private int lastVisibleHeight;

    /**
     * Call after setContentView, because it takes the first child of android.R.id.content.
     */
    public ActivityHelper(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom;
        if (visibleHeight != lastVisibleHeight) {
            int fullHeight = content.getRootView().getHeight();
            int keyboardHeight = fullHeight - visibleHeight;
            // With a root height of 2000, a visible bottom of 1200 means 800 of keyboard, which is
            // over 500, so the height becomes 1200; a bottom of 1900 keeps 2000.
            params.height = keyboardHeight > fullHeight / 4 ? fullHeight - keyboardHeight : fullHeight;
            content.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
