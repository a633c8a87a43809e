/*
 * Binds shop search results into item_shop_layout rows for a list with load-more paging. convert
 * fills the cover image and name, adds an optional spec and brand line built by getShopStyly and
 * an optional price line, then picks which of the add and cancel buttons to show from the item's
 * type. Each optional view is set to shown or hidden on every bind, because recycled rows would
 * otherwise keep the previous item's visibility.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.ShopSearchBean;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopSearchBean, BaseViewHolder> implements LoadMoreModule {
    public ShopListAdapter(List<ShopSearchBean> list) {
        super(R.layout.item_shop_layout, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopSearchBean bean) {
        ImageLoader.getInstance(getContext()).loadResized(bean.getGoods_cover(), holder.getView(R.id.shopImg), R.mipmap.img_def_shop);
        holder.setText(R.id.shopName, bean.getGoods_name());
        // The style line is hidden only when both spec and brand are empty, so getShopStyly is
        // never called with both empty.
        if (TextUtils.isEmpty(bean.getSpecify()) && TextUtils.isEmpty(bean.getBrand())) {
            holder.setGone(R.id.shopStyle, true);
        } else {
            holder.setGone(R.id.shopStyle, false);
            holder.setText(R.id.shopStyle, getShopStyly(bean.getSpecify(), bean.getBrand()));
        }
        if (TextUtils.isEmpty(bean.getPrice())) {
            holder.setGone(R.id.shopPrice, true);
        } else {
            holder.setGone(R.id.shopPrice, false);
            holder.setText(R.id.shopPrice, "价格：￥" + bean.getPrice());
        }
        TextView addView = holder.getView(R.id.addShop);
        TextView cancelView = holder.getView(R.id.cancelShop);
        // Type 0 hides both buttons, type 1 shows only the add button, and any other value shows
        // only the cancel button.
        if (bean.getType() == 0) {
            holder.setGone(R.id.addShop, true);
            holder.setGone(R.id.cancelShop, true);
        } else if (bean.getType() == 1) {//添加
            holder.setGone(R.id.addShop, false);
            holder.setGone(R.id.cancelShop, true);
            addView.setSelected(true);
        } else {
            holder.setGone(R.id.addShop, true);
            holder.setGone(R.id.cancelShop, false);
            cancelView.setSelected(false);
        }

    }

    private String getShopStyly(String specify, String brand) {
        // When only one value is present, only that labelled part is returned. With both present,
        // the result is the spec label, the doctor_detail_empty string, a literal "I", the same
        // string again, then the brand label; for example, spec 10g and brand X give 规格：10g,
        // separator, I, separator, 品牌：X.
        if (TextUtils.isEmpty(specify)) {
            return "品牌：" + brand;
        } else if (TextUtils.isEmpty(brand)) {
            return "规格：" + specify;
        } else {
            StringBuilder builder = new StringBuilder("规格：").append(specify);
            return builder.append(getContext().getString(R.string.doctor_detail_empty))
                    .append("I")
                    .append(getContext().getString(R.string.doctor_detail_empty))
                    .append("品牌：").append(brand).toString();
        }
    }
}
