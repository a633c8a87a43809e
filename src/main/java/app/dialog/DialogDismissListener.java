/*
 * Click listener that RatioDialog attaches to its cancel button; each click dismisses that dialog.
 */
package app.dialog;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final RatioDialog dialog;

    public DialogDismissListener(RatioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
