/*
 * Lists first-level medicine categories and marks the selected one: its row gets a white
 * background and every other row gets f7f7f7. The selection is matched by category code only. The
 * getter and setter pass the selection through a JsonUtils serialize-and-parse round trip instead
 * of handing the object through as is.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.text.TextUtils;

import app.lib.base.util.JsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineCategoryListBean;

import java.util.List;

public class MedicineCagetoryOneAdapter extends BaseQuickAdapter<MedicineCategoryListBean, BaseViewHolder> implements LoadMoreModule {

    public MedicineCagetoryOneAdapter(List<MedicineCategoryListBean> data) {
        super(R.layout.item_medicine_category_one, data);
    }

    /**
     * Selected first-level category. It stays null until setMedicineCategoryOne receives a
     * non-null bean.
     */
    private MedicineCategoryListBean mMedicineCategoryOne;

    @Override
    public void convert(BaseViewHolder holder, MedicineCategoryListBean item) {
        // A row counts as selected only when a selection exists, its code is non-empty and the
        // code equals the item's code.
        holder.setBackgroundResource(R.id.txv_content, mMedicineCategoryOne != null && !TextUtils.isEmpty(mMedicineCategoryOne.getCategory_code()) && mMedicineCategoryOne.getCategory_code().equals(item.getCategory_code()) ? R.color.white : R.color.fff7f7f7);
        holder.setText(R.id.txv_content, item.getCategory_name());
    }

    public MedicineCategoryListBean getMedicineCategoryOne() {
        return mMedicineCategoryOne != null ? JsonUtils.fromJson(JsonUtils.toJson(mMedicineCategoryOne), MedicineCategoryListBean.class) : null;
    }

    /**
     * A null argument is ignored and the previous selection is kept, so this method cannot clear
     * the selection.
     */
    public void setMedicineCategoryOne(MedicineCategoryListBean categoryListBean) {
        if (categoryListBean != null) {
            this.mMedicineCategoryOne = JsonUtils.fromJson(JsonUtils.toJson(categoryListBean), MedicineCategoryListBean.class);
        }
    }
}
