/*
 * Lists inspection report files in item_inspection_file rows, one line of text per file.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.InspectionReportBean;

import java.util.List;

public class InspectionFileAdapter extends BaseQuickAdapter<InspectionReportBean.Files, BaseViewHolder> {

    public InspectionFileAdapter(List<InspectionReportBean.Files> data) {
        super(R.layout.item_inspection_file, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InspectionReportBean.Files item) {
        // Joins name and type with a dot, so report and pdf give report.pdf. Java string
        // concatenation prints null for a missing part.
        helper.setText(R.id.txv_file_name, item.getName() + "." + item.getType());
    }
}
