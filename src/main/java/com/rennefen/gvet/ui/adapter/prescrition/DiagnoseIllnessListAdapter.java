/*
 * Binds diagnosis entries, showing the diagnosis text, a marker whose selected state follows
 * whether the diagnosis is confirmed, and a side or location label decoded from a numeric
 * position.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionDiagnosesBean;

import java.util.List;

/**
 * 疾病列表
 */
public class DiagnoseIllnessListAdapter extends
        BaseQuickAdapter<PrescriptionDiagnosesBean, BaseViewHolder> implements LoadMoreModule {

    public DiagnoseIllnessListAdapter(List<PrescriptionDiagnosesBean> data) {
        super(R.layout.item_diagnose_illness_list, data);
    }

    /**
     * Maps codes 1 to 6 to 左, 右, 上, 下, 单侧 and 双侧; any other code, such as 0, falls through to 无.
     */
    private String getPosition(int position) {
        String selectPosition = "无";
        switch (position) {
            case 1:
                selectPosition = "左";
                break;
            case 2:
                selectPosition = "右";
                break;
            case 3:
                selectPosition = "上";
                break;
            case 4:
                selectPosition = "下";
                break;
            case 5:
                selectPosition = "单侧";
                break;
            case 6:
                selectPosition = "双侧";
                break;
            default:
                break;
        }
        return selectPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, PrescriptionDiagnosesBean item) {
        holder.setText(R.id.txv_name, item.getDiagnose_content());
        // A confirmed diagnosis (is_sure 1) leaves the marker unselected and every other value
        // selects it; both states are set on each bind, so recycled rows never keep a stale
        // marker.
        if (item.getIs_sure() == 1) {
            holder.getView(R.id.txv_ni).setSelected(false);
        } else {
            holder.getView(R.id.txv_ni).setSelected(true);
        }
        holder.setText(R.id.txv_select, getPosition(item.getPosition()));
    }
}
