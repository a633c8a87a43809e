/*
 * Renders appointment records in a load-more list. Each row shows the member name, the pet name,
 * the appointment time and a status badge. A consultation-details button appears only when the
 * record is marked executable.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.AppointmentRecordBean;

import java.util.List;

public class AppointmentRecordAdapter extends BaseQuickAdapter<AppointmentRecordBean, BaseViewHolder> implements LoadMoreModule  {

    private List<AppointmentRecordBean> mList;
    private Context mContext;

    public AppointmentRecordAdapter(List<AppointmentRecordBean> list, Context context) {
        super(R.layout.item_appointment_record, list);
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Status 1 maps to 待确定 and 2 to 已取消; any other value, including 0 or 3, is shown as 预约成功.
     */
    private String getAppointmentStatusString(int status){
        if (status == 1){
            //待确定
            return "待确定";
        } else if (status == 2){
            //已取消
            return "已取消";
        }
        else {
            //预约成功
            return "预约成功";
        }
    }

    @Override
    public void convert(BaseViewHolder helper, AppointmentRecordBean item) {
        ImageView headImg = helper.getView(R.id.appointmentRecordHeadImg);

        MaterialButton button = helper.getView(R.id.buttonConsultationDetails);
        helper.setText(R.id.interviewRecordName, item.getMember_name());
        //宠物:xxx
        helper.setText(R.id.appointmentRecordDes, String.format("宠物:%s", item.getPet_name()));
        TextView statusText = helper.getView(R.id.materialCircleStroke);
        statusText.setText(getAppointmentStatusString(item.getAppointment_status()));
        // Only cancelled records (status 2) get the gray badge; every other status, pending
        // included, uses green text on a green background.
        if(item.getAppointment_status() == 2) {
            //灰色
            statusText.setTextColor(mContext.getResources().getColor(R.color.color_1C2B36, null));
            statusText.setBackgroundResource(R.drawable.bg_corn2_gray_e8e9eb);

        } else {
            //绿色
            statusText.setTextColor(mContext.getResources().getColor(R.color.color_00B38B, null));
            statusText.setBackgroundResource(R.drawable.bg_corn2_green_f2fffd);

        }
        helper.setText(R.id.appointmentRecordTime, String.format("预约时间:%s",item.getAppoint_time()));
        // The button shows only when is_execute equals 1; any other value uses GONE, so the button
        // takes no space in the row.
        button.setVisibility(item.getIs_execute() != 1 ? View.GONE : View.VISIBLE);

    }
}
