/*
 * Binds one consultation record per row of a load-more list. Each row shows the member's avatar,
 * name and time, a pet summary line, a consultation-type badge, the symptom types and description,
 * and the visibility of the edit and prescription actions. BaseQuickAdapter calls convert for each
 * visible row. Because rows are recycled, each view whose visibility depends on the record is set
 * on every call, to shown or to hidden. Private helpers turn numeric codes into display labels.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.DateUtils;
import app.common.ImageLoader;
import app.common.MedicineUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.InterviewRecordBean;

import java.util.List;

/**
 * Rows use the item_interview_record layout. The list passed in is the adapter's data, so changes
 * to it appear after the caller notifies the adapter.
 */
public class InterviewRecordAdapter extends BaseQuickAdapter<InterviewRecordBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private List<InterviewRecordBean> mList;

    public InterviewRecordAdapter(List<InterviewRecordBean> list, Context context){
        super(R.layout.item_interview_record,list);
        mList = list;
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, InterviewRecordBean interviewRecordBean) {
        ImageView interviewRecordHeadImg = (ImageView) helper.getView(R.id.interviewRecordHeadImg);
        // The avatar is drawn with corner radius 8, and the default pet-user mipmap is its
        // placeholder.
        ImageLoader.getInstance(mContext).loadRoundedCorners(interviewRecordBean.getMember_avatar(),interviewRecordHeadImg,8,R.mipmap.hos_petuser_deful_3x);
        helper.setText(R.id.interviewRecordName,interviewRecordBean.getMember_name());
        helper.setText(R.id.interviewRecordTime,interviewRecordBean.getCreated_at());
        try {
            // Builds the text "宠物：name /sex/kind/variety/age". Sex code 1 shows 公 and every other
            // value shows 母. Kind, variety and age each get their "/" prefix only when non-blank.
            // Any exception while formatting, such as from DateUtils.getAge, is caught so the rest
            // of the row still binds.
            helper.setText(R.id.interviewRecordDes,String.format("宠物：%s %s%s%s%s", interviewRecordBean.getPet_name(),  "/" + (interviewRecordBean.getPet_sex() == 1 ? "公" : "母"),
                    MedicineUtils.isBlank(interviewRecordBean.getPet_kindof()) ? "" : "/" + interviewRecordBean.getPet_kindof(),
                    MedicineUtils.isBlank(interviewRecordBean.getPet_variety()) ? "" : "/" + interviewRecordBean.getPet_variety(),
                    MedicineUtils.isBlank(interviewRecordBean.getPet_birthday()) ? "" : "/" + DateUtils.getAge(interviewRecordBean.getPet_birthday())));
        }catch (Exception e){}


        helper.setText(R.id.interviewRecordName,interviewRecordBean.getMember_name());
        // consult_model 2 shows the fixed video-consultation badge on the dark background. Every
        // other model takes its label from getConsultType and uses the orange background.
        if (interviewRecordBean.getConsult_model()==2){
            helper.setText(R.id.interviewRecordType,"视频问诊");
            helper.setBackgroundResource(R.id.interviewRecordType,R.drawable.bg_corn_7_1c2b36);
        }else {
            helper.setText(R.id.interviewRecordType,getConsultType(interviewRecordBean.getConsult_type()));
            helper.setBackgroundResource(R.id.interviewRecordType,R.drawable.bg_corn_7_f18a30);
        }

        // symptom_type holds comma-separated codes. Each code is looked up in
        // MedicineUtils.cacheMap, and the names are rejoined with commas, so "2,5" becomes the
        // name for 2, a comma, then the name for 5. A blank value shows 其他.
        String symptom_type = interviewRecordBean.getSymptom_type();
        if (!MedicineUtils.isBlank(symptom_type)){
            //是数组
            String[]  str = symptom_type.split(",");
            StringBuffer stringBuffer = new StringBuffer();

             //str[0]，str[1] 。。。。 str[length-1]分别是被逗号切割出来的字符串
            for (int i=0;i<str.length;i++){
                stringBuffer.append(MedicineUtils.cacheMap == null ? null : MedicineUtils.cacheMap.get(str[i]));
                if(i<str.length-1){
                    stringBuffer.append(",");
                }
            }

            helper.setText(R.id.itemSymptomType,String.format("症状类型：%s",TextUtils.isEmpty(stringBuffer.toString())?"其他":stringBuffer.toString()));
        }else {
            helper.setText(R.id.itemSymptomType,String.format("症状类型：%s","其他"));
        }

        TextView itemSymptomDesc = (TextView) helper.getView(R.id.itemSymptomDesc);
        // The description is hidden first and then shown only when one exists, so a recycled row
        // never keeps an earlier record's text.
        itemSymptomDesc.setVisibility(View.GONE);
        if (!MedicineUtils.isBlank(interviewRecordBean.getSymptom_info_symptom_desc())){
            itemSymptomDesc.setVisibility(View.VISIBLE);
            itemSymptomDesc.setText(String.format("症状描述：%s",interviewRecordBean.getSymptom_info_symptom_desc()));
        }
        // Both record buttons start hidden. Only summary_status 2 reveals the edit button; the
        // view button stays hidden for every record.
        helper.setGone(R.id.txv_inquiry_record_eidt,true);
        helper.setGone(R.id.txv_inquiry_record_see,true);
        if (interviewRecordBean.getSummary_status() == 2){
            helper.setGone(R.id.txv_inquiry_record_eidt,false);
        }
        // The prescription action appears only when the record carries a non-empty prescription
        // code.
        if (TextUtils.isEmpty(interviewRecordBean.getPrescription_code())){
            helper.setGone(R.id.txv_prescription,true);
        }else {
            helper.setGone(R.id.txv_prescription,false);
        }
    }


    /**
     * Maps consult_type 1 to 4 to four consultation labels. Null and any other value give an empty
     * string, which leaves the badge blank.
     */
    private String getConsultType(Integer consultType){
        if (consultType == null ){
            return "";
        }
        if (consultType== 1){
            return "在线咨询";
        }else   if (consultType== 2){
            return "快速问诊";
        }else   if (consultType== 3){
            return "在线问诊";
        }else   if (consultType== 4){
            return "线上复诊";
        }else {
            return "";
        }
    }

    /**
     * Maps duration codes 1, 2 and 3 to under 7 days, under 1 month and under 3 months. Every
     * other value, including 0 or a negative number, means over 3 months.
     */
    private String getSymptomRecentStr(int symptomRecent){
        if(symptomRecent == 1){
            return "小于7天";
        }else if(symptomRecent == 2){
            return "小于1个月";
        }else if(symptomRecent == 3){
            return "小于3个月";
        }else {
            return "3个月以上";
        }
    }
}
