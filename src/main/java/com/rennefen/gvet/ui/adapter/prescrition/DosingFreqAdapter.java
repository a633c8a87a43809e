/*
 * Binds one line of dosing text per entry and highlights the entry whose code matches a stored
 * selection. formType picks which name and code pair of each bean is shown and compared. Callers
 * set formType and code through the setters; convert reads both at bind time, so a change only
 * shows on rows that are bound again afterwards.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineDosingFreqBean;

import java.util.List;

public class DosingFreqAdapter extends BaseQuickAdapter<MedicineDosingFreqBean, BaseViewHolder> {

    // 0：用法  1：频次  2：单位
    private int formType = 0;

    public DosingFreqAdapter(List<MedicineDosingFreqBean> data) {
        super(R.layout.item_prescription_medicine_dosing_freq, data);
    }

    /**
     * Selected code. When it is null or empty, no row is highlighted.
     */
    private String code;

    /**
     * The code parameter is the row's code and this.code is the selection. A match gets the f8f8f8
     * fill and any other row gets white. Layout position 0 takes the drawable with rounded top
     * corners, so the first row keeps them in both states.
     */
    private void setBackgroundResource(BaseViewHolder holder, String code) {
        holder.setBackgroundResource(R.id.txv_content, !TextUtils.isEmpty(this.code) && this.code.equals(code) ? (holder.getLayoutPosition() == 0 ? R.drawable.corner_top_10_f8f8f8_bg : R.color.fff8f8f8)
                : (holder.getLayoutPosition() == 0 ? R.drawable.corner_top_10_white_bg : R.color.white));
    }

    @Override
    public void convert(BaseViewHolder holder, MedicineDosingFreqBean item) {
        // A formType other than 0, 1 or 2 sets neither text nor background.
        if (formType == 0) {
            holder.setText(R.id.txv_content, item.getDosing_mode());
            setBackgroundResource(holder, item.getDosing_mode_code());
        } else if (1 == formType) {
            holder.setText(R.id.txv_content, item.getDosing_freq());
            setBackgroundResource(holder, item.getDosing_freq_code());
        } else if (2 == formType) {
            holder.setText(R.id.txv_content, item.getDosing_unit());
            setBackgroundResource(holder, item.getDosing_unit_code());
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }
}
