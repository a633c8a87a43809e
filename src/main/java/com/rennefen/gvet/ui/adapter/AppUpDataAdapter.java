/*
 * Binds each string in the list to the context_show text of update_item_layout, one row per
 * string.
 */
package com.rennefen.gvet.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;

import java.util.List;

public class AppUpDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AppUpDataAdapter(List<String> data) {
        super(R.layout.update_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The item is shown as-is, with no formatting.
        helper.setText(R.id.context_show, item);
    }
}
