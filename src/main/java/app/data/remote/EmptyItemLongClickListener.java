/*
 * Implements the DialogPlus item-click callback with an empty body, so any click is ignored; the
 * constructor discards the creator it receives.
 */
package app.data.remote;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

/**
 * 长按事件不做处理
 */
public class EmptyItemLongClickListener implements OnItemClickListener {

    public EmptyItemLongClickListener(LoginExpiredInterceptor creator) {}

    @Override
    public void onItemClick(DialogPlus dialog, Object item, View v, int position) {}
}
