/*
 * A single-choice list of inquiry records. A row's status icon is selected only when the row's id
 * equals the id stored in the adapter.
 */
package com.rennefen.gvet.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.InquiryRecordBean;

import java.util.List;

public class SingleSelectAdapter extends BaseQuickAdapter<InquiryRecordBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The id defaults to 0, so until setId is called no row is selected unless a record has id 0.
     */
    private int id;
    public SingleSelectAdapter(List<InquiryRecordBean> list){
        super(R.layout.item_single_select,list);
    }

    @Override
    public void convert(BaseViewHolder helper, InquiryRecordBean item) {
        helper.setText(R.id.txv_name,item.getName());
        helper.getView(R.id.img_status).setSelected(id == item.getId());
    }

    /**
     * Only stores the id. Rows show the new choice after the adapter is refreshed and convert runs
     * again.
     */
    public void setId(int id) {
        this.id = id;
    }
}
