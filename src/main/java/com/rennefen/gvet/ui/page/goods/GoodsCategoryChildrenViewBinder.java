/*
 * Binds a ChildrenGroup item into a row whose TagFlowLayout shows that group's child tags.
 * onCreateViewHolder inflates the row and looks up the flow layout once per holder.
 * onBindViewHolder then hands the group's tag list, this binder and the holder to a fresh
 * GoodsChildrenTagAdapter, which fills the layout.
 */
package com.rennefen.gvet.ui.page.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import app.page.goods.ChildrenGroup;
import app.page.goods.GoodsChildTag;
import app.page.goods.GoodsChildrenTagAdapter;

import com.rennefen.gvet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class GoodsCategoryChildrenViewBinder extends ItemViewDelegate {
    public ChildrenClickListener childrenListener;
    public GoodsCategoryChildrenViewBinder( ChildrenClickListener childrenListener) {
        this.childrenListener=childrenListener;
    }

    // 把子分类标签绑定到流式布局
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume this delegate is registered only for ChildrenGroup items and only
        // receives holders it created itself; anything else throws ClassCastException.
        GoodsCategoryChildrenViewHolder goodsCategoryViewHolder = (GoodsCategoryChildrenViewHolder) holder;
        ChildrenGroup childrenGroup = (ChildrenGroup) item;
        List<GoodsChildTag> childList = childrenGroup.children;
        // A new adapter is built on every bind, so a recycled row always shows the tags of the
        // group bound now, not those of the previous group.
        GoodsChildrenTagAdapter goodsChildrenTagAdapter = new GoodsChildrenTagAdapter(this,childList,goodsCategoryViewHolder, childList);
        goodsCategoryViewHolder.mGoodsChildren.setAdapter(goodsChildrenTagAdapter);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // The row is inflated without a parent view and is not attached here; RecyclerView adds
        // the view itself when it places the holder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_category_children, null);
        return new GoodsCategoryChildrenViewHolder(view);
    }


    public static class GoodsCategoryChildrenViewHolder extends RecyclerView.ViewHolder {
        public TagFlowLayout mGoodsChildren;

        public GoodsCategoryChildrenViewHolder(@NonNull View itemView) {
            super(itemView);
            // The flow layout is looked up once per holder, so binds reuse this reference instead
            // of searching the view tree each time.
            mGoodsChildren = (TagFlowLayout) itemView.findViewById(R.id.tgl_goods_children);
        }
    }

    public interface ChildrenClickListener {

    }
}
