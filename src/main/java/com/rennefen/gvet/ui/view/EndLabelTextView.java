/*
 * Shows a drawable label at the end of a text. setTextWithLabel stores the drawable, then posts a
 * task that, once the view has a width, ellipsizes the text against a three-line width budget and
 * replaces the text's last character with an ImageSpan of the drawable. The drawEndLabel flag
 * records which case was taken; onDraw only defers to the superclass.
 */
package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EndLabelTextView extends AppCompatTextView {
    private boolean drawEndLabel = false;
    private Drawable labelDrawable = null;
    /**
     * Used only to size the ellipsizing budget below; it is not passed to setMaxLines, so it does
     * not limit the lines shown.
     */
    private int maxLines = 3;
    private Rect lastLineBound = new Rect();

    public EndLabelTextView(Context context) {
        super(context);
    }

    public EndLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * A null or empty text returns after storing the drawable and leaves the current text as it
     * is. For non-empty text the drawable must be non-null, since the posted task reads its
     * intrinsic size.
     */
    public void setTextWithLabel(CharSequence text, Drawable drawable) {
        this.labelDrawable = drawable;

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Posting defers the work to a later turn of the UI message queue, so getWidth is read
        // after pending layout rather than at call time, when it can still be 0.
        post(new Runnable() {
            @Override
            public void run() {
                int width = getWidth();
                // Example: width 300 and a label 24 wide give 300 * 3 - 24 - 20 = 856 px for the
                // text before ellipsize cuts it.
                int finalWidth = width * maxLines - labelDrawable.getIntrinsicWidth() - 20;

                CharSequence ellipsizedText = TextUtils.ellipsize(text, getPaint(), finalWidth, TextUtils.TruncateAt.END);
                // String.equals is true only when text is a String with the same characters; every
                // other case takes this branch. Both branches set the full original text, not the
                // ellipsized one.
                if (!ellipsizedText.toString().equals(text)) {
                    //need ellipsize
                    labelDrawable.setBounds(0, 0, labelDrawable.getIntrinsicWidth(), labelDrawable.getIntrinsicHeight());
                    ImageSpan imgSpan = new ImageSpan(labelDrawable, ImageSpan.ALIGN_CENTER);
                    SpannableString spanString = new SpannableString(text);
                    // The span covers the last character, so that character is drawn as the
                    // drawable at the bounds set above.
                    spanString.setSpan(imgSpan, text.length() - 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    setText(spanString);
                    drawEndLabel = true;
                } else {
                    drawEndLabel = false;

                    labelDrawable.setBounds(0, 0, labelDrawable.getIntrinsicWidth(), labelDrawable.getIntrinsicHeight());
                    ImageSpan imgSpan = new ImageSpan(labelDrawable, ImageSpan.ALIGN_CENTER);
                    SpannableString spanString = new SpannableString(text);
                    spanString.setSpan(imgSpan, text.length() - 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    setText(spanString);
                }
            }
        });
    }
}
