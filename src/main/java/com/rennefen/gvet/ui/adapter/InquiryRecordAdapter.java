/*
 * Lists inquiry records by name and marks the record whose id matches the stored id through the
 * status image's selected state.
 */
package com.rennefen.gvet.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.InquiryRecordBean;

import java.util.List;

public class InquiryRecordAdapter extends BaseQuickAdapter<InquiryRecordBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Defaults to 0; setId only stores the value, so the list must be refreshed to move the mark.
     */
    private int id;

    public InquiryRecordAdapter(List<InquiryRecordBean> datas) {
        super(R.layout.item_inquiry_record, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, InquiryRecordBean item) {
        helper.setText(R.id.txv_name, item.getName());
        helper.getView(R.id.img_status).setSelected(id == item.getId());
    }

    public void setId(int id) {
        this.id = id;
    }
}
