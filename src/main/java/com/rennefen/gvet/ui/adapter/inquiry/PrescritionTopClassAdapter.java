/*
 * Renders TabModel entries as a row of tab titles in item_tab_title cells and highlights the
 * selected tab. Selection lives in each TabModel, so callers change isSelected and refresh the
 * adapter to move the highlight.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.inquiry.TabModel;

import java.util.List;

public class PrescritionTopClassAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {
    private List<TabModel> mList;
    private Context mContext;

    public PrescritionTopClassAdapter(List<TabModel> data, Context mContext) {
        super(R.layout.item_tab_title, data);
        this.mList = data;
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TabModel tabModel) {
        AppCompatTextView title = baseViewHolder.getView(R.id.title);
        title.setText(tabModel.getTitle());
        // Selected tabs get bold text and color_00B38B; others get normal weight and color_1C2B36.
        // Colour and typeface are set on every bind, so recycled cells lose a stale highlight.
        int isBold = Typeface.NORMAL;
        if (tabModel.isSelected()) {
            isBold = Typeface.BOLD;
            title.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B38B));
        } else {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.color_1C2B36));
        }
        title.setTypeface(Typeface.defaultFromStyle(isBold));
    }
}
