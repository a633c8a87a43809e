/*
 * Lays out reply titles as chip-like text views. Each bean's select flag drives the row's colours,
 * so the caller changes the flag and refreshes the list to move the highlight.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.TopPublicReplyBean;

import java.util.List;

public class TopPublicReplyAdapter extends BaseQuickAdapter<TopPublicReplyBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    private List<TopPublicReplyBean> mList;
    public TopPublicReplyAdapter(List<TopPublicReplyBean> list, Context context){
        super(R.layout.common_textview,list);
        mList = list;
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TopPublicReplyBean announcement) {
        TextView comminTitleText = (TextView) helper.getView(R.id.comminTitleText);
        comminTitleText.setText(announcement.getTitle());
        // A selected item gets white text on a filled green rounded background. An unselected item
        // gets green text on a green-bordered background. Both branches set the colour and the
        // background, so recycled rows never mix the two looks.
        if (announcement.isSelect()){
            comminTitleText.setTextColor(mContext.getResources().getColor(R.color.white));
            comminTitleText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corn_3_ff00b38b));
        }else {
            comminTitleText.setTextColor(mContext.getResources().getColor(R.color.color_00B38B));
            comminTitleText.setBackground(mContext.getResources().getDrawable(R.drawable.common_bg_border_00b38b_r3));
        }
    }
}
