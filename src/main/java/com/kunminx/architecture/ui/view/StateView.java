/*
 * Builds its content in code: a centred vertical box holding a progress bar above a tips text. The
 * view starts hidden. showLoading sets the tips and shows the view, and hides the tips line when
 * the text is empty.
 */
package com.kunminx.architecture.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading overlay that BaseActivity lays over the page content: hidden until showLoading(tips),
 * hidden again with setVisibility(GONE).
 */
public class StateView extends FrameLayout {

    public static int defaultState = 0;

    private final TextView tipsView;

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(new ProgressBar(context));
        tipsView = new TextView(context);
        box.addView(tipsView);
        // The box wraps its content and is centred in the frame by the layout gravity.
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden from construction, so the overlay covers nothing until showLoading is called.
        setVisibility(GONE);
    }

    public void showLoading(String tips) {
        tipsView.setText(tips);
        // Null or empty tips hide the text line and leave only the spinner.
        tipsView.setVisibility(TextUtils.isEmpty(tips) ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }
}
