/*
 * Handles a tap on a popup menu row. It closes the helper's popup window, then passes the tapped
 * row's menu item to the helper's item listener if one is set.
 */
package app.menu;

import android.view.View;

import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindow;
import com.rennefen.gvet.hx.common.menu.PopupWindowHelper;

import java.util.Objects;

public class PopupItemClickListener implements OnItemClickListener {

    public final PopupWindowHelper helper;

    public PopupItemClickListener(PopupWindowHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemClick(View view, int position) {
        EasePopupWindow easePopupWindow = helper.popupWindow;
        // Throws NullPointerException if the helper's popup window has not been created yet.
        Objects.requireNonNull(easePopupWindow, "please must init first!");
        easePopupWindow.dismiss();
        EasePopupWindow.OnPopupWindowItemClickListener listener = helper.itemClickListener;
        if (listener != null) {
            listener.onMenuItemClick(helper.menuAdapter.getItem(position));
        }
    }
}
