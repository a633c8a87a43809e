/*
 * A RadioGroup subclass that adds nothing beyond the two-argument constructor used for XML
 * inflation.
 */
package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Bottom tab bar of the home screen.
 */
public class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
