/*
 * Lists departments in a bottom sheet and shades the row whose id equals curId, using top-rounded
 * backgrounds for the first row.
 */
package com.rennefen.gvet.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.DepartmentBean;

import java.util.List;

public class DepartmentListBottomAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {

    /**
     * Defaults to 0, so no row is shaded unless a department has id 0. setCurId only stores the
     * value, so callers must refresh the adapter to show a change.
     */
    private int curId;

    public DepartmentListBottomAdapter(List<DepartmentBean> data) {
        super(R.layout.item_deoartment_list_bottom, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.txv_content, item.getDepartment_name());
        helper.setBackgroundResource(R.id.txv_content, curId == item.getId() ? (helper.getLayoutPosition() == 0 ? R.drawable.corner_top_10_f4f4f4_bg : R.color.f4f4f4) : (helper.getLayoutPosition() == 0 ? R.drawable.corner_top_10_white_bg : R.color.white));
    }

    public void setCurId(int curId) {
        this.curId = curId;
    }
}
