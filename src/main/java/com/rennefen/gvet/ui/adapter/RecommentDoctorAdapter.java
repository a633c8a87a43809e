/*
 * Lists doctors to choose from. Each row shows the doctor's name, a leading icon chosen by
 * dialogType, and a selection box drawn from the bean's select flag.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;

import java.util.List;

public class RecommentDoctorAdapter extends BaseQuickAdapter<DoctorInfoBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private List<DoctorInfoBean> mList;

    /**
     * 1 picks the change-doctor icon; any other value picks the select-time icon. The value is
     * fixed at construction.
     */
    private int dialogType = 1;

    public RecommentDoctorAdapter(List<DoctorInfoBean> list, Context context,int dialogType){
        super(R.layout.item_recommend_doctor,list);
        mList = list;
        mContext = context;
        this.dialogType = dialogType;
    }


    @Override
    public void convert(BaseViewHolder helper, DoctorInfoBean item) {
        helper.setText(R.id.doctor_name,item.getDoctor_name());
        helper.setImageResource(R.id.left_img,dialogType == 1 ?R.mipmap.img_dialog_change_doctor:R.mipmap.img_select_time);
        ImageView doctorSelectImg = helper.getView(R.id.doctor_select_img);
        // Selection state lives on each bean. The caller flips isSelectFlag and refreshes the row,
        // and the box then switches between the checked image and an empty grey rounded border.
        doctorSelectImg.setBackgroundResource((item.isSelectFlag() ? R.mipmap.evalute_selected : R.drawable.bg_corn_5_stroke_797979));

    }
}
