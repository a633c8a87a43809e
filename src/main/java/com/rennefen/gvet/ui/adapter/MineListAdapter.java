/*
 * Builds the rows of a menu list from MineBean entries. Each row shows the entry's icon resource
 * and title, and a red badge when the entry is flagged. The badge shows a count when there is one.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.MineBean;

import java.util.List;

public class MineListAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> implements LoadMoreModule {
    private List<MineBean> mList;
    private Context mContext;

    public MineListAdapter(List<MineBean> lists, Context context) {
        super(R.layout.item_mine, lists);
        mList = lists;
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MineBean mineBean) {
        helper.setImageResource(R.id.itemMineImg,mineBean.getResId());
        helper.setText(R.id.itemMineTitle,mineBean.getTitle());
        TextView itemMineRed = (TextView) helper.getView(R.id.itemMineRed);
        // Badge visibility follows isRed. The count text is written only when the count is above
        // 0, so a flagged entry with count 0 keeps the badge's existing text.
        itemMineRed.setVisibility(mineBean.isRed()?View.VISIBLE:View.GONE);
        if (mineBean.isRed() && mineBean.getRedCount()>0){
            itemMineRed.setText(String.valueOf(mineBean.getRedCount()));
        }
    }
}
