/*
 * Renders home tab titles; the selected tab shows its indicator view and a fake-bold name.
 */
package com.rennefen.gvet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.HomeTitleBean;

import java.util.List;

public class HomeTabTitleAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {

    public HomeTabTitleAdapter(List<HomeTitleBean> data) {
        super(R.layout.item_home_title, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeTitleBean item) {
        // A null item leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        View view = helper.getView(R.id.img_icon);
        TextView txvName = helper.getView(R.id.txv_name);
        TextView txvNameAlias = helper.getView(R.id.txv_name_alias);
        txvName.setText(item.getName());
        // Both text views get the same name, but only txvName's paint is bolded on selection.
        txvNameAlias.setText(item.getName());
        if (item.isSelected()) {
            view.setVisibility(View.VISIBLE);
            txvName.getPaint().setFakeBoldText(true);
        } else {
            view.setVisibility(View.GONE);
            txvName.getPaint().setFakeBoldText(false);
        }
    }
}
