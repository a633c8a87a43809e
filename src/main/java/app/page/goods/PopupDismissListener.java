/*
 * Closes the category popup on click; the popup attaches it to its root view.
 */
package app.page.goods;

import android.view.View;

public class PopupDismissListener implements View.OnClickListener {
    public final GoodsCategoryPopup popup;

    public PopupDismissListener(GoodsCategoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
