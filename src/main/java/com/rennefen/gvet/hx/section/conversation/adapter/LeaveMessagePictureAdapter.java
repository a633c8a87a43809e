/*
 * Shows a list of image paths or URLs as rounded-corner thumbnails with radius 4 in the
 * leave-message picture layout.
 */
package com.rennefen.gvet.hx.section.conversation.adapter;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;

import java.util.List;

public class LeaveMessagePictureAdapter extends BaseQuickAdapter<String , BaseViewHolder> {
    public LeaveMessagePictureAdapter (List<String> data) {
        super(R.layout.item_leave_message_picture, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        ImageLoader.getInstance(this.getContext()).loadRoundedCorners(item, helper.<ImageView>getView(R.id.img_picture), 4, R.mipmap.hos_petuser_deful_3x);
    }
}
