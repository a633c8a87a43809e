// Stand-in for the Easemob EaseIMKit (ease-im-kit): the popup that holds a chat item's menu.
package com.hyphenate.easeui.modules.menu;

import android.content.Context;
import android.widget.PopupWindow;

public class EasePopupWindow extends PopupWindow {

    public EasePopupWindow(Context context) {
        super(context);
    }

    public interface OnPopupWindowItemClickListener {
        boolean onMenuItemClick(MenuItemBean item);
    }
}
