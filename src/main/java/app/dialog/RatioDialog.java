/*
 * Dialog whose window is placed by a gravity and, when shown, sized to full screen width and a
 * fraction of screen height; a cancel button in the layout, if present, dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;

/**
 * 权重比例对话框
 */
public class RatioDialog extends Dialog {

    public int gravity = Gravity.BOTTOM;    //设置在底部

    public double ratio = 0.4;    //设置整个页面屏幕高度40%的比例


    /**
     * Keeps the default ratio of 0.4.
     */
    public RatioDialog(@NonNull Context context, int layoutID, int gravity) {
        super(context, R.style.style_dialog);
        this.gravity = gravity;
        setContentView(layoutID);

        // In a layout without the cancel button findViewById returns null, and the catch swallows
        // the resulting exception so such layouts still open.
        try {
            findViewById(R.id.canel_btn).setOnClickListener(new DialogDismissListener(this));
        } catch (Exception e) {
        }
    }

    public RatioDialog(@NonNull Context context, int layoutID, int gravity, double ratio) {
        super(context, R.style.style_dialog);

        // A ratio above 1 only shows a message: gravity and ratio keep their defaults and no
        // content view is set.
        if (ratio > 1) {
            if (context != null)
                AppUtils.showMessage(context, "权重比例设置错误，请设置小余1的数");
        } else {
            this.gravity = gravity;
            this.ratio = ratio;
            setContentView(layoutID);

            try {
                findViewById(R.id.canel_btn).setOnClickListener(new DialogDismissListener(this));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(), once the window exists.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = gravity;//对话框位置
        Point point = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        wl.width = point.x;
        // Example: ratio 0.4 on a 2000-pixel-high display gives 800; a ratio of 0 or below falls
        // back to WRAP_CONTENT.
        wl.height = ratio > 0 ? (int) (this.ratio * point.y) : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }
}
