/*
 * Wraps a DialogPlus so callers can show and dismiss it without touching that library.
 */
package app.dialog.core;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * A dialog made by DialogBuilder; shown and dismissed through DialogPlus.
 */
public class CommonDialog {

    /**
     * Set by DialogBuilder.create, and show and dismiss need it to be set first.
     */
    DialogPlus dialog;

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
