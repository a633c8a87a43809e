/*
 * View used only to carry tab attributes from XML: the constructor reads text, an icon and a
 * resource id once into final fields.
 */
package com.rennefen.gvet.ui.view.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import app.ui.main.Styleable;

/**
 * Creates a TabItem from the XML attributes.
 */
public final class TabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int resourceId;

    @SuppressLint("RestrictedApi")
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TintTypedArray tab = TintTypedArray.obtainStyledAttributes(context, attrs, Styleable.TabItem);
        // The indices are positions in the Styleable.TabItem array: 2 gives the text, 0 the icon
        // and 1 the resource id, which defaults to 0 when unset.
        text = tab.getText(2);
        icon = tab.getDrawable(0);
        resourceId = tab.getResourceId(1, 0);
        // Recycle only after the last read.
        tab.recycle();
    }
}
