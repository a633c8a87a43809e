/*
 * Forwards a long click on a chat row to the adapter's received-picture long-click handler. It
 * passes along the row holder and message item captured at construction.
 */
package app.conversation.listener;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.hx.section.conversation.adapter.ChatDoingAdapter;

import app.message.MessageItemType;

public final class ChatItemPinLongClickListener implements View.OnLongClickListener {
    public final ChatDoingAdapter adapter;
    public final BaseViewHolder holder;
    public final MessageItemType item;

    public ChatItemPinLongClickListener(ChatDoingAdapter chatDoingAdapter, BaseViewHolder baseViewHolder, MessageItemType messageItemType) {
        this.adapter = chatDoingAdapter;
        this.holder = baseViewHolder;
        this.item = messageItemType;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.onReceivedPictureLongClick(this.holder, this.item, view);
        // Returning false reports the long click as not consumed, so the view may still treat the
        // touch as an ordinary click.
        return false;
    }
}
