package com.rennefen.gvet.ui.page.goods;

import androidx.lifecycle.Observer;

import app.page.goods.ChildrenGroup;
import app.page.goods.GoodsCategoryPopup;

import java.util.List;

// 子分类数据变化时刷新子分类列表
public class GoodsCategoryListPopupWindow$4 implements Observer<List<ChildrenGroup>> {
    /**
     * Observer of the sub-category groups; it holds the popup so it can reach its children
     * adapter.
     */
    public final GoodsCategoryPopup popup;

    @Override
    public void onChanged(List<ChildrenGroup> childrenGroups) {
        // The list holds at most one group, the children of the selected category, so a full
        // refresh is cheap.
        popup.childrenAdapter.setItems( childrenGroups );
        popup.childrenAdapter.notifyDataSetChanged();
    }

    public GoodsCategoryListPopupWindow$4(GoodsCategoryPopup popup) {
        this.popup = popup;
    }
}
