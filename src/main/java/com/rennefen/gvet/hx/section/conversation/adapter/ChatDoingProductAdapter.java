/*
 * Binds recommended products to read-only rows: a rounded cover image, the product name and its
 * spec text from getSpecify(). It uses the same product bean as the cart adapter, but has no
 * quantity control.
 */
package com.rennefen.gvet.hx.section.conversation.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.common.model.ChatRecommendMedicalBean;

import java.util.List;

public class ChatDoingProductAdapter extends BaseQuickAdapter<ChatRecommendMedicalBean.ProductBean, BaseViewHolder> {

    private boolean type;

    public ChatDoingProductAdapter (List<ChatRecommendMedicalBean.ProductBean> data,boolean type) {
        super(R.layout.item_my_inquiry_chat_product, data);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatRecommendMedicalBean.ProductBean item) {
        // This adapter uses img_def_shop as the placeholder, not the pet placeholder that the
        // picture adapters use.
        ImageLoader.getInstance(this.getContext()).loadRoundedCorners(item.getGoods_cover(), helper.<ImageView>getView(R.id.img_picture), 4, R.mipmap.img_def_shop);
        // setText returns the holder, so the name and spec are set in one chain.
        helper
                .setText(R.id.txv_product_name, item.getGoods_name())
                .setText(R.id.txv_product_type, item.getSpecify())
        ;
    }
}
