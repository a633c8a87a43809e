/*
 * Binds disease groups: each row shows a two-level category title and hosts a nested vertical list
 * of that group's diseases through DiagnoseListContentAdapter. The current search string is handed
 * to each nested adapter so that matches are highlighted. A disease tapped in a nested list is
 * forwarded to the registered OnDiagnoseClickListener. Call setSearchStr before binding or
 * refreshing, because the value is read when a row binds.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MedicineUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.DiagnoseListBean;

import java.util.List;

/**
 * 诊断adapter
 */
public class DiagnoseListAdapter extends
    BaseQuickAdapter<DiagnoseListBean, BaseViewHolder> implements LoadMoreModule {

  private OnDiagnoseClickListener mDiagnoseClickItem;
  private String searchStr;

  public DiagnoseListAdapter(List<DiagnoseListBean> data) {
    super(R.layout.item_diagnose_list, data);
  }

  @Override
  public void convert(BaseViewHolder holder, DiagnoseListBean item) {
    // The divider above the row is hidden only for the first row.
    if (holder.getLayoutPosition() == 0) {
      holder.setGone(R.id.vw_line, true);
    } else {
      holder.setGone(R.id.vw_line, false);
    }
    holder.setText(R.id.txv_title,
        MedicineUtils.getFormattedString(R.string.item_diagnose_title, item.getFirst_class_disease(),
            item.getSecond_class_disease()));
    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_content);
    // A new layout manager and content adapter are created on every bind, so a recycled row always
    // shows the diseases of its current item.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    DiagnoseListContentAdapter contentAdapter = new DiagnoseListContentAdapter(item.getDiseases());
    contentAdapter.setSearchStr(searchStr);
    recyclerView.setAdapter(contentAdapter);
    contentAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        // The click resolves the disease from the item captured at bind time; the size check keeps
        // an out-of-range position from reaching get, and a missing listener drops the click.
        if (item.getDiseases() != null && item.getDiseases().size() > position) {
          if (mDiagnoseClickItem != null) {
            mDiagnoseClickItem.onDiagnoseClick(item.getDiseases().get(position));
          }
        }
      }
    });
  }

  public void setDiagnoseClickItem(OnDiagnoseClickListener mDiagnoseClickItem) {
    this.mDiagnoseClickItem = mDiagnoseClickItem;
  }

  public void setSearchStr(String searchStr) {
    this.searchStr = searchStr;
  }

  public interface OnDiagnoseClickListener {

    void onDiagnoseClick(DiagnoseListBean.DiseasesBean bean);
  }


}
