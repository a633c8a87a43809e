// Stand-in for hongyang's TagAdapter (com.zhy.view.flowlayout.TagAdapter): makes one view per item for a
// TagFlowLayout, is told when a tag gets selected, and has the layout redraw on notifyDataChanged.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Unlike the library's TagAdapter, which also has an unSelected callback, this stub only has
 * onSelected.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    /** The layout showing this adapter, set by TagFlowLayout.setAdapter. */
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}
