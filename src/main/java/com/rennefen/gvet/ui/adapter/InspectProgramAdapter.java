/*
 * Renders inspection tabs whose title view follows the item's selected flag.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.inquiry.TabModel;

import java.util.List;

public class InspectProgramAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {
    private Context mContext;

    public InspectProgramAdapter(List<TabModel> data, Context context) {
        super(R.layout.item_tab_inspertion, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TabModel item) {
        TextView title = (TextView) helper.getView(R.id.title);
        title.setText(item.getTitle());
        // The selected state drives any state-based drawable on the title, and the text turns
        // white when selected and dark otherwise. Each branch sets both properties, so a recycled
        // view never keeps the previous tab's look.
        if (item.isSelected()) {
            title.setSelected(true);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            title.setSelected(false);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_0e0e0e));
        }
    }
}
