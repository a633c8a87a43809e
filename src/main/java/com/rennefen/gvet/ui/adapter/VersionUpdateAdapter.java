/*
 * Shows each line of version-update text as its own row, binding the string directly into the
 * context_show view.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;

import java.util.List;

public class VersionUpdateAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public VersionUpdateAdapter(List<String> data,Context context){
        super(R.layout.update_item_layout,data);
        this.mContext=context;
    }
    @Override
    public void convert(BaseViewHolder helper, String bean) {
        helper.setText(R.id.context_show,bean);
    }

}
