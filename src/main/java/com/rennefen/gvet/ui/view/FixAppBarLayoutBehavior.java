/*
 * Stops a fling-driven (non-touch) nested scroll once the app bar has no room left to move in the
 * scroll's direction. Both nested-scroll callbacks let AppBarLayout.Behavior apply the scroll
 * first and then check the resulting offset, so a fling stops dispatching once the bar is fully
 * expanded or fully collapsed. @Keep stops code shrinking from removing or renaming the class,
 * since CoordinatorLayout can create behaviors by class name.
 */
package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

@Keep
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Offset 0 is fully expanded and -getTotalScrollRange() fully collapsed. Example: with a range
     * of 300, offset -300 and dy 40 stops the scroll, while offset -150 lets it continue. Touch
     * scrolls are never stopped here.
     */
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target,
                                          int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int curOffset = getTopAndBottomOffset();
            if ((dy < 0 && curOffset == 0) ||
                    (dy > 0 && curOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child, View target, int dx, int dy, int[] consumed,
                                  int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child
            , View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type);
        // Checks dyUnconsumed, the part of the scroll the target did not consume, not the consumed
        // distance.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }
}
