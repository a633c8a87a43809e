/*
 * Binds a GoodsCategoryItem into a single-TextView row of the category list. The row shows the
 * category's name, and its background shows whether the item is selected. On each bind the row
 * also gets a click listener built from this binder and the item.
 */
package com.rennefen.gvet.ui.page.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import app.page.goods.CategoryItemClickListener;
import app.page.goods.GoodsCategoryItem;

import com.rennefen.gvet.R;

public class GoodsCategoryViewBinder extends ItemViewDelegate {
    public final CategoryClickListener categoryListener;
    public GoodsCategoryViewBinder( CategoryClickListener categoryListener) {
       this.categoryListener=categoryListener;
    }

    // 选中的分类用白色背景，其余用灰色背景
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume the delegate is registered only for GoodsCategoryItem and only gets
        // its own holders; any other type throws ClassCastException.
        GoodsCategoryViewHolder goodsCategoryViewHolder = (GoodsCategoryViewHolder) holder;
        GoodsCategoryItem goodsCategoryItem = (GoodsCategoryItem) item;
        goodsCategoryViewHolder.mTvName.setText(goodsCategoryItem.goods.getName());
        // The background is set on every bind in both branches, so a recycled row never keeps the
        // white colour of an item that was selected earlier.
        goodsCategoryViewHolder.mTvName.setBackgroundResource(goodsCategoryItem.selected ? R.color.white : R.color.fff7f7f7);
        // Setting the listener replaces the one left from the view's previous item, so a click
        // always refers to the item bound now.
        goodsCategoryViewHolder.itemView.setOnClickListener(new CategoryItemClickListener(this,goodsCategoryItem));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_category, null);
        return new GoodsCategoryViewHolder(view);
    }


    public static class GoodsCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;

        public GoodsCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must itself be a TextView, because the whole item view is
            // cast to one.
            mTvName = (TextView) itemView;
        }
    }

    public interface CategoryClickListener {

    }
}
