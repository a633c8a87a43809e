/*
 * Binds waiting-for-prescription entries into item_presrcrition_stay_open rows with load-more
 * support: member name, a pet summary, the inquiry time and a prescribing countdown. The full
 * convert builds every text. The payload overload lets the list refresh only the countdown when it
 * is notified with a payload, leaving the other views untouched.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.DateUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.StayOpenPrescritionBean;

import java.util.List;

public class StayOpenPrescritionListAdapter extends BaseQuickAdapter<StayOpenPrescritionBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public StayOpenPrescritionListAdapter(List<StayOpenPrescritionBean.DataBean> list) {
        super(R.layout.item_presrcrition_stay_open, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StayOpenPrescritionBean.DataBean dataBean) {
        ImageLoader.getInstance(getContext()).loadPetUserImage("", (ImageView) holder.getView(R.id.img_icon));
        // Pet fields are joined with "/" and empty optional fields are skipped; for example, name
        // Mimi, sex 1, kind cat, empty variety, age 2 and neutering 0 give 宠物：Mimi/公/cat/2/未绝育.
        // Any sex other than 1 shows 母 and any neutering other than 1 shows 未绝育. The countdown
        // text is always set, but its view is gone whenever the remaining time is zero or
        // negative.
        holder.setText(R.id.txv_name, dataBean.getMember_name())
                .setText(R.id.txv_pet_info, new StringBuilder("宠物：")
                        .append(TextUtils.isEmpty(dataBean.getPet_name()) ? "" : dataBean.getPet_name()).append(dataBean.getPet_sex() == 1 ? "/公" : "/母")
                        .append(TextUtils.isEmpty(dataBean.getPet_kindof()) ? "" : "/" + dataBean.getPet_kindof())
                        .append(TextUtils.isEmpty(dataBean.getPet_variety()) ? "" : "/" + dataBean.getPet_variety())
                        .append(TextUtils.isEmpty(dataBean.getPet_age()) ? "" : "/" + dataBean.getPet_age())
                        .append(dataBean.getPet_neutering() == 1 ? "/已绝育" : "/未绝育").toString())
                .setText(R.id.txv_inquiry_time, new StringBuilder("问诊时间：").append(dataBean.getCreated_at()).toString())
                .setText(R.id.txv_time, new StringBuilder("开方倒计时：").append(DateUtils.formatDuration(dataBean.getTimeRemainingInt())).toString())
                .setGone(R.id.txv_time, dataBean.getTimeRemainingInt() <= 0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StayOpenPrescritionBean.DataBean dataBean, @NonNull List<?> payloads) {
        super.convert(holder, dataBean, payloads);
        // With payloads, only the countdown view is touched: it gets a freshly formatted duration
        // while time remains and is hidden once the time reaches zero.
        if (!payloads.isEmpty()) {
            if (dataBean.getTimeRemainingInt() > 0) {
                holder.setGone(R.id.txv_time, false);
                holder.setText(R.id.txv_time, "开方倒计时：" + DateUtils.formatDuration(dataBean.getTimeRemainingInt()));
            } else {
                holder.setGone(R.id.txv_time, true);
            }
        }
    }
}
