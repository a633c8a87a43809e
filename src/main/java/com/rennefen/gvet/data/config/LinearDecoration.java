/*
 * Draws straight dividers between RecyclerView items and reserves the space for them.
 * getItemOffsets reserves a gap above each item in vertical mode, or to the right of each item in
 * horizontal mode, and onDraw paints mDivider into those gaps beneath the children. Every
 * constructor runs the single-Context one first, then overrides orientation, height, drawable or
 * the first-item gap; most heights given in dp are converted to pixels.
 */
package com.rennefen.gvet.data.config;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DimensionUtils;

import com.rennefen.gvet.R;

/**
 * 纵向或横向的分割线
 */

public class LinearDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    private int mDividerHeight = 0;
    private int firstDividerHeight = 0;
    private boolean needShowFirst = true;
    private int mMarginLeft = 0;
    private int mMarginRight = 0;

    public LinearDecoration(Context context) {
        // Reads android:listDivider from the current theme only for its intrinsic height; the
        // theme must define it, or getIntrinsicHeight is called on null.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        mDividerHeight = mDivider.getIntrinsicHeight();
        a.recycle();
        setOrientation(VERTICAL_LIST);
        // The theme drawable is then replaced by the app's grey drawable, and the height taken
        // from the theme is passed through dp2px.
        mDivider = ContextCompat.getDrawable(context, R.drawable.linear_decoration_grey_drawable);
        mDividerHeight = DimensionUtils.dp2px(mDividerHeight);
    }

    public LinearDecoration(Context context, int orientation) {
        this(context);
        setOrientation(orientation);
    }

    public LinearDecoration(Context context, int orientation, int dividerHeight) {
        this(context, orientation);
        mDividerHeight = DimensionUtils.dp2px(dividerHeight);
    }

    public LinearDecoration(Context context, int orientation, float dividerHeightDp, @DrawableRes int drawable, int firstPadding) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawable);
        mDividerHeight = DimensionUtils.dp2px(dividerHeightDp);
        // firstPadding, in dp, becomes the top gap of adapter position 0 in vertical mode; a value
        // of 0 keeps the normal divider height there.
        firstDividerHeight = DimensionUtils.dp2px(firstPadding);
        needShowFirst = true;
    }

    public LinearDecoration(Context context, int orientation, int dividerHeight, @DrawableRes int drawable) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawable);
        // Unlike the other int overloads, dividerHeight is used as pixels here, with no dp
        // conversion.
        this.mDividerHeight = dividerHeight;
    }

    /**
     * When needShowFirst is false, vertical lists get a top offset only for adapter positions
     * above 0.
     */
    public LinearDecoration(Context context, int orientation, int dividerHeight, @DrawableRes int drawable, boolean needShowFirst) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawable);
        this.mDividerHeight = DimensionUtils.dp2px(dividerHeight);
        this.needShowFirst = needShowFirst;
    }

    /**
     * Kept empty because the super call in the four-argument overload forwards here, and the
     * default ItemDecoration body sets outRect to all zeros, which would erase the offsets just
     * set.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            if (needShowFirst) {
                int top = 0;
                // Example: with firstPadding 12 and a divider of 1 (both in dp), position 0 gets a
                // 12dp top gap and every later item 1dp; with firstDividerHeight 0, all items get
                // the divider height.
                if (firstDividerHeight != 0 && parent.getChildAdapterPosition(view) == 0) {
                    top = firstDividerHeight;
                } else {
                    top = mDividerHeight;
                }
                outRect.set(0, top, 0, 0);
            } else {
                // Position 0 and NO_POSITION (-1) fall through here, so outRect is left as it was
                // passed in.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.set(0, mDividerHeight, 0, 0);
                }
            }
        } else {
            // Horizontal lists reserve mDividerHeight, the same width drawHorizontal paints.
            outRect.set(0, 0, mDividerHeight, 0);
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制横向 item 分割线
     */
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        int right = 0;
        int left = 0;
        View child = null;
        // Stops one short of childCount, so no divider follows the last visible child. Each
        // divider starts past the child's right margin and spans the parent's height inside its
        // padding.
        for (int i = 0; i < childCount - 1; i++) {
            child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            left = child.getRight() + params.rightMargin;
            right = left + mDividerHeight;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    /**
     * 绘制纵向 item 分割线
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Counts dividers, one fewer than visible children: 3 children give 2 dividers, one child
        // gives 0 and returns, and zero children give -1, which the loop also skips.
        final int itemCount = parent.getChildCount() - 1;
        if (0 == itemCount) {
            return;
        }
        int top = 0;
        int bottom = 0;
        View child = null;
        for (int i = 0; i < itemCount; i++) {
            child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Each divider is drawn just below child i, inside the top gap that getItemOffsets
            // reserved for the next item; firstDividerHeight is not used when drawing.
            top = child.getBottom() + params.bottomMargin;
            bottom = top + mDividerHeight;
            mDivider.setBounds(left + mMarginLeft, top, right - mMarginRight, bottom);
            mDivider.draw(canvas);
        }
    }

    public void setOrientation(int orientation) {
        // Only LinearLayoutManager's HORIZONTAL and VERTICAL values are accepted; anything else
        // throws, including through the constructors that take an orientation.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * Pixel inset for the left end of vertical dividers; it changes drawing only, not offsets, and
     * horizontal dividers ignore it.
     */
    public void setmMarginLeft(int mMarginLeft) {
        this.mMarginLeft = mMarginLeft;
    }

    public void setmMarginRight(int mMarginRight) {
        this.mMarginRight = mMarginRight;
    }
}
