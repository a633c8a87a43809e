/*
 * Binds continuation-prescription applications. convert reads the apply status to set the status
 * label, its color and selected state, and the text and visibility of the action button. It then
 * fills the request time, reason, member name, avatar and a pet summary. Status codes are 1
 * pending, 2 expired, 3 rejected and 4 completed, as mapped by prescriptionStataShowText, and the
 * context passed to the constructor supplies colors and the image loader.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.ContinuationPrescripBean;

import java.util.List;

public class ContinuationPrescripAdatper extends BaseQuickAdapter<ContinuationPrescripBean, BaseViewHolder> implements LoadMoreModule {
    private List<ContinuationPrescripBean> mList;
    private Context mContext;

    public ContinuationPrescripAdatper(List<ContinuationPrescripBean> list, Context context) {
        super(R.layout.item_coninuation_prescription, list);
        mList = list;
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ContinuationPrescripBean contactDo) {
        TextView tvStatus = holder.getView(R.id.statuTxt);
        TextView todoBtn = holder.getView(R.id.toDoBtnTv);
        // Reset to visible first because rows are recycled; only status 2 hides it again.
        todoBtn.setVisibility(View.VISIBLE);
        if (contactDo.getApply_status()==2){
            todoBtn.setVisibility(View.GONE);
        }

        if (contactDo.getApply_status() == 1) {
            tvStatus.setSelected(true);
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.FF7D0C));
        } else {
            tvStatus.setSelected(false);
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1C2B36));
        }
        // Status 3 shows the rejection-reason button unselected, 1 shows 续方审核 selected and 4 shows
        // 续方处方 selected; status 2 skips this block because its button is already hidden.
        if (contactDo.getApply_status() == 1 || contactDo.getApply_status() == 3 || contactDo.getApply_status() == 4) {
            if (contactDo.getApply_status() == 3) {
                todoBtn.setText("拒绝原因");
                todoBtn.setSelected(false);
            } else {
                todoBtn.setSelected(true);

                todoBtn.setText(contactDo.getApply_status() == 1 ? "续方审核" : "续方处方");
            }
        }
        String time = contactDo.getCreated_at();
        // Drops the last three characters of the creation time, e.g. 12:30:45 becomes 12:30; a
        // value of three characters or fewer shows only the prefix.
        holder.setText(R.id.timeTv, "申请时间：" + (TextUtils.isEmpty(time) ? "" : (time.length() > 3 ? time.substring(0, time.length() - 3) : "")));
        holder.setText(R.id.desTv, TextUtils.isEmpty(contactDo.getApply_reason()) ? "" : new StringBuilder("申请原因：").append(contactDo.getApply_reason()).toString());
        tvStatus.setText(prescriptionStataShowText(contactDo.getApply_status()));
        holder.setText(R.id.user_name, contactDo.getMember_name());
        ImageLoader.getInstance(mContext).loadPetUserImage(contactDo.getMember_avatar(), (ImageView) holder.getView(R.id.imgIcon));
        // Without a pet name the pet_name view is cleared, so a recycled row does not keep an
        // earlier pet.
        if (!TextUtils.isEmpty(contactDo.getPet_name())) {
            // Starts with 宠物： and the name, always adds the sex (1 is 公, anything else 母), then
            // appends kind, variety and age only when each is non-empty.
            String petInfo = (TextUtils.isEmpty(contactDo.getPet_name()) ? "" : new StringBuilder("宠物：").append(contactDo.getPet_name()).toString()) + (contactDo.getPet_sex() == 1 ? "/公" : "/母");
            if (!TextUtils.isEmpty(contactDo.getPet_kindof())) {
                petInfo = petInfo + "/" + contactDo.getPet_kindof();
            }
            if (!TextUtils.isEmpty(contactDo.getPet_variety())) {
                petInfo = petInfo + "/" + contactDo.getPet_variety();
            }
            holder.setText(R.id.pet_name, TextUtils.isEmpty(contactDo.getPet_age()) ? petInfo : petInfo + "/" + contactDo.getPet_age());
        } else {
            holder.setText(R.id.pet_name, "");
        }
    }

    /**
     * Maps an apply status to its label; codes outside 1 to 4 give an empty string, which blanks
     * the status view.
     */
    private String prescriptionStataShowText(int stata) {
        // 1：待审核 2：已失效 3:拒绝 4：已完成
        String text = "";
        switch (stata) {
            case 1:
                text = "待审核";
                break;
            case 2:
                text = "已失效";
                break;
            case 3:
                text = "未通过";
                break;
            case 4:
                text = "已完成";
                break;
        }

        return text;
    }
}
