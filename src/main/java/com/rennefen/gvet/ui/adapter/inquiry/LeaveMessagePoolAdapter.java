/*
 * Binds LeaveMessageBean entries into item_leave_messge_pool rows for a paged list. Each row shows
 * the avatar, pet info, owner name, question and creation time, with no reply-status badge.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.MedicineUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.repository.LeaveMessageBean;

import java.util.List;

public class LeaveMessagePoolAdapter extends BaseQuickAdapter<LeaveMessageBean, BaseViewHolder> implements LoadMoreModule {
    public LeaveMessagePoolAdapter(List<LeaveMessageBean> data) {
        super(R.layout.item_leave_messge_pool, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LeaveMessageBean leaveMessageBean) {
        ImageLoader.getInstance(getContext()).loadRoundedCorners(
                leaveMessageBean.getMember_avatar(),
                ((ImageView) baseViewHolder.getView(R.id.user_icon)),
                5, R.mipmap.hos_petuser_deful_3x);
        baseViewHolder.setText(R.id.pet_name,"宠物：" + MedicineUtils.buildPetInfo(leaveMessageBean, 1));
        baseViewHolder.setText(R.id.user_name,"宠主：" + leaveMessageBean.getMember_name());
        baseViewHolder.setText(R.id.txv_leave_message, "留言内容：" + leaveMessageBean.getQuestion());
        // create_time is hidden when created_at is null or empty and made visible otherwise.
        // Setting it both ways stops recycled rows from showing a previous entry's time.
        if (!TextUtils.isEmpty(leaveMessageBean.getCreated_at())) {
            baseViewHolder.setText(R.id.create_time, MedicineUtils.truncateToSixteen(leaveMessageBean.getCreated_at()));
            baseViewHolder.setGone(R.id.create_time, false);
        } else {
            baseViewHolder.setGone(R.id.create_time, true);
        }
    }
}
