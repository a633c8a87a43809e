package com.rennefen.gvet.ui.page.goods;

import androidx.lifecycle.Observer;

import app.page.goods.GoodsCategoryItem;
import app.page.goods.GoodsCategoryPopup;

import java.util.List;

// 分类数据变化时刷新分类列表
public class GoodsCategoryListPopupWindow$3 implements Observer<List<GoodsCategoryItem>> {
    /**
     * Observer of the category list; it holds the popup so it can reach the popup's adapter.
     */
    public final GoodsCategoryPopup popup;

    @Override
    public void onChanged(List<GoodsCategoryItem> goodsCategories) {
        // Replaces the whole list and then redraws everything, because no per-item change is
        // computed.
        popup.categoryAdapter.setItems( goodsCategories );
        popup.categoryAdapter.notifyDataSetChanged();
    }

    public GoodsCategoryListPopupWindow$3(GoodsCategoryPopup popup) {
        this.popup = popup;
    }
}
