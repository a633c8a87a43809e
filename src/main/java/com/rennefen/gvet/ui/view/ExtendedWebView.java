/*
 * Lets a WebView inside scrolling parents keep horizontal drags until its content is clamped at a
 * horizontal edge. onOverScrolled records whether the last scroll was clamped in x, and
 * onTouchEvent uses that flag to tell the grandparent whether it may intercept the gesture.
 */
package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

public class ExtendedWebView extends WebView {

    /**
     * Cleared on each single-pointer down, so it reflects only overscrolls within the current
     * gesture.
     */
    public boolean clampedX = false;

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedX = clampedX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEventCompat.getPointerCount(event) == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clampedX = false;
                    // Requires at least two ancestors; getParent() of the parent is called without
                    // a check.
                    getParent().getParent()
                            .requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:

                    getParent().getParent()
                            .requestDisallowInterceptTouchEvent(!clampedX);
                    break;
            }
        }

        return super.onTouchEvent(event);
    }
}
