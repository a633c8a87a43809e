/*
 * Renders commission records in a load-more list. Each row shows the order number, completion time
 * and order amount. The sign of the amount decides whether the commission badge is green or gray
 * and whether a refund number is shown. filterType, set from outside, controls whether the
 * prescription number row appears.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.common.MedicineUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.CommissionDetailsBean;

import java.util.List;

public class CommissionDetailsAdapter extends BaseQuickAdapter<CommissionDetailsBean, BaseViewHolder> implements LoadMoreModule {

    private List<CommissionDetailsBean> mList;
    private Context mContext;

    /**
     * Defaults to 0; a change applies only to rows bound afterwards, because convert reads it each
     * time.
     */
    private int filterType;//筛选类型

    public CommissionDetailsAdapter(List<CommissionDetailsBean> list, Context context) {
        super(R.layout.item_commission_details, list);
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CommissionDetailsBean item) {
        //订单编号：%s
        helper.setText(R.id.itemOrderNumber, String.format("订单编号:%s",item.getOrder_sn()));
        //完成时间
        helper.setText(R.id.iteCmompleteDate, String.format("完成时间:%s",item.getComplete_time()));
        //订单金额:¥%s
        helper.setText(R.id.itemOrderAmount, String.format("订单金额:¥%s",MedicineUtils.formatCentsToYuan(Math.abs(item.getAmount()))));

        TextView textPN = helper.getView(R.id.itemPrescriptionNumber);
        // Only filter type 2 shows the prescription number; every other value hides it with GONE.
        if (filterType == 2/*针对处方*/){
            textPN.setVisibility(View.VISIBLE);
            //处方单号:%s
            textPN.setText(String.format("处方单号:%s",item.getPrescription_id()));

        }else {

            textPN.setVisibility(View.GONE);
        }

        TextView itemRefundOrderNumber = helper.getView(R.id.itemRefundOrderNumber);

        TextView itemPrice = helper.getView(R.id.itemPrice);
        // Dividing by 100d keeps the sign, so this is the same as amount >= 0, and a zero amount
        // counts as positive.
        if ((item.getAmount() / 100d) >= 0){
            //佣金
            //+%s
            itemPrice.setText(String.format("+%s", MedicineUtils.formatCentsToYuan(item.getBrokerage())));
            itemPrice.setTextColor(mContext.getResources().getColor(R.color.color_00B38B, null));
            itemPrice.setBackgroundResource(R.drawable.bg_corn2_green_f2fffd);
            itemRefundOrderNumber.setVisibility(View.GONE);

        } else {
            //负佣金
            itemPrice.setTextColor(mContext.getResources().getColor(R.color.color_1C2B36, null));
            // A negative order gets no "+" prefix; the brokerage text is shown as formatted.
            itemPrice.setText(String.valueOf(MedicineUtils.formatCentsToYuan(item.getBrokerage())));
            itemPrice.setBackgroundResource(R.drawable.bg_corn2_gray_e8e9eb);
            itemRefundOrderNumber.setVisibility(View.VISIBLE);
            //退款单号:%s
            itemRefundOrderNumber.setText(String.format("退款单号:%s",item.getRefund_sn()));

        }

    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }
}
