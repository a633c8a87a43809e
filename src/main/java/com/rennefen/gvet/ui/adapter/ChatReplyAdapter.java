/*
 * Binds each QuickReplyBean's reply_text to the show_text view of item_chat_reply_layout, one row
 * per quick reply.
 */
package com.rennefen.gvet.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.QuickReplyBean;

import java.util.List;

public class ChatReplyAdapter extends BaseQuickAdapter<QuickReplyBean, BaseViewHolder> {

    public ChatReplyAdapter(List<QuickReplyBean> data) {
        super(R.layout.item_chat_reply_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuickReplyBean item) {
        helper.setText(R.id.show_text, item.getReply_text());
    }
}
