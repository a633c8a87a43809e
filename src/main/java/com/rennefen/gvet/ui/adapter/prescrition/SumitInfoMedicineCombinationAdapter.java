/*
 * Shows a submitted prescription as a mixed list. Type 1 items are single medicines drawn like the
 * plain medicine row; type 2 items are combinations drawn as a nested list handled by
 * SumitInfoMedicineAdapter. Taps on a nested row's edit icon are passed up through
 * MedicineClickListener with the tapped medicine, so the hosting screen only needs to call
 * setItemClick. Title and dosage text are built the same way as in SumitInfoMedicineAdapter.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MedicineUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.MedicinesCombinationBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;

import java.util.List;

public class SumitInfoMedicineCombinationAdapter extends BaseMultiItemQuickAdapter<MedicinesCombinationBean, BaseViewHolder> {

    public SumitInfoMedicineCombinationAdapter(List<MedicinesCombinationBean> list) {
        super(list);
        // 1: single medicine, 2: medicine combination
        addItemType(1, R.layout.item_sumit_info_medicine);
        addItemType(2, R.layout.item_sumit_info_medicine_combination);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MedicinesCombinationBean medicinesCombinationBean) {
        // Only view types 2 and 1 are bound; any other type falls through the switch and nothing
        // is set.
        switch (holder.getItemViewType()) {
            case 2:
                // A new layout manager and nested adapter are created on every bind, so the nested
                // list always shows the combination currently bound to this holder.
                LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getContext());
                rightLayoutManager.setOrientation(RecyclerView.VERTICAL);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_medicine);
                recyclerView.setLayoutManager(rightLayoutManager);
                SumitInfoMedicineAdapter sumitInfoMedicineAdapter = new SumitInfoMedicineAdapter(medicinesCombinationBean.getMedicineList());
                recyclerView.setAdapter(sumitInfoMedicineAdapter);

                // In nested rows, only the edit icon is registered for child clicks.
                sumitInfoMedicineAdapter.addChildClickViewIds(R.id.img_edit);
                sumitInfoMedicineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        // The medicine list and listener are read at click time, so a listener set
                        // after binding still gets clicks. The size check skips positions that are
                        // no longer in the combination's list.
                        if (medicinesCombinationBean.getMedicineList() != null && medicinesCombinationBean.getMedicineList().size() > position && mItemClick != null) {
                            mItemClick.onMedicineClick(medicinesCombinationBean.getMedicineList().get(position));
                        }
                    }
                });
                break;
            case 1:
                // A single medicine is read from getPrescriptionMedicineBean, not from the
                // medicine list used by combinations.
                PrescriptionMedicineBean prescriptionMedicineBean = medicinesCombinationBean.getPrescriptionMedicineBean();
                setTitle(holder.getView(R.id.txv_title), prescriptionMedicineBean.getMedicine_name(), prescriptionMedicineBean.getMedicine_spec());
                // Unlike the nested rows, the remark line here is never hidden. The total is
                // drug_total passed with convert_ratio to MedicineUtils.ceilDivide, instead of
                // sale_num.
                holder.setText(R.id.txv_user, getUser(prescriptionMedicineBean))
                        .setText(R.id.txv_remark, new StringBuilder("备注：").append(prescriptionMedicineBean.getRemark()).toString())
                        .setText(R.id.txv_drug_total, new StringBuilder("总量：")
                                .append(MedicineUtils.ceilDivide(prescriptionMedicineBean.getDrug_total(), prescriptionMedicineBean.getConvert_ratio()))
                                .append(prescriptionMedicineBean.getSell_unit()).toString());
                // The delete icon is always visible for single medicines; no parent-group check
                // applies here.
                holder.setGone(R.id.img_delete, false);
                break;
        }

    }

    /**
     * Builds the same dosage text as SumitInfoMedicineAdapter.getUser, so the two kinds of rows
     * read alike; change both together.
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

    /**
     * Builds the same bold-name, normal-spec title as SumitInfoMedicineAdapter.setTitle, with the
     * doctor_detail_empty string between name and spec.
     */
    private void setTitle(TextView textView, String name, String style) {
        String space = getContext().getString(R.string.doctor_detail_empty);
        space += style;
        String titleName = name + space;
        SpannableString spannableString = new SpannableString(titleName);
        int index = titleName.indexOf(space);
        StyleSpan normalSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(normalSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, index, index + space.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Receives edit taps from nested medicine rows; while it is null, those taps are ignored.
     */
    private MedicineClickListener mItemClick;

    public void setItemClick(MedicineClickListener itemClick) {
        mItemClick = itemClick;
    }

    /**
     * Called with the medicine whose edit icon was tapped inside a combination.
     */
    public interface MedicineClickListener {
        void onMedicineClick(PrescriptionMedicineBean prescriptionMedicineBean);
    }
}
