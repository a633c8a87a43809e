/*
 * Binds prescription medicines into item_sumit_info_medicine rows, each with a bold name plus spec
 * title, a dosage line, the sale total with its unit and an optional remark. The adapter keeps its
 * own reference to the list it was built with, so a row can compare itself with the item above it
 * and hide the delete icon for follow-on members of the same parent SKU group.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;

import java.util.List;

public class SumitInfoMedicineAdapter extends BaseQuickAdapter<PrescriptionMedicineBean, BaseViewHolder> {
    /**
     * This is the same list given to the base adapter. convert reads it by layout position, so its
     * indices must line up with the rows shown.
     */
    private List<PrescriptionMedicineBean> mList;

    public SumitInfoMedicineAdapter(List<PrescriptionMedicineBean> list) {
        super(R.layout.item_sumit_info_medicine, list);
        mList = list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PrescriptionMedicineBean prescriptionMedicineBean) {
        setTitle(holder.getView(R.id.txv_title), prescriptionMedicineBean.getMedicine_name(), prescriptionMedicineBean.getMedicine_spec());

        holder.setText(R.id.txv_user, getUser(prescriptionMedicineBean))
                .setText(R.id.txv_drug_total, new StringBuilder("总量：")
                        .append(prescriptionMedicineBean.getSale_num()).append(prescriptionMedicineBean.getSell_unit()).toString());
        if (TextUtils.isEmpty(prescriptionMedicineBean.getRemark())) {
            holder.setGone(R.id.txv_remark, true);
        } else {
            holder.setGone(R.id.txv_remark, false);
            holder.setText(R.id.txv_remark, "备注：" + prescriptionMedicineBean.getRemark());
        }

        // Reset to visible first, because this holder may have hidden the icon for an earlier
        // item.
        holder.setGone(R.id.img_delete, false);
        // hide the delete icon for later items of the same parent SKU group
        if (holder.getLayoutPosition() > 0) {
            // Example with parent SKU ids 5, 5, 0, 0: row 1 hides the icon because it matches row
            // 0; rows 0, 2 and 3 show it, since an id of 0 never counts as a group.
            if (prescriptionMedicineBean.getParent_sku_id() > 0 && prescriptionMedicineBean.getParent_sku_id() == mList.get(holder.getLayoutPosition() - 1).getParent_sku_id()) {
                holder.setGone(R.id.img_delete, true);
            }
        }

    }

    /**
     * Produces 用法用量： followed by the mode, the frequency, 每次 with dosage and unit, then 共 with the
     * day count and 天, with full-width commas between the parts.
     */
    private String getUser(PrescriptionMedicineBean prescriptionMedicineBean) {
        StringBuffer stringBuffer = new StringBuffer("用法用量：");
        stringBuffer.append(prescriptionMedicineBean.getDosing_mode())
                //一天几次
                .append("，")
                .append(prescriptionMedicineBean.getDosing_freq())
                //每次几
                .append("，")
                .append("每次")
                .append(prescriptionMedicineBean.getDosage())
                .append(prescriptionMedicineBean.getDosing_unit())
                //共几天
                .append("，")
                .append("共")
                .append(prescriptionMedicineBean.getDosing_days())
                .append("天");
        return stringBuffer.toString();
    }

    private void setTitle(TextView textView, String name, String style) {
        String space = getContext().getString(R.string.doctor_detail_empty);
        space += style;
        // The title is the name, then the doctor_detail_empty string, then the spec. The name gets
        // a bold span, and a normal span covers from index, the first place the
        // separator-plus-spec suffix occurs, to the end; for example, name Amoxi puts the bold
        // span over 0 to 5 and the normal span from 5.
        String titleName = name + space;
        SpannableString spannableString = new SpannableString(titleName);
        int index = titleName.indexOf(space);
        StyleSpan normalSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(normalSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, index, index + space.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

    }
}
