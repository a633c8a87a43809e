package app.data.remote;

import android.view.View;

import widget.dialog.CommonDialog;
import widget.dialog.OnItemChildLongClickListener;

/**
 * 长按事件不做处理
 */
public class EmptyItemLongClickListener implements OnItemChildLongClickListener {

    /**
     * The creator argument is ignored, and long presses do nothing.
     */
    public EmptyItemLongClickListener(LogoutDialogCreator creator) {}

    @Override
    public void onItemChildLongClick(CommonDialog dialog, Object item, View v, int position) {}
}
