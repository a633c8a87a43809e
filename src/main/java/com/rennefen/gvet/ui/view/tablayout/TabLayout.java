/*
 * Extends the material TabLayout with two setters. One replaces the selected-tab indicator with a
 * fixed-width bar, and the other picks elastic or linear indicator motion.
 */
package com.rennefen.gvet.ui.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import app.util.DimensionUtils;

/**
 * Tabs over a ViewPager (material TabLayout) with a fixed-width indicator under the selected tab.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Indicator of the given width in dp, centred in the selected tab; it takes the indicator colour. */
    public void setSelectedTabIndicatorWidth(int widthDp) {
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(Color.BLACK);
        LayerDrawable indicator = new LayerDrawable(new Drawable[]{bar});
        // Centre gravity keeps the bar in the middle of the tab instead of stretching it: with
        // widthDp 20, the bar is 20 dp wide whatever the tab's width.
        indicator.setLayerGravity(0, Gravity.CENTER);
        // Converted to pixels, because LayerDrawable layer widths are given in pixels.
        indicator.setLayerWidth(0, DimensionUtils.dpToPx(widthDp));
        setSelectedTabIndicator(indicator);
    }

    /** With animation the indicator stretches between tabs on a switch, else it slides. */
    public void setNeedSwitchAnimation(boolean need) {
        setTabIndicatorAnimationMode(need ? INDICATOR_ANIMATION_MODE_ELASTIC : INDICATOR_ANIMATION_MODE_LINEAR);
    }
}
