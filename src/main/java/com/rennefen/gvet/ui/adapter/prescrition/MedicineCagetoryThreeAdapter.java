/*
 * Shows third-level categories and sets the text view's selected state on the row whose category
 * code matches the stored selection. The selection is stored as given, without the JSON round trip
 * the sibling adapters use.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineCategoryListBean;

import java.util.List;

public class MedicineCagetoryThreeAdapter extends BaseQuickAdapter<MedicineCategoryListBean, BaseViewHolder> implements LoadMoreModule {

    public MedicineCagetoryThreeAdapter(List<MedicineCategoryListBean> data) {
        super(R.layout.item_medicine_category_three, data);
    }

    /**
     * Holds the selected third-level category, set by the second-level adapter on each bind and
     * each click.
     */
    private MedicineCategoryListBean mMedicineCategoryOne;

    @Override
    public void convert(BaseViewHolder holder, MedicineCategoryListBean item) {
        TextView textView = holder.getView(R.id.txv_content);
        // This is false when there is no selection or its code is empty, so every row then shows
        // unselected.
        textView.setSelected(mMedicineCategoryOne != null && !TextUtils.isEmpty(mMedicineCategoryOne.getCategory_code()) && mMedicineCategoryOne.getCategory_code().equals(item.getCategory_code()));
        holder.setText(R.id.txv_content, item.getCategory_name());
    }

    public void setMedicineCategoryOne(MedicineCategoryListBean categoryListBean) {
        this.mMedicineCategoryOne = categoryListBean;
    }
}
