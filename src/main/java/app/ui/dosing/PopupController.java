/*
 * Holds a popup, its host window and display settings, and cleans up when the popup is dismissed.
 * The constructor stores only the context and ignores the key listener. On dismiss it restores the
 * window's full opacity, then closes the popup if it is still visible.
 */
package app.ui.dosing;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController implements PopupWindow.OnDismissListener {
    public PopupWindow popupWindow;
    public Context context;
    public View anchorView;
    public int animStyle = -1;
    public Window window;
    public boolean focusable = true;
    public int xOffset;
    public int yOffset;
    public boolean showing = false;
    public float dimAlpha = 0f;

    public PopupController(Context context, KeyEventListener keyListener) {
        this.context = context;
    }

    @Override
    public void onDismiss() {

        dismissPopup();
    }

    // Restores the window alpha and closes the popup if it is still showing
    public void dismissPopup()
    {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // An alpha of 1.0 makes the host window fully opaque again.
            params.alpha = 1.0F;
            window.setAttributes(params);
        }
        // This returns early when there is no popup or it is already hidden, so a repeat call only
        // resets the alpha.
        if ((popupWindow == null) || (!popupWindow.isShowing())) {
            return;
        }
        popupWindow.dismiss();
    }

}
