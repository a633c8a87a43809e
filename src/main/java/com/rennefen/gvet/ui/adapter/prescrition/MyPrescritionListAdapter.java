/*
 * Binds one prescription card per result. Each card shows the status label and colour, the make
 * time, the member's name and avatar, a pet summary, and the diagnoses and medicine names joined
 * into one line each. It also shows or hides the rouleTv view and the revocation view. Because
 * rows are recycled, convert first resets selection and visibility and then sets them from the
 * item's status and type. The context passed to the constructor supplies the colours and the image
 * loader.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.text.TextHelper;
import app.common.MedicineUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.PrescritionResultBean;

import java.util.List;

public class MyPrescritionListAdapter extends BaseQuickAdapter<PrescritionResultBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private List<PrescritionResultBean> mList;

    public MyPrescritionListAdapter(List<PrescritionResultBean> data, Context context) {
        super(R.layout.item_presrcrition, data);
        this.mList = data;
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, PrescritionResultBean item) {

        TextView statuTxt = holder.getView(R.id.statuTxt);
        TextView toDetails = holder.getView(R.id.toDetails);
        TextView rouleTv = holder.getView(R.id.rouleTv);

        // Defaults before the status branches: rouleTv hidden and unselected, statuTxt and
        // toDetails selected. Without this reset a recycled row could keep the state of a status-5
        // row.
        rouleTv.setSelected(false);
        statuTxt.setSelected(true);
        rouleTv.setVisibility(View.GONE);
        toDetails.setSelected(true);
        // Status 2 or 3 keeps statuTxt selected and uses the FF7D0C colour. Status 5 uses the dark
        // colour, deselects statuTxt and shows rouleTv. Every other status uses the dark colour
        // and deselects statuTxt.
        if (item.getPrescription_status() == 2 || item.getPrescription_status() == 3) {
            statuTxt.setTextColor(ContextCompat.getColor(mContext, R.color.FF7D0C));
        } else if (item.getPrescription_status() == 5) {
            statuTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_1C2B36));
            rouleTv.setVisibility(View.VISIBLE);
            statuTxt.setSelected(false);
        } else {
            statuTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_1C2B36));
            statuTxt.setSelected(false);
        }
        holder.setText(R.id.timeTv, item.getMake_at());
        holder.setText(R.id.user_name, item.getMember_name());
        statuTxt.setText(prescriptionStataShowText(item.getPrescription_status()));
        // Only types 1, 2 and 3 set a type label. For any other type this view's text is not set
        // here.
        if (item.getPrescription_type() == 1) {
            holder.setText(R.id.prescritionTypeTv, "问诊处方");
        } else if (item.getPrescription_type() == 2) {
            holder.setText(R.id.prescritionTypeTv, "续方处方");
        } else if (item.getPrescription_type() == 3) {
            holder.setText(R.id.prescritionTypeTv, "配药处方");
        }
        ImageLoader.getInstance(mContext).loadPetUserImage(item.getMember_avatar(), holder.getView(R.id.imgIcon));
        // With no pet name the pet_name view is cleared so it does not keep a recycled row's text.
        if (!TextUtils.isEmpty(item.getPet_name())) {
            List<Long> list = MedicineUtils.selectedIds;
            String nameStr = "";
            // Builds the pet prefix and name, then "/公" when pet_sex is 1 and "/母" for any other
            // value. Kind, variety and age follow, each joined with "/" and each only when
            // non-empty. For example, a pet "Tom" with sex 2, no kind, variety "Poodle" and age
            // "3" becomes "宠物：Tom/母/Poodle/3".
            nameStr =
                    !TextUtils.isEmpty(item.getPet_name()) ? TextHelper.newBuilderFrom("宠物：")
                            .append(item.getPet_name())
                            .toString() : "";
            nameStr = TextHelper.newBuilderFrom(nameStr)
                    .append(item.getPet_sex() == 1 ? "/公" : "/母").toString();
            if (!TextUtils.isEmpty(item.getPet_kindof())) {
                nameStr = TextHelper.concatTwoStrings(nameStr, "/")
                        .append(item.getPet_kindof())
                        .toString();
            }
            if (!TextUtils.isEmpty(item.getPet_variety())) {
                nameStr = TextHelper.concatTwoStrings(nameStr, "/")
                        .append(item.getPet_variety())
                        .toString();
            }
            if (!TextUtils.isEmpty(item.getPet_age())) {
                nameStr = TextHelper.concatTwoStrings(nameStr, "/")
                        .append(item.getPet_age())
                        .toString();
            }

            holder.setText(R.id.pet_name, nameStr);
        } else {
            holder.setText(R.id.pet_name, "");
        }
        holder.setText(R.id.zhenduanTv, TextHelper.newBuilderFrom("诊断：").append(
                getPrescriptionDiagnoses(item.getPrescription_diagnoses())).toString());
        holder.setText(R.id.medTv, "药品：" + getPrescriptionMedicines(item.getPrescription_medicines()));
        // The revocation view is shown only for type 1 with status 2 or 3, and is hidden in every
        // other case so recycled rows do not keep it.
        TextView mTvRevocation = holder.getView(R.id.tv_revocation);
        if (item.getPrescription_type() == 1 && (item.getPrescription_status() == 2 || item.getPrescription_status() == 3)) {
            mTvRevocation.setVisibility(View.VISIBLE);
        } else {
            mTvRevocation.setVisibility(View.GONE);
        }
    }

    /**
     * Puts "拟-" before every diagnosis and ";" between them, with none after the last. Two
     * diagnoses A and B give "拟-A;拟-B". A null or empty list gives "", so the line shows only its
     * prefix.
     */
    private String getPrescriptionDiagnoses(List<PrescritionResultBean.PrescriptionDiagnosesDTO> diagnoseList) {
        String str = "";
        if (diagnoseList == null || diagnoseList.size() == 0) {
            return str;
        }
        for (int i = 0; i < diagnoseList.size(); i++) {
            int lastIndex = diagnoseList.size() - 1;
            str = TextHelper.concatTwoStrings(str, "拟-")
                    .append(i == lastIndex
                            ? diagnoseList.get(i).getDiagnose_content()
                            : (diagnoseList.get(i).getDiagnose_content() + ";"))
                    .toString();
        }
        return str;
    }

    /**
     * Joins medicine names with ";" and adds none after the last: A, B and C give "A;B;C". A null
     * or empty list gives "".
     */
    private String getPrescriptionMedicines(List<PrescritionResultBean.PrescriptionMedicinesDTO> medicineList) {
        String str = "";
        if (medicineList == null || medicineList.size() == 0) {
            return str;
        }
        for (int i = 0; i < medicineList.size(); i++) {
            int lastIndex = medicineList.size() - 1;
            str = TextHelper.newBuilderFrom(str)
                    .append(i == lastIndex
                            ? medicineList.get(i).getMedicine_name()
                            : (medicineList.get(i).getMedicine_name() + ";"))
                    .toString();
        }
        return str;
    }

    /**
     * Maps statuses 2 to 6 to their display labels. Any other status, including 1, gives an empty
     * label.
     */
    private String prescriptionStataShowText(int status) {
        switch (status) {
            case 2:
                return "待审核";
            case 3:
                return "待执行";
            case 4:
                return "已失效";
            case 5:
                return "已作废";
            case 6:
                return "已完成";
            default:
                return "";
        }
    }
}
