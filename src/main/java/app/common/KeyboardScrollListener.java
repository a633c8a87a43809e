/*
 * Scrolls a LinearLayout on each global layout so an EditText stays above the soft keyboard, and
 * scrolls back to the top once the keyboard is judged closed.
 */
package app.common;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.util.DimensionUtils;

public class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LinearLayout layout;
    public final EditText input;

    public KeyboardScrollListener(LinearLayout layout, EditText input) {
        this.layout = layout;
        this.input = input;
    }

    @Override
    public void onGlobalLayout() {
        Rect bounds = new Rect();
        layout.getWindowVisibleDisplayFrame(bounds);

        // This is the height hidden below the visible frame; more than 100 px counts as an open
        // keyboard.
        int keypadHeight = layout.getRootView().getHeight() - bounds.bottom;
        if (keypadHeight > 100) {
            // 键盘弹出
            int[] pos = new int[2];
            if (input != null) {
                input.getLocationInWindow(pos);

                // 计算需要滚动的距离
                int scrollAmount = pos[1] + DimensionUtils.dpToPx(42.0F) - bounds.bottom;
                // Scrolls only when the input's top plus 42dp passes the visible bottom: with the
                // top at 1500, 42dp as 126 px and the bottom at 1000, the scroll grows by 626.
                if (bounds.bottom < pos[1] + DimensionUtils.dpToPx(42.0F)) {
                    layout.scrollTo(0, layout.getScrollY() + scrollAmount);
                }
            }
        } else {
            // 键盘收起
            layout.scrollTo(0, 0);
        }
    }
}
