/*
 * Watches every global layout pass of its view tree and compares the window's visible frame with
 * the root view's height to tell whether a soft keyboard covers the window. The state is kept in
 * keyboardActive and keyboardHeight. The listener is called only when either value changes, so
 * repeated layouts with the same keyboard produce no extra calls. A listener set later does not
 * hear the current state until it next changes.
 */
package com.rennefen.gvet.hx.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Tells its listener when the soft keyboard opens or closes (and how high it is), judged from how
 * much of the window the keyboard covers.
 */
public class KeyboardLayout extends FrameLayout {
    private KeyboardListener keyboardListener;
    private boolean keyboardActive;
    private int keyboardHeight;

    public interface KeyboardListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                getWindowVisibleDisplayFrame(visible);
                int screenHeight = getRootView().getHeight();
                // covered is the part of the root view below the visible frame. With a root height
                // of 2000 and visible.bottom of 1200 it is 800, which is above 2000 / 4 = 500, so
                // the keyboard counts as open at height 800. A 100-pixel strip gives 100, below
                // 500, so it counts as closed at height 0.
                int covered = screenHeight - visible.bottom;
                // more than a quarter of the screen hidden: the keyboard is up
                boolean active = screenHeight > 0 && covered > screenHeight / 4;
                // A closed keyboard always reports height 0.
                int height = active ? covered : 0;
                // Both fields start at false and 0, so a first pass with no keyboard triggers no
                // call.
                if (active != keyboardActive || height != keyboardHeight) {
                    keyboardActive = active;
                    keyboardHeight = height;
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardStateChanged(active, height);
                    }
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }
}
