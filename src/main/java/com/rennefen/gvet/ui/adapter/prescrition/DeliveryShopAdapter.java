/*
 * Binds delivery points: each row shows the hospital avatar with rounded corners, the name, the
 * address and a distance text, and hides the address line when the address is empty.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.text.TextUtils;
import android.widget.ImageView;

import app.common.ImageLoader;
import app.common.MedicineUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.DeliveryShopBean;

import java.util.List;

/**
 * 配送点adapter
 */
public class DeliveryShopAdapter extends
        BaseQuickAdapter<DeliveryShopBean, BaseViewHolder> implements LoadMoreModule {

    public DeliveryShopAdapter(List<DeliveryShopBean> data) {
        super(R.layout.item_delivery_shop, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DeliveryShopBean item) {
        ImageLoader.getInstance(getContext()).loadRoundedCorners(
                item.getHospital_avatar(),
                (ImageView) holder.getView(R.id.img_icon),
                10, R.mipmap.img_def_hosptails);
        // The distance text comes from the bean's sort value, passed through formatPrice and
        // inserted into the search_distance string resource.
        holder.setText(R.id.txv_hospital_name, item.getName())
                .setText(R.id.txv_hospital_adds, item.getHospital_address())
                .setText(R.id.txv_hospital_distance, MedicineUtils.getFormattedString(R.string.search_distance, MedicineUtils.formatPrice(String.valueOf(item.getSort()))));
        // Both branches set visibility, so a recycled row that hid the address shows it again when
        // the new item has one.
        if (TextUtils.isEmpty(item.getHospital_address())) {
            holder.setGone(R.id.txv_hospital_adds, true);
        } else {
            holder.setGone(R.id.txv_hospital_adds, false);
        }
    }
}
