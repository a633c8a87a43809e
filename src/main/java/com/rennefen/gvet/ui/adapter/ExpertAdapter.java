/*
 * Shows expert doctors with a portrait, a line with the name and joined department names, and a
 * description. A check mark goes on the row whose doctor code matches doctorCode.
 */
package com.rennefen.gvet.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.common.ImageLoader;
import app.common.MedicineUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.ExpertBean;

import java.util.List;

public class ExpertAdapter extends BaseQuickAdapter<ExpertBean, BaseViewHolder> implements LoadMoreModule {

    private String doctorCode;

    public ExpertAdapter(List<ExpertBean> datas) {
        super(R.layout.item_expert, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, ExpertBean item) {
        // Loads the portrait with a rounded-corner argument of 10 and a default hospital image as
        // the placeholder.
        ImageLoader.getInstance(this.getContext()).loadRoundedCorners(item.getHead_portrait(), (ImageView) helper.getView(R.id.img_icon), 10, R.mipmap.img_def_hosptails);
        helper.setText(R.id.txv_doctor_name, MedicineUtils.createBoldColoredSpan(item.getDoctor_name() + " ", MedicineUtils.joinDepartmentNames(item.getDoctor_department())));
        helper.setText(R.id.txv_doctor_remark, "简介：" + item.getDoctor_desc());
        // Checked only when doctorCode is non-empty and equals the item's code; a null or empty
        // doctorCode leaves every row unchecked.
        helper.setImageResource(R.id.img_gou, !(TextUtils.isEmpty(doctorCode) || !doctorCode.equals(item.getDoctor_code())) ? R.mipmap.img_select_gou : R.mipmap.img_unselect_gou);
    }

    /**
     * Only stores the code; rows change on their next bind.
     */
    public void setCurExpertCode(String code) {
        this.doctorCode = code;
    }
}
