/*
 * Fills each emoji cell in the chat emoji grid. The delete key gets the built-in delete drawable;
 * otherwise a non-zero icon resource is drawn directly, and a zero icon falls back to loading the
 * icon path with Glide.
 */
package com.rennefen.gvet.hx.section.conversation.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.rennefen.gvet.R;

import java.util.List;

public class ChatDoingEmojiconAdapter extends BaseQuickAdapter<EaseEmojicon, BaseViewHolder> {


    public ChatDoingEmojiconAdapter(List<EaseEmojicon> data) {
        super(R.layout.item_my_inquiry_chat_emojicon, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EaseEmojicon item) {

        ImageView iv = (ImageView) holder.getView(R.id.iv_expression);

        // The delete entry is recognised by this fixed emoji text, not by its icon.
        if ("em_delete_delete_expression".equals(item.getEmojiText())) {
            iv.setImageResource(R.drawable.ease_delete_expression);
        } else {
            // An icon of 0 means the emoji has no drawable resource, so its image must come from
            // getIconPath() instead.
            if (item.getIcon() == 0) {
                String path = item.getIconPath();
                // With a null path nothing is loaded into the view.
                if (path != null) {
                    // ease_default_expression is shown while Glide loads the image.
                    Glide.with(this.getContext()).load(item.getIconPath())
                            .apply(RequestOptions.placeholderOf(R.drawable.ease_default_expression)).into(iv);
                }
            } else {
                iv.setImageResource(item.getIcon());
            }
        }
    }
}
