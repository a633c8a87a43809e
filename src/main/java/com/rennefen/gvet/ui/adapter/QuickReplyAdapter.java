/*
 * Shows quick-reply texts in a load-more list. The type given to the constructor sets each row's
 * action area: type 2 shows the image layout and hides the button, and any other type does the
 * reverse.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.QuickReplyBean;

import java.util.List;

public class QuickReplyAdapter extends BaseQuickAdapter<QuickReplyBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    /**
     * The type is fixed for the adapter's lifetime, so every row of one adapter uses the same
     * action area.
     */
    private int type;
    public QuickReplyAdapter(List<QuickReplyBean> list, Context context, int type){
        super(R.layout.item_quick_reply,list);
        mContext = context;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, QuickReplyBean item) {
        helper.setText(R.id.itemQuickReplyContent,item.getReply_text());
        Button itemQuickReplyButton = (MaterialButton) helper.getView(R.id.itemQuickReplyButton);
        View imageLayout = helper.getView(R.id.imageLayout);
        // Both views are set on every bind, so exactly one of the two is visible in any row.
        itemQuickReplyButton.setVisibility(type == 2 ?View.GONE:View.VISIBLE);
        imageLayout.setVisibility(type == 2 ?View.VISIBLE:View.GONE);

    }
}
