/*
 * Binds each message to a row in the item_message_layout layout that shows its content and
 * creation time, plus a red marker for unread messages.
 */
package com.rennefen.gvet.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.MessageResultBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageResultBean, BaseViewHolder> implements LoadMoreModule {
   public MessageAdapter(List<MessageResultBean> data){
       super(R.layout.item_message_layout,data);
   }

    @Override
    public void convert(BaseViewHolder helper, MessageResultBean bean) {
       helper.setText(R.id.content_show,bean.getContent());
       helper.setText(R.id.create_time,bean.getCreatedAt());
       // isRead 1 hides the red dot and any other value shows it. Both branches set the dot,
       // because a recycled row may come from a message in the other state.
       if(bean.getIsRead()==1){
           helper.setGone(R.id.redView,true);
       }else {
           helper.setGone(R.id.redView,false);
       }
    }
}
