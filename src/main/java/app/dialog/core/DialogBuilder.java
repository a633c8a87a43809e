/*
 * Collects dialog settings in public fields and setters, then create maps them onto one
 * DialogPlusBuilder and wraps the result in a CommonDialog. Settings with several names are
 * resolved in create by taking the first non-null or nonzero one in declaration order. Listeners
 * are wrapped so they receive the CommonDialog instead of the DialogPlus. Every create call reuses
 * the same DialogPlusBuilder and the same fields, so settings from an earlier call carry over.
 */
package app.dialog.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

/**
 * Builds a CommonDialog on DialogPlus. Callers set the public fields (several names each for the
 * same setting) and the gravity and margins, then call create().
 */
public class DialogBuilder {

    /**
     * Created from the context in the constructor, and every setting ends up here.
     */
    private final DialogPlusBuilder plus;

    /** Content background drawable. */
    public int backgroundRes, backgroundResId, backgroundResource;
    /** The content layout params (one object under four names). */
    public final FrameLayout.LayoutParams contentParams, layoutParams, params, contentLayoutParams;
    public DialogCustomView customView, contentHolder, contentView;
    public DialogViewListener viewListener, listener, cancelListener;
    public OnItemClickListener onItemClickListener, itemListener;
    public DialogDismissListener dismissListener;
    /** Back key and outside touch close the dialog unless one of these is set to false. */
    public boolean cancelable = true, canceledOnTouchOutside = true;

    /**
     * Stays at bottom unless setGravity is called.
     */
    private int gravity = Gravity.BOTTOM;
    /**
     * Null until one of the margin setters runs, then holds left, top, right and bottom.
     */
    private int[] margin;

    public DialogBuilder(Context context) {
        plus = DialogPlus.newDialog(context);
        contentParams = layoutParams = params = contentLayoutParams = plus.getContentParams();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        margin = new int[]{left, top, right, bottom};
    }

    public void setMargins(int left, int top, int right, int bottom) {
        setMargin(left, top, right, bottom);
    }

    /**
     * The values become the dialog margin, exactly as with setMargins and setPaddingX.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        setMargin(left, top, right, bottom);
    }

    public void setPaddingX(int left, int top, int right, int bottom) {
        setMargin(left, top, right, bottom);
    }

    public CommonDialog build() {
        return create();
    }

    public CommonDialog create() {
        // Created first so the listener lambdas below can capture it. Its dialog field is assigned
        // before create returns, so it is set by the time the dialog can be shown.
        CommonDialog dialog = new CommonDialog();
        plus.setContentHolder(first(customView, contentHolder, contentView));
        // Example: with backgroundRes 0 and backgroundResId set to a drawable id, that id is used.
        // When all three are zero, the DialogPlus default background stays.
        int background = backgroundRes != 0 ? backgroundRes
                : backgroundResId != 0 ? backgroundResId : backgroundResource;
        if (background != 0) {
            plus.setContentBackgroundResource(background);
        }
        plus.setGravity(gravity);
        if (margin != null) {
            plus.setMargin(margin[0], margin[1], margin[2], margin[3]);
        }
        // Setting either flag to false makes the dialog non-cancelable for both the back key and
        // outside touch, since only one flag is passed to DialogPlus.
        plus.setCancelable(cancelable && canceledOnTouchOutside);
        // viewListener wins over listener, which wins over cancelListener.
        DialogViewListener click = first(viewListener, listener, cancelListener);
        if (click != null) {
            plus.setOnClickListener((d, view) -> click.onClick(dialog, view));
        }
        OnItemClickListener item = first(onItemClickListener, itemListener);
        if (item != null) {
            plus.setOnItemClickListener((d, value, view, position) -> item.onItemClick(dialog, value, view, position));
        }
        if (dismissListener != null) {
            plus.setOnDismissListener(d -> dismissListener.onDismiss(dialog));
        }
        dialog.dialog = plus.create();
        return dialog;
    }

    /**
     * Returns the first non-null argument, or null when all are null or none are given.
     */
    @SafeVarargs
    private static <T> T first(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
