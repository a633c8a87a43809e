/*
 * Shows refund evidence images from a list of URLs. Each image is loaded with corner radius 4 and
 * the default pet-user placeholder. RefundReviewAdapter creates one of these for each refund row
 * that has pictures.
 */
package com.rennefen.gvet.ui.adapter;

import android.widget.ImageView;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;

import java.util.List;

public class RefundPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundPictureAdapter(List<String> list){
        super(R.layout.item_refund_picture,list);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img_icon);
        // The adapter's own getContext is used, so the constructor needs no Context.
        ImageLoader.getInstance(getContext()).loadRoundedCorners(item,imageView,4,R.mipmap.hos_petuser_deful_3x);
    }
}
