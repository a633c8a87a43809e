/*
 * Shows home menu tabs with a title and a count badge, coloring the count by whether it is
 * positive.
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

public class HomeMenuAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {

    private Context mContext;

    public HomeMenuAdapter(List<TabModel> data, Context context) {
        super(R.layout.item_home_menu, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TabModel item) {
        TextView titleTv = (TextView) helper.getView(R.id.titleTv);
        TextView numTv = (TextView) helper.getView(R.id.numTv);
        titleTv.setText(item.getTitle());
        numTv.setText(String.valueOf(item.getNum()));
        // Positive counts use the EC5C56 color, and counts above 99 are capped, so 150 displays
        // "99+". Zero or negative counts keep their number but are drawn in white.
        if (item.getNum() > 0) {
            numTv.setTextColor(ContextCompat.getColor(mContext, R.color.EC5C56));
            if (item.getNum() > 99) {
                numTv.setText("99+");
            }
        } else {
            numTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
