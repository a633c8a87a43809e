/*
 * Builds a popup window whose content is a vertical RecyclerView of menu entries, each drawn as
 * one text row showing the entry's title. Item taps on the adapter are forwarded, with the tapped
 * view and position, to a PopupItemClickListener constructed with this helper. All parts are
 * public fields, so callers fill menuAdapter, set itemClickListener and show popupWindow
 * themselves. The list stays empty until entries are added to the adapter.
 */
package com.rennefen.gvet.hx.common.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.PopupItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.modules.menu.EasePopupWindow;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

/**
 * The long-press menu of a chat item: a popup listing menu entries; a tap closes it and hands the
 * entry to itemClickListener.
 */
public class PopupWindowHelper {
    public EasePopupWindow popupWindow;
    public EasePopupWindow.OnPopupWindowItemClickListener itemClickListener;
    public BaseQuickAdapter<MenuItemBean, BaseViewHolder> menuAdapter;

    public PopupWindowHelper(Context context) {
        popupWindow = new EasePopupWindow(context);
        menuAdapter = new BaseQuickAdapter<MenuItemBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MenuItemBean item) {
                holder.setText(android.R.id.text1, item.getTitle());
            }
        };
        // One listener instance, built with this helper, serves every item tap; the adapter's own
        // arguments are dropped and only view and position are passed on.
        final PopupItemClickListener clickListener = new PopupItemClickListener(this);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickListener.onItemClick(view, position);
            }
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(menuAdapter);
        popupWindow.setContentView(list);
        // Wrap-content size lets the popup fit its entries. Outside-touchable makes the popup
        // informed of touches outside its window.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }
}
