package app.callback;

import android.content.DialogInterface;

/**
 * Dialog 点击事件
 */
public interface OnDialogClickListener {
    /**
     * 点击事件
     * @param dialog dialog
     * @param which 被点击的按钮或列表位置
     */
    void onClick(DialogInterface dialog, int which);
}
