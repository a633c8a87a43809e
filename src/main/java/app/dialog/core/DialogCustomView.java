/*
 * Supplies a ready-made view as DialogPlus content, for the content holder fields of
 * DialogBuilder.
 */
package app.dialog.core;

import android.view.View;

import com.orhanobut.dialogplus.ViewHolder;

/**
 * The content view of a dialog.
 */
public class DialogCustomView extends ViewHolder {

    public DialogCustomView(View contentView) {
        super(contentView);
    }
}
