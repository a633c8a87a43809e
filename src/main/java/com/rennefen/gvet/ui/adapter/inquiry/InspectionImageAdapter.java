/*
 * Shows each InspectionReportBean.Files entry as a rounded thumbnail loaded from its URL. It
 * reuses the item_img_select_show layout and the same delete-icon handling as the string-based
 * image adapter.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.widget.ImageView;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.InspectionReportBean;

import java.util.List;

public class InspectionImageAdapter extends BaseQuickAdapter<InspectionReportBean.Files, BaseViewHolder> {

    /**
     * Starts false, and setHideDeletImg only sets it false again, so every bind takes the branch
     * in convert that hides or reskins img_delete.
     */
    private boolean deletFlag = false;
    private int redsId = 0;

    public InspectionImageAdapter(List<InspectionReportBean.Files> data) {
        super(R.layout.item_img_select_show, data);
    }

    public void setHideDeletImg() {
        deletFlag = false;
    }

    public void setDeletImgResID(int resID) {
        redsId = resID;
    }

    @Override
    public void convert(BaseViewHolder helper, InspectionReportBean.Files item) {

        if (!deletFlag) {
            if (0 == redsId) {
                helper.setVisible(R.id.img_delete, false);
            } else {
                helper.setBackgroundResource(R.id.img_delete, redsId);
            }
            // Stores the bound adapter position on the thumbnail view, so code that reads the
            // view's tag can find the row.
            helper.getView(R.id.img_icon).setTag(helper.getBindingAdapterPosition());
        }
        ImageLoader.getInstance(getContext()).loadRoundedCorners(item.getUrl(), (ImageView) helper.getView(R.id.img_icon), 6, R.mipmap.hos_petuser_deful_3x);
    }
}
