/*
 * Binds recommended products to cart rows: a cover image with rounded corners, the product name
 * and the quantity in an AmountView. A full bind sets all three. A bind that carries payloads only
 * refreshes the quantity, so a count change does not reload the image.
 */
package com.rennefen.gvet.hx.section.conversation.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.common.model.ChatRecommendMedicalBean;
import com.rennefen.gvet.ui.view.AmountView;

import java.util.List;

public class ChatDoingCartProductAdapter extends BaseQuickAdapter<ChatRecommendMedicalBean.ProductBean, BaseViewHolder> {

    private boolean type;

    public ChatDoingCartProductAdapter(List<ChatRecommendMedicalBean.ProductBean> data, boolean type) {
        super(R.layout.item_my_inquiry_chat_product_cart, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRecommendMedicalBean.ProductBean item) {
        // Corner radius is 4, and hos_petuser_deful_3x is the placeholder image for the cover.
        ImageLoader.getInstance(this.getContext()).loadRoundedCorners(item.getGoods_cover(), helper.<ImageView>getView(R.id.img_picture), 4, R.mipmap.hos_petuser_deful_3x);
        helper.setText(R.id.txv_product_name, item.getGoods_name());

        AmountView amountView = helper.getView(R.id.av_add);
        // The quantity comes from the item's getCout(), so the row shows the count held in the
        // bean.
        amountView.updateAmount(item.getCout(), false);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {

            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatRecommendMedicalBean.ProductBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // An empty payload list leaves the row untouched here; a non-empty one re-reads the count
        // without loading the image again.
        if (!payloads.isEmpty()) {
            AmountView amountView = helper.getView(R.id.av_add);
            amountView.updateAmount(item.getCout(), false);
        }
    }
}
