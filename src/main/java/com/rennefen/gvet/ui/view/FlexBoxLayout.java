/*
 * Places children left to right and wraps them into rows. onMeasure measures every child and sums
 * row heights plus vertical gaps to get its height, and onLayout repeats a row-breaking walk to
 * position each child. horizontalSpace and verticalSpace are in dp and are converted with dpToPx
 * at each use. Each method walks the children on its own, so a change to the wrapping rule belongs
 * in both.
 */
package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlexBoxLayout extends ViewGroup {

    public int horizontalSpace;//View间的横向间距
    public int verticalSpace;//View间的纵向间距
    /**
     * Used as the measured width only when the width spec is UNSPECIFIED.
     */
    public int screenWidth;

    public float density;

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds to nearest: 8 dp at density 2.75 gives 22.0 + 0.5 = 22.5, truncated to 22 px.
     */
    public final int dpToPx(float dp)
    {
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed on every layout pass, whether or not this view's bounds changed.
        {
            int curL = getPaddingLeft();
            int curT = getPaddingTop();
            int childCount = getChildCount();
            int maxHeight = 0;

            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);

                // The first child always sits at the top-left padding corner; each later child is
                // placed relative to the one before it.
                if (i > 0) {
                    // maxHeight lags one child behind: it is updated with the previous child's
                    // height, so the current child counts only when the next one is placed.
                    if (getChildAt(i - 1).getMeasuredHeight() > maxHeight) {
                        maxHeight = getChildAt(i - 1).getMeasuredHeight();
                    }

                    curL += getChildAt(i - 1).getMeasuredWidth() + dpToPx(horizontalSpace);

                    // On a wrap, curL returns to the left padding and curT moves down by the
                    // tallest child seen in the row plus the converted vertical gap.
                    if (curL + childView.getMeasuredWidth() >= getWidth() - getPaddingRight() - getPaddingLeft()) {
                        curL = getPaddingLeft();
                        curT += maxHeight + dpToPx(verticalSpace);

                        maxHeight = 0;
                    }
                }

                childView.layout(curL, curT, curL + childView.getMeasuredWidth(), curT + childView.getMeasuredHeight());
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        int eachLineWidth = getPaddingLeft();
        int eachLineMaxHeight = 0;
        int eachLineMaxHeightTemp = 0;
        int totalHeight = 0;

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            // measureChild applies this view's padding and the child's layout params to the
            // incoming specs.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // As in onLayout, a child whose width crosses the limit starts a new row.
            if (i > 0 && eachLineWidth + child.getMeasuredWidth() >= widthSize - getPaddingRight() - getPaddingLeft()) {
                // Example: width 1000 with 20 padding on each side gives a limit of 960. Children
                // 300 wide with a 10 px gap give line widths 330, 640 and 950, and the fourth
                // child, at 950 + 300 >= 960, starts a new row.
                totalHeight += eachLineMaxHeight + dpToPx(verticalSpace);

                eachLineWidth = getPaddingLeft();
                eachLineMaxHeight = 0;
            }

            eachLineMaxHeightTemp = child.getMeasuredHeight();

            if (eachLineMaxHeightTemp > eachLineMaxHeight) {
                eachLineMaxHeight = child.getMeasuredHeight();
            }

            eachLineWidth += child.getMeasuredWidth() + dpToPx(horizontalSpace);
        }

        // The last row is added here because no wrap adds it; with no children totalHeight stays
        // 0.
        totalHeight += eachLineMaxHeight;

        // An UNSPECIFIED width becomes the full screen width; otherwise the spec size is used.
        int realWidth = widthMode == MeasureSpec.UNSPECIFIED ? screenWidth : widthSize;
        // Any height mode other than EXACTLY, AT_MOST included, uses the content height plus
        // vertical padding without clamping it to heightSize.
        int realHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(realWidth, realHeight);
    }

    /**
     * The value is in dp and takes effect on the next measure and layout; the setter does not
     * request one.
     */
    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }
}
