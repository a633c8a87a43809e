/*
 * Shows each image string in the list as a rounded thumbnail in an item_img_select_show cell, with
 * a delete icon that callers can hide or reskin.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.widget.ImageView;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;

import java.util.List;

public class ImageSelectShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * True by default. Once setHideDeletImg clears it, convert hides img_delete when no resource
     * was set, or else gives it the redsId background, and tags img_icon with the bound position.
     */
    private boolean deletFlag = true;
    private int redsId = 0;

    public ImageSelectShowAdapter(List<String> data) {
        super(R.layout.item_img_select_show, data);
    }

    public void setHideDeletImg() {
        deletFlag = false;
    }

    public void setDeletImgResID(int resID) {
        redsId = resID;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        if (!deletFlag) {
            if (0 == redsId) {
                helper.setVisible(R.id.img_delete, false);
            } else {
                helper.setBackgroundResource(R.id.img_delete, redsId);
            }
            helper.getView(R.id.img_icon).setTag(helper.getBindingAdapterPosition());
        }
        ImageLoader.getInstance(getContext()).loadRoundedCorners(item, (ImageView) helper.getView(R.id.img_icon), 6, R.mipmap.hos_petuser_deful_3x);
    }
}
