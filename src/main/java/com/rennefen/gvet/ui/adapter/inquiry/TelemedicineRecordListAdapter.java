/*
 * Fills each row of a remote-clinic appointment list. convert builds a slash-joined pet summary
 * and writes the owner, doctor and appointment time. It then picks a status label, its colors, and
 * whether the action button shows. A positive child status takes precedence over the main
 * appointment status. The action button stays visible only for a successful appointment whose
 * operator object has the cancellable or evaluable flag set.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.TelemedicineRecordBean;

import java.util.List;

/**
 * 远程门诊预约记录
 */
public class TelemedicineRecordListAdapter extends
    BaseQuickAdapter<TelemedicineRecordBean, BaseViewHolder> implements LoadMoreModule {

  public TelemedicineRecordListAdapter(List<TelemedicineRecordBean> data) {
    super(R.layout.item_telemedicine_record_list, data);
  }

  @Override
  public void convert(BaseViewHolder holder, TelemedicineRecordBean item) {
    // 宠物信息：名称/性别/种类/品种/年龄
    String petInfo;
    if (item == null) {
      petInfo = "";
    } else {
      // Later parts are added only while the buffer is non-empty, so without a pet name the
      // summary stays empty; e.g. name Bo, sex 1, kind Dog, empty variety, age 2 gives Bo/公/Dog/2.
      StringBuffer buffer = new StringBuffer();
      buffer.append(item.getPet_name());
      if (!TextUtils.isEmpty(buffer.toString())) {
        buffer.append("/");
        // Any sex value other than 1 shows 母.
        buffer.append(item.getPet_sex() == 1 ? "公" : "母");
      }
      if (!TextUtils.isEmpty(buffer.toString()) && !TextUtils.isEmpty(item.getPet_kindof())) {
        buffer.append("/");
        buffer.append(item.getPet_kindof());
      }
      if (!TextUtils.isEmpty(buffer.toString()) && !TextUtils.isEmpty(item.getPet_variety())) {
        buffer.append("/");
        buffer.append(item.getPet_variety());
      }
      if (!TextUtils.isEmpty(buffer.toString()) && !TextUtils.isEmpty(item.getPet_age())) {
        buffer.append("/");
        buffer.append(item.getPet_age());
      }
      petInfo = buffer.toString();
    }
    holder.setText(R.id.pet_name, new StringBuilder("宠物：")
        .append(petInfo).toString());
    holder.setText(R.id.user_name, new StringBuilder("宠主：")
        .append(item.getMember_name()).toString());
    holder.setText(R.id.txv_specialist, new StringBuilder("预约专家：")
        .append(item.getDoctor_name()).toString());
    holder.setText(R.id.txv_leave_message_time, new StringBuilder("预约时间：")
        .append(item.getAppoint_time()).toString());
    // Hidden by default because rows are recycled; only the two early returns below leave it
    // visible.
    holder.setGone(R.id.txv_cancel, true);

    // Child status codes take precedence; each known code gets its own text, but all share the
    // orange pending style.
    if (item.getAppointment_child_status() > 0) {
      if (item.getAppointment_child_status() == 30101) {
        holder.setText(R.id.txv_answer_status, "申请预约");
      } else if (item.getAppointment_child_status() == 30102) {
        holder.setText(R.id.txv_answer_status, "预约医生");
      } else if (item.getAppointment_child_status() == 30103) {
        holder.setText(R.id.txv_answer_status, "门店审核");
      }
      holder.setBackgroundResource(R.id.txv_answer_status, R.drawable.bg_corn_2_fff2e6);
      holder.setTextColor(R.id.txv_answer_status, getContext().getColor(R.color.FF7D0C));
    } else {
      if (item.getAppointment_status() == 3) {
        holder.setText(R.id.txv_answer_status, "预约成功");
        holder.setBackgroundResource(R.id.txv_answer_status, R.drawable.bg_corn_2_e3e4e6);
        holder.setTextColor(R.id.txv_answer_status, getContext().getColor(R.color.color_1C2B36));
        if (item.getOperaters() != null) {
          // Cancelling is checked before evaluating, so a record with both flags shows only 取消预约;
          // the return skips the setGone at the end, which would hide the button again.
          if(item.getOperaters().getCancellable() == 1) {
            holder.setGone(R.id.txv_cancel, false);
            holder.setText(R.id.txv_cancel, "取消预约");
            return;
          } else if(item.getOperaters().getEvaluable() == 1){
            // 可评价
            holder.setGone(R.id.txv_cancel, false);
            holder.setText(R.id.txv_cancel, "评价");
            return;
          }
        }
      } else if (item.getAppointment_status() == 1) {
        holder.setText(R.id.txv_answer_status, "申请预约");
        holder.setBackgroundResource(R.id.txv_answer_status, R.drawable.bg_corn_2_fff2e6);
        holder.setTextColor(R.id.txv_answer_status, getContext().getColor(R.color.FF7D0C));
      } else if (item.getAppointment_status() == 2) {
        holder.setText(R.id.txv_answer_status, "已取消");
        holder.setBackgroundResource(R.id.txv_answer_status, R.drawable.bg_corn_2_e3e4e6);
        holder.setTextColor(R.id.txv_answer_status, getContext().getColor(R.color.color_1C2B36));
      } else if (item.getAppointment_status() == 4) {
        holder.setText(R.id.txv_answer_status, "预约失败");
        holder.setBackgroundResource(R.id.txv_answer_status, R.drawable.bg_corn_2_e3e4e6);
        holder.setTextColor(R.id.txv_answer_status, getContext().getColor(R.color.color_1C2B36));
      }
      // Reached by every status path that did not return early, including status 3 when neither
      // operator flag is 1 or the operator object is null.
      holder.setGone(R.id.txv_cancel, true);
    }
  }
}
