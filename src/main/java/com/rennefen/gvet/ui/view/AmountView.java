/*
 * A horizontal counter built in code from a minus button, the number and a plus button. A button
 * tap changes the amount by one, never below 1, and notifies the listener. updateAmount called
 * from code can set any value and notifies only when asked to.
 */
package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count with minus and plus buttons; a change made by the buttons is reported to the listener.
 */
public class AmountView extends LinearLayout {

    private final TextView amountText;
    private int amount;
    private OnAmountChangeListener listener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "-", -1);
        amountText = new TextView(context);
        amountText.setPadding(16, 0, 16, 0);
        addView(minus);
        addView(amountText);
        addView(button(context, "+", 1));
        // Starts at 1 without notifying, since no listener can be set yet.
        updateAmount(1, false);
    }

    private TextView button(Context context, String text, int step) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(16, 0, 16, 0);
        view.setOnClickListener(v -> {
            // At amount 1 a minus tap would give 0, so it is ignored; plus has no upper bound.
            if (amount + step >= 1) {
                updateAmount(amount + step, true);
            }
        });
        return view;
    }

    public void updateAmount(int amount, boolean notify) {
        this.amount = amount;
        amountText.setText(String.valueOf(amount));
        // With no listener set, the report is skipped.
        if (notify && listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
