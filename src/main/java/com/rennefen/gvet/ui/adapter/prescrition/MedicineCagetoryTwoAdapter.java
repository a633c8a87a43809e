/*
 * Lists second-level categories. Each row holds a nested RecyclerView of its children, laid out as
 * a wrapping left-aligned flex grid. A click on a child stores that child and its parent as the
 * selection, passes the child to the nested adapter, and rebinds the whole list so every grid
 * matches the new selection. The getters return JSON round-tripped beans, and
 * setMedicineCategoryThree can preselect a child before any click.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.lib.base.util.JsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineCategoryListBean;

import java.util.List;

public class MedicineCagetoryTwoAdapter extends BaseQuickAdapter<MedicineCategoryListBean, BaseViewHolder> implements LoadMoreModule {

    public MedicineCagetoryTwoAdapter(List<MedicineCategoryListBean> data) {
        super(R.layout.item_medicine_category_two, data);
    }

    /**
     * Parent of the selected child. Only a child click sets it.
     */
    private MedicineCategoryListBean mMedicineCategoryTwo;
    /**
     * Selected third-level category, handed to the nested adapter of every row.
     */
    private MedicineCategoryListBean mMedicineCategoryThree;

    @Override
    public void convert(BaseViewHolder holder, MedicineCategoryListBean item) {
        holder.setText(R.id.txv_content, item.getCategory_name());
        // Rows with no children skip setup and clear any grid left on a recycled view.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            RecyclerView mRvCatetoryThree = holder.getView(R.id.rv_catetory_three);
            // A new layout manager and a new nested adapter are built on every bind, so a recycled
            // row never keeps the previous item's children.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mRvCatetoryThree.setLayoutManager(flexboxLayoutManager);
            MedicineCagetoryThreeAdapter adapter = new MedicineCagetoryThreeAdapter(item.getChildren());
            // Gives the new grid the current selection, so the highlight survives a rebind.
            adapter.setMedicineCategoryOne(mMedicineCategoryThree);
            mRvCatetoryThree.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                    // Guards against a position beyond the bound item's children.
                    if (item.getChildren() != null && item.getChildren().size() > position) {
                        mMedicineCategoryTwo = item;
                        mMedicineCategoryThree = item.getChildren().get(position);
                        // All rows are rebound, so a row that showed the old selection drops its
                        // highlight.
                        adapter.setMedicineCategoryOne(mMedicineCategoryThree);
                        MedicineCagetoryTwoAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        } else {
            ((RecyclerView) holder.getView(R.id.rv_catetory_three)).setAdapter(null);
        }
    }

    public MedicineCategoryListBean getMedicineCategoryThree() {
        return mMedicineCategoryThree == null ? null : JsonUtils.fromJson(JsonUtils.toJson(mMedicineCategoryThree), MedicineCategoryListBean.class);
    }

    public MedicineCategoryListBean getMedicineCategoryTwo() {
        return mMedicineCategoryTwo == null ? null : JsonUtils.fromJson(JsonUtils.toJson(mMedicineCategoryTwo), MedicineCategoryListBean.class);
    }

    /**
     * A null argument is ignored. This method does not set the second-level selection, so
     * getMedicineCategoryTwo stays null until a child is clicked.
     */
    public void setMedicineCategoryThree(MedicineCategoryListBean categoryListBean) {
        if (categoryListBean != null) {
            this.mMedicineCategoryThree = JsonUtils.fromJson(JsonUtils.toJson(categoryListBean), MedicineCategoryListBean.class);
        }
    }
}
