/*
 * Click listener that dismisses the RatioDialog given at construction each time the view it is
 * attached to is clicked.
 */
package app.callback2;

import android.view.View;

import app.dialog.RatioDialog;

public final class DialogCancelListener implements View.OnClickListener {
    public final RatioDialog dialog;

    public DialogCancelListener(RatioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
