package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Row of stars showing a rating (the evaluation dialog's score).
 */
public class StarBar extends AppCompatRatingBar {

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
