/*
 * Base for animated indicators. A subclass draws in drawIndicator and supplies animators from
 * createAnimators, and the host View is held weakly, so size queries return 0 and invalidation
 * does nothing once the reference is unset or cleared.
 */
package com.kunminx.architecture.ui.view;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseIndicatorController {
    /**
     * Both fields are public and never assigned here; callers must set them first.
     */
    public WeakReference<View> hostView;
    public List<Animator> animators;

    public BaseIndicatorController() {

    }

    public int getViewHeight() {
        if (hostView == null || hostView.get() == null) {
            return 0;
        }
        return hostView.get().getHeight();
    }

    public View getHostView() {
        return hostView != null ? hostView.get() : null;
    }

    public int getViewWidth() {
        if (hostView == null || hostView.get() == null) {
            return 0;
        }
        return hostView.get().getWidth();
    }

    public void invalidateView() {
        if (hostView != null && hostView.get() != null) {
            // postInvalidate queues the redraw on the UI thread, so animation callbacks may call
            // this from any thread.
            hostView.get().postInvalidate();
        }
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimators();

    public void applyAnimStatus(AnimStatus animStatus) {
        if (animators == null) {
            return;
        }

        int animatorSize = animators.size();
        for (int i = 0; i < animatorSize; i++) {
            Animator animator = animators.get(i);
            boolean isRunning = animator.isRunning();
            // START skips running animators, so repeated STARTs never restart them; END jumps
            // running ones to their final values, and CANCEL stops them where they are.
            switch (animStatus) {
                case START:
                    if (!isRunning) {
                        animator.start();
                    }
                    break;
                case END:
                    if (isRunning) {
                        animator.end();
                    }

                    break;
                case CANCEL:
                    if (isRunning) {
                        animator.cancel();
                    }
                    break;
            }
        }
    }

    public enum AnimStatus {
        START,
        END,
        CANCEL,
    }
}
