/*
 * Binds one medicine search result row. The name has the search term highlighted in 00B38B when a
 * term is set. Below it a detail line joins package spec, approval code and ingredients with " |
 * ", skipping any that are empty. In add mode the add button is visible, and the stock count is
 * appended and highlighted in FF7D0C. Both settings are read at bind time, so the parent adapter
 * sets them before attaching this adapter.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.text.TextUtils;

import app.text.TextHelper;
import com.app.core.helper.common.SpanUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;

import java.util.List;

public class PrescriptionMedicineContentAdapter extends BaseQuickAdapter<MedicineSearchBean.Medicines, BaseViewHolder> implements LoadMoreModule {

    public PrescriptionMedicineContentAdapter(List<MedicineSearchBean.Medicines> data) {
        super(R.layout.item_prescription_medicine_content, data);
    }

    /**
     * Add mode shows the txv_add button and adds the stock segment. Outside it the button is gone.
     */
    private boolean isAddMedicineState = false;
    private String searchStr;

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    @Override
    public void convert(BaseViewHolder holder, MedicineSearchBean.Medicines item) {
        holder.setText(R.id.txv_medicine_name, !TextUtils.isEmpty(searchStr) ?
                SpanUtils.highlight(getContext().getColor(R.color.color_00B38B),
                        item.getMedicine_name(),
                        searchStr) : item.getMedicine_name());
        holder.setGone(R.id.txv_add, !isAddMedicineState);
        setMedicine(holder, item);
    }

    /**
     * Each segment is preceded by " | " only when text already exists, so a missing field never
     * leaves a stray separator. For example, spec "10ml", no approval code and ingredient "X" give
     * "包装规格：10ml | 成分：X".
     */
    private void setMedicine(BaseViewHolder holder, MedicineSearchBean.Medicines item) {
        StringBuffer stringBuffer = new StringBuffer();
        holder.setGone(R.id.txv_add, !isAddMedicineState);
        if (!TextUtils.isEmpty(item.getMedicine_spec())) {
            stringBuffer.append("包装规格：");
            stringBuffer.append(item.getMedicine_spec());
        }
        if (!TextUtils.isEmpty(item.getApproval_code())) {
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append("批准文号：");
            stringBuffer.append(item.getApproval_code());
        }
        if (!TextUtils.isEmpty(item.getMedicine_element())) {
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append("成分：");
            stringBuffer.append(item.getMedicine_element());
        }
        // Outside add mode the plain string is shown without spans.
        CharSequence text = stringBuffer.toString();
        if (isAddMedicineState) {
            // The stock segment gets a separator only when detail text came before it, so a row
            // with no details reads just "库存：" plus the stock quantity.
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(" | ");
            }
            String stock_num = TextHelper.newBuilderFrom("库存：").append(item.getStock_qty()).toString();
            stringBuffer.append(stock_num);
            // Only the stock segment is highlighted; the details before it keep the default
            // colour.
            text = SpanUtils.highlight(getContext().getColor(R.color.FF7D0C), stringBuffer.toString(), stock_num);
        }
        holder.setText(R.id.txv_medicine, text);
    }

    public void setAddMedicineState(boolean addMedicineState) {
        isAddMedicineState = addMedicineState;
    }
}
