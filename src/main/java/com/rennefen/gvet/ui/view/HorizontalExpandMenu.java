/*
 * A RelativeLayout hosting one child that collapses to a square handle at one end and expands back
 * to full width when the handle is tapped. onMeasure fixes the full size and maxOffset, and
 * onLayout records the view's left and right edges in its parent on the first pass.
 * ExpandAnimation then calls layout() every frame to grow or shrink the view from an anchored
 * edge. Mode 0 anchors to the right edge with the handle at the right end; any other mode anchors
 * left and draws a plus/minus icon, and only mode 1 handles taps, at the left end.
 */
package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import app.util.DimensionUtils;
import app.ui.main.Styleable;
import app.ui.dosing.MenuAnimationListener;

public class HorizontalExpandMenu extends RelativeLayout {


    /**
     * 0 anchors right and any other value anchors left; read once from attribute index 4.
     */
    public int mode;

    public View childView;
    /**
     * Cleared by animate; onSizeChanged snaps a collapsed view to its square only while this is
     * set.
     */
    public boolean relayoutPending;


    public Paint arrowPaint;
    public Path arrowPath;
    public Point centerPoint;
    public Point childAnchor;

    public int fillColor;
    public float strokeWidth;
    public int strokeColor;
    public float cornerRadius;

    public float arrowHalfLength;
    public float arrowAngle;
    public float arrowStrokeWidth;
    public int arrowColor;

    public int defaultHeight;
    public int defaultWidth;

    public int menuWidth;
    public int menuHeight;
    public int halfHeight;

    /**
     * Parent-relative edges captured on the first layout; the animation grows and shrinks the view
     * from them.
     */
    public int rightEdge, leftEdge;
    public float viewHeight;

    public float maxOffset;      // 浮框最大偏移量
    public float currentOffset;    // 浮框当前偏移量

    public boolean expanded;
    public boolean firstLayout;
    public int duration;
    public ExpandAnimation expandAnimation;
    public Context context;
    public AttributeSet attrs;

    public float leftBound, tapMinX;
    public float rightBound, tapMaxX;

    public float downX = -1;
    public float downY = -1;

    public HorizontalExpandMenu(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        this.attrs = attrs;

        // The numeric indices pick entries of Styleable.HorizontalExpandMenu by position, so they
        // must follow that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs,
                Styleable.HorizontalExpandMenu);
        defaultWidth = DimensionUtils.toPx(200.0f);
        defaultHeight = DimensionUtils.toPx(40.0f);
        fillColor = a.getColor(0, Color.WHITE);
        strokeWidth = a.getDimension(8, 1.0f);
        strokeColor = a.getColor(7, Color.GRAY);
        cornerRadius = a.getDimension(5, DimensionUtils.toPx(20.0f));
        mode = a.getInteger(4, 0);
        arrowAngle = 90.0f;
        arrowHalfLength = a.getDimension(2, DimensionUtils.toPx(8.0f));
        arrowStrokeWidth = a.getDimension(3, 8.0f);
        arrowColor = a.getColor(1, Color.GRAY);
        duration = a.getInteger(6, 400);
        a.recycle();

        firstLayout = true;
        // Starts expanded, so the first animate call collapses.
        expanded = true;
        relayoutPending = false;

        arrowPaint = new Paint();
        arrowPaint.setColor(arrowColor);
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStrokeWidth(arrowStrokeWidth);
        arrowPaint.setAntiAlias(true);

        arrowPath = new Path();

        centerPoint = new Point();
        childAnchor = new Point();


        expandAnimation = new ExpandAnimation();
        expandAnimation.setAnimationListener(
                new MenuAnimationListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // update some geometry values for arrow drawing and hit-testing
        updateGeometry();

        // draw the arrow
        if (mode != 0) {
            // Two strokes centred on centerPoint: a horizontal one, then a vertical one rotated by
            // -arrowAngle. At 0 degrees they form a cross; at 90 the second lies on the first,
            // leaving a single horizontal stroke.
            arrowPath.reset();
            arrowPath.moveTo(centerPoint.x - arrowHalfLength, centerPoint.y);
            arrowPath.lineTo(centerPoint.x + arrowHalfLength, centerPoint.y);
            canvas.drawPath(arrowPath, arrowPaint);

            canvas.save();
            canvas.rotate(-arrowAngle, centerPoint.x, centerPoint.y);
            arrowPath.reset();
            arrowPath.moveTo(centerPoint.x, centerPoint.y - arrowHalfLength);
            arrowPath.lineTo(centerPoint.x, centerPoint.y + arrowHalfLength);
            canvas.drawPath(arrowPath, arrowPaint);
            canvas.restore();
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // UNSPECIFIED keeps the defaults and AT_MOST takes the smaller of default and spec, so a
        // wrap_content menu stays at the default size unless the parent gives less.
        int measuredHeight = measureDimension(defaultHeight, heightMeasureSpec);
        int measuredWidth = measureDimension(defaultWidth, widthMeasureSpec);
        menuHeight = measuredHeight;
        menuWidth = measuredWidth;
        halfHeight = menuHeight / 2;

        updateGeometry();

        setMeasuredDimension(menuWidth, menuHeight);
        // Example: 600 x 120 gives halfHeight 60 and maxOffset 480, the width removed on collapse,
        // leaving a 120 x 120 square. Every measure pass resets currentOffset to this expanded
        // value.
        maxOffset = menuWidth - (halfHeight * 2);
        currentOffset = maxOffset;

        // A background set from XML or code is kept; otherwise a rounded, stroked fill built from
        // the attributes is installed.
        if (getBackground() == null) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(fillColor);
            gd.setStroke((int) strokeWidth, strokeColor);
            gd.setCornerRadius(cornerRadius);
            setBackground(gd);
        }
    }

    /**
     * The parameter shadows the field. expanded is flipped before the animation starts, so inside
     * ExpandAnimation it names the state being animated toward.
     */
    public void animate(int duration) {
        expandAnimation.setDuration(duration);

        expanded = !expanded;
        startAnimation(expandAnimation);
        relayoutPending = false;
    }

    /**
     * Derives everything from menuWidth and menuHeight, so calling it from onDraw follows the
     * width as the animation changes it. Example: 600 x 120 gives a mode-0 tap zone of x 480 to
     * 600, a left zone of x 0 to 120, and the icon centre at (60, 60).
     */
    public final void updateGeometry() {
        viewHeight = menuHeight;
        childAnchor.x = menuWidth - halfHeight;
        childAnchor.y = menuHeight / 2;
        leftBound = childAnchor.x - halfHeight;
        rightBound = childAnchor.x + halfHeight;

        centerPoint.x = halfHeight;
        centerPoint.y = menuHeight / 2;
        tapMinX = halfHeight - halfHeight;
        tapMaxX = halfHeight + halfHeight;
    }

    public final int measureDimension(int defaultSize, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int measuredSize = defaultSize;

        if (specMode == MeasureSpec.EXACTLY) {
            measuredSize = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            measuredSize = Math.min(defaultSize, specSize);
        }

        return measuredSize;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        // The edges are taken only from the first layout and are not refreshed on later passes.
        if (firstLayout) {
            leftEdge = getLeft();
            rightEdge = getRight();
            firstLayout = false;
        }
        if (getChildCount() > 0) {
            childView = getChildAt(0);
            if (expanded) {
                // The expanded child spans the space beside the handle: in mode 0 from halfHeight
                // to leftBound (60 to 480 for 600 x 120), otherwise from tapMaxX to childAnchor.x
                // (120 to 540).
                childView.layout(0 + (mode == 0 ? centerPoint.x : (int)tapMaxX),
                        0,
                        0 + (mode == 0 ? (int)leftBound : childAnchor.x),
                        (int) (0 + viewHeight));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(menuWidth, menuHeight);
                // The new params give the child the full menu width with a right margin of three
                // half-heights, replacing whatever params it had.
                params.setMargins(0, 0, halfHeight * 3, 0);
                childView.setLayoutParams(params);
            } else {
                childView.setVisibility(GONE);
            }
        }
        // The check runs after the first child is already laid out, so a second child fails the
        // layout pass with this exception.
        if (getChildCount() > 1) {
            throw new IllegalStateException("HorizontalExpandMenu can host only one direct child");
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // menuWidth follows the actual width, which changes each animation frame, so the geometry
        // and tap zones track it.
        menuWidth = w;
        if (relayoutPending) {
            if (mode == 0) {
                if (!expanded)
                    layout(rightEdge - halfHeight * 2, getTop(), rightEdge, getBottom());
            } else {
                if (!expanded)
                    layout(leftEdge, getTop(), leftEdge + halfHeight * 2, getBottom());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super is ignored and true is always returned, so this view receives the
        // rest of any gesture whose down it sees.
        super.onTouchEvent(event);
        float touchX = event.getX();
        float touchY = event.getY();
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
            }
            break;
            case MotionEvent.ACTION_UP: {
                // Taps are ignored mid-animation: the offset equals maxOffset or 0.0 exactly only
                // at rest, since interpolatedTime 1.0 yields maxOffset * 1.0 or maxOffset -
                // maxOffset.
                if (currentOffset == maxOffset || currentOffset == 0.0f) {
                    if (mode == 0) {
                        // Requires the up point to stay within the touch slop of the down point, so
                        // larger movement cancels the tap. Mode values other than 0 and 1 never toggle.
                        if (Math.abs(touchX - downX) <= touchSlop && Math.abs(touchY - downY) <= touchSlop && touchY >= 0 && touchY <= viewHeight && touchX >= leftBound && touchX <= rightBound) {
                            animate(duration);
                        }
                    } else if (mode == 1) {
                        if (Math.abs(touchX - downX) <= touchSlop && Math.abs(touchY - downY) <= touchSlop && touchY >= 0 && touchY <= viewHeight && touchX >= tapMinX && touchX <= tapMaxX) {
                            animate(duration);
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Resizes the host view by calling layout() on each frame instead of applying a
     * transformation, driving currentOffset and arrowAngle from interpolatedTime.
     */
    public class ExpandAnimation extends Animation {
        public ExpandAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // leftBorder and rightBorder are the inner edges of the collapsed square in the
            // right-anchored and left-anchored cases.
            float leftBorder = rightEdge - halfHeight * 2;
            float rightBorder = leftEdge + halfHeight * 2;
            if (childView != null) {
                // The child is hidden on every frame and shown again only when expanding reaches
                // the full offset.
                childView.setVisibility(GONE);
            }
            if (expanded) {
                currentOffset = maxOffset * interpolatedTime;
                arrowAngle = 90.0f * interpolatedTime;
                if (currentOffset == maxOffset) {
                    if (childView != null) {
                        childView.setVisibility(VISIBLE);
                    }
                }
            } else {
                // Collapsing runs the same values backward: the offset goes from maxOffset to 0
                // and the angle from 90 to 0.
                currentOffset = (maxOffset - (maxOffset * interpolatedTime));
                arrowAngle = 90.0f - (90.0f * interpolatedTime);
            }
            if (mode == 0) {
                // Example: rightEdge 1000, halfHeight 60 and maxOffset 480, expanding at time 0.5,
                // give offset 240 and left = 880 - 240 = 640.
                int left = (int) (leftBorder - currentOffset);
                layout(left, getTop(), rightEdge, getBottom());
            } else {
                int right = (int) (rightBorder + currentOffset);
                layout(leftEdge, getTop(), right, getBottom());
            }
            // Requests a redraw so onDraw repaints the icon at the new angle.
            postInvalidate();
        }
    }
}
