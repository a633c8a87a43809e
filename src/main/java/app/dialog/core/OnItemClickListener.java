/*
 * Item click callback with the CommonDialog, the item, its view and its position.
 */
package app.dialog.core;

import android.view.View;

/**
 * Clicks on an item of a list dialog.
 */
public interface OnItemClickListener {

    void onItemClick(CommonDialog dialog, Object item, View view, int position);
}
