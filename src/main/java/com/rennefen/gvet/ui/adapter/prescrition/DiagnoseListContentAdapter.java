/*
 * Binds the diseases inside one group, showing each disease name with the current search string
 * highlighted.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import com.app.core.helper.common.SpanUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.DiagnoseListBean;

import java.util.List;

/**
 * 疾病列表
 */
public class DiagnoseListContentAdapter extends
    BaseQuickAdapter<DiagnoseListBean.DiseasesBean, BaseViewHolder> implements LoadMoreModule {

  private String searchStr;

  public DiagnoseListContentAdapter(
      List<DiagnoseListBean.DiseasesBean> data) {
    super(R.layout.item_diagnose_list_content, data);
  }

  @Override
  public void convert(BaseViewHolder holder, DiagnoseListBean.DiseasesBean item) {
    // 高亮搜索关键字
    holder.setText(R.id.txv_content,
        SpanUtils.highlight(getContext().getColor(R.color.color_00B38B), item.getDisease_name(), searchStr));
  }

  /**
   * Stored for convert to read, so it must be set before rows bind; DiagnoseListAdapter sets it
   * before attaching this adapter.
   */
  public void setSearchStr(String searchStr) {
    this.searchStr = searchStr;
  }

}
