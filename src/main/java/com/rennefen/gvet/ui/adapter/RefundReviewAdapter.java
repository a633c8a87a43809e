/*
 * Renders refund requests for review. Each row shows the member's avatar and name, a status label,
 * the pet, the amount, the time, the reason, an optional remark and a horizontal strip of evidence
 * pictures. Numeric status and reason codes become text through a JSON-backed status map and a
 * fixed set of string resources. Each picture strip gets its own RefundPictureAdapter, and tapping
 * a picture opens PreViewImageActivity on that image. The audit control appears only for requests
 * still in progress.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.common.ImageLoader;
import app.common.MedicineUtils;
import app.lib.base.util.JsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.RefundReviewBean;
import com.rennefen.gvet.ui.page.setting.PreViewImageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RefundReviewAdapter extends BaseQuickAdapter<RefundReviewBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private List<RefundReviewBean> mList;
    /**
     * Status code to label table: 1 退款中, 2 退款关闭, 3 退款成功, 4 初审通过, 5 终审通过, 6 撤销退款, 7 退款失败.
     */
    private String json = "{\"1\":\"退款中\",\"2\":\"退款关闭\",\"3\":\"退款成功\",\"4\":\"初审通过\",\"5\":\"终审通过\",\"6\":\"撤销退款\",\"7\":\"退款失败\"}";
    /**
     * The table is parsed once per adapter instance. Its keys are strings, so getRefundStatus
     * turns the integer status into text before the lookup.
     */
    private Map<String, String> stayusMap = JsonUtils.fromJson(json, Map.class);

    public RefundReviewAdapter(List<RefundReviewBean> list, Context context){
        super(R.layout.item_refund_review,list);
        mList = list;
        mContext = context;
    }


    @Override
    public void convert(BaseViewHolder helper, RefundReviewBean refundReviewBean) {
        ImageView refundReviewHeadImg = (ImageView) helper.getView(R.id.refundReviewHeadImg);
        ImageLoader.getInstance(mContext).loadRoundedCorners(refundReviewBean.getMember_avatar(),refundReviewHeadImg,6,R.mipmap.hos_petuser_deful_3x);
        helper.setText(R.id.refundReviewName,refundReviewBean.getMember_name());
        helper.setText(R.id.refundReviewType,getRefundStatus(refundReviewBean.getRefund_status()));
        // The audit control is visible only for status 1; every other status hides it.
        helper.getView(R.id.refundReviewAudit).setVisibility(refundReviewBean.getRefund_status() == 1?View.VISIBLE:View.GONE);
        helper.setText(R.id.itemPetDesc,String.format("宠物：%s", refundReviewBean.getPet_name()));
        // The amount passes through MedicineUtils.formatCentsToYuan and is shown with a ¥ prefix.
        helper.setText(R.id.itemRefundAmount,String.format("退款金额：¥%s", MedicineUtils.formatCentsToYuan(refundReviewBean.getRefund_amount())));
        helper.setText(R.id.itemRefundTime,String.format("申请时间：%s",refundReviewBean.getCreated_at()));
        int reason_type = refundReviewBean.getReason_type();
        // reason_type codes 1 to 6 and 81 to 83 each pick their own string resource. Any other
        // code, for example 7 or 0, falls back to the type 6 text.
        helper.setText(R.id.itemRefundReason,String.format("退款类型：%s",(1 == reason_type) ? MedicineUtils.getFormattedString(R.string.refund_reason_type_1) :
                (2 == reason_type) ?  MedicineUtils.getFormattedString(R.string.refund_reason_type_2) :
                        (3 == reason_type) ? MedicineUtils.getFormattedString(R.string.refund_reason_type_3) :
                                (4 == reason_type) ? MedicineUtils.getFormattedString(R.string.refund_reason_type_4)  :
                                        (5 == reason_type) ? MedicineUtils.getFormattedString(R.string.refund_reason_type_5)  :
                                                (6 == reason_type) ? MedicineUtils.getFormattedString(R.string.refund_reason_type_6)  :
                                                        (81 == reason_type) ? MedicineUtils.getFormattedString(R.string.refund_reason_type_81) :
                                                                (82 == reason_type) ? MedicineUtils.getFormattedString(R.string.refund_reason_type_82) :
                                                                        (83 == reason_type) ? MedicineUtils.getFormattedString(R.string.refund_reason_type_83) : MedicineUtils.getFormattedString(R.string.refund_reason_type_6)));
        // The remark row is shown with its text only when the remark is non-empty, and hidden
        // otherwise.
        if(!TextUtils.isEmpty(refundReviewBean.getRefund_remark())){
            helper.setGone(R.id.itemRefundRemind,false);
            helper.setText(R.id.itemRefundRemind,String.format("退款描述：%s",refundReviewBean.getRefund_remark()));
        }else {
            helper.setGone(R.id.itemRefundRemind,true);
        }

        // The picture strip is shown only when there is at least one image. On each bind a new
        // horizontal layout manager and a new RefundPictureAdapter are installed, so the strip
        // always reflects the record being bound.
        if (refundReviewBean.getApply_images() != null && refundReviewBean.getApply_images().size() > 0 ){
            helper.setGone(R.id.ll_refund_picture,false);


            // The images are copied into a fresh ArrayList. The click listener later casts this
            // list to ArrayList to put it in the Bundle.
            List<String> list = new ArrayList<>();
            list.addAll(refundReviewBean.getApply_images());

            RecyclerView rvRefundPicture = (RecyclerView) helper.getView(R.id.rv_refund_picture);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRefundPicture.setLayoutManager(linearLayoutManager);

            RefundPictureAdapter refundPictureAdapter = new RefundPictureAdapter(list);
            rvRefundPicture.setAdapter(refundPictureAdapter);
            refundPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Ignores clicks whose position falls outside the image list.
                    if (list != null && list.size() > i ){

                        // Passes all image URLs, the tapped index and a false delete flag to the
                        // preview screen, under the keys spelled as they stand.
                        Intent intent =  new Intent(getContext(), PreViewImageActivity.class);
                        Bundle bundle =  new Bundle();
                        bundle.putStringArrayList("imgArraylist", (ArrayList<String>) list);
                        bundle.putInt("postion", i);
                        bundle.putBoolean("delectFlag", false);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);

                    }
                }
            });
        }else {
            helper.setGone(R.id.ll_refund_picture,true);
        }

    }



    /**
     * A null status gives an empty label. A code missing from the table, such as 9, shows 退款关闭.
     */
    private String getRefundStatus(Integer status){
        if (status == null){
            return "";
        }
        String refundHint = stayusMap.get(status + "");
        if (TextUtils.isEmpty(refundHint)){
            refundHint = "退款关闭";
        }
        return refundHint;
    }
}
