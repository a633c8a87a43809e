/*
 * Binds each LeaveMessageBean into an item_leave_messge_list row for a paged list: avatar, pet
 * info, owner name, question text, creation time and a reply-status badge. The status value
 * decides the badge's text, background and colour, and whether txv_answer is shown.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.text.TextHelper;
import app.common.MedicineUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.repository.LeaveMessageBean;

import java.util.List;

public class LeaveMessageListAdapter extends BaseQuickAdapter<LeaveMessageBean, BaseViewHolder> implements LoadMoreModule {
    public LeaveMessageListAdapter(List<LeaveMessageBean> data) {
        super(R.layout.item_leave_messge_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LeaveMessageBean leaveMessageBean) {
        ImageLoader.getInstance(getContext()).loadRoundedCorners(
                leaveMessageBean.getMember_avatar(),
                ((ImageView) baseViewHolder.getView(R.id.user_icon)),
                5, R.mipmap.hos_petuser_deful_3x);
        // setText returns the holder, so the four text views are filled in one chain. TextHelper
        // builders put each field's Chinese label in front of its value.
        baseViewHolder.setText(R.id.pet_name, "宠物：" + MedicineUtils.buildPetInfo(leaveMessageBean, 1))
                .setText(R.id.user_name, TextHelper.newBuilderFrom("宠主：").append(leaveMessageBean.getMember_name()).toString())
                .setText(R.id.txv_leave_message, TextHelper.newBuilderFrom("留言内容：").append(leaveMessageBean.getQuestion()).toString())
                .setText(R.id.txv_leave_message_time, TextHelper.newBuilderFrom("留言时间：")
                        .append(MedicineUtils.truncateToSixteen(leaveMessageBean.getCreated_at())).toString());

        // Only stats 1 counts as waiting for a reply; it shows txv_answer with the orange badge.
        // Every other value, including 0, is treated as answered and hides it. Both branches set
        // all three badge properties, so a reused row never keeps the other state.
        if (leaveMessageBean.getStats() == 1) {
            baseViewHolder.setGone(R.id.txv_answer, false);
            baseViewHolder.setText(R.id.txv_answer_status, "待回复");
            baseViewHolder.setBackgroundResource(R.id.txv_answer_status, R.drawable.bg_corn_2_fff2e6);
            baseViewHolder.setTextColor(R.id.txv_answer_status, getContext().getColor(R.color.FF7D0C));
        } else {
            baseViewHolder.setGone(R.id.txv_answer, true);
            baseViewHolder.setText(R.id.txv_answer_status, "已回复");
            baseViewHolder.setBackgroundResource(R.id.txv_answer_status, R.drawable.bg_corn_2_e3e4e6);
            baseViewHolder.setTextColor(R.id.txv_answer_status, getContext().getColor(R.color.color_1C2B36));
        }
    }
}
