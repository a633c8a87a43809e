/*
 * Binds recommended hospitals into item_recomment_hospital rows for a paged list: rounded image,
 * name, address, formatted distance, opening hours and a tag cloud. A check button appears only
 * when three things hold: a hospital tag matches one of the inspection programs the caller
 * supplied, a selected program string is set, and the order source is not excluded. The three
 * setters feed that test. Only setInspectProgramStrList refreshes the list, so set the selected
 * string and the order source before it, or notify afterwards.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.text.TextHelper;
import app.common.MedicineUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.RecommentHospitalResponse;

import java.util.List;

public class RecommentHospitalAdapter extends BaseQuickAdapter<RecommentHospitalResponse, BaseViewHolder> implements LoadMoreModule {
    private List<RecommentHospitalResponse> mList;
    private Context mContext;

    private List<String> inspectProgramStrList;
    private String selectInspectProgramStr = "";
    /**
     * Stays -1 until setOrderSourece is called, and -1 is not one of the excluded values 7, 8 or
     * 1001.
     */
    private int orderSourece = -1;

    public RecommentHospitalAdapter(List<RecommentHospitalResponse> data, Context mContext) {
        super(R.layout.item_recomment_hospital, data);
        this.mList = data;
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RecommentHospitalResponse recommentHospitalResponse) {
        //底图
        ImageLoader.getInstance(getContext()).loadRoundedCorners(
                recommentHospitalResponse.getHospitalAvatar(), ((ImageView) baseViewHolder.getView(R.id.img_icon)),
                10, R.mipmap.img_def_hosptails);
        baseViewHolder.setText(R.id.txv_hospital_name, recommentHospitalResponse.getHospitalName())
                .setText(R.id.txv_hospital_adds, recommentHospitalResponse.getHospitalAddress())
                .setText(R.id.txv_hospital_distance, MedicineUtils.getFormattedString(R.string.search_distance,
                        MedicineUtils.formatPrice(recommentHospitalResponse.getHospitalDistance())))
                .setText(R.id.txv_hospital_time, hospitalWorkTime(
                        recommentHospitalResponse.getHospitalOpeningHours(),
                        recommentHospitalResponse.getHospitalCloseingHours()));
        List<String> data = recommentHospitalResponse.getHospitalTag();
        // Hidden first, so a reused row shows the button only when this hospital matches again.
        baseViewHolder.setGone(R.id.check_btn, true);
        if (data != null && data.size() > 0) {
            // show the check button when a tag matches an inspection program
            if (!TextUtils.isEmpty(selectInspectProgramStr)) {
                if (inspectProgramStrList != null) {
                    for (String str : data) {
                        for (String strcheck : inspectProgramStrList) {
                            // A match is exact string equality between a tag and a program entry;
                            // for example, tags [A, B] and programs [B] show the button. Several
                            // matches only repeat the same call.
                            if (str.equals(strcheck)) {
                                if (orderSourece != 7 && orderSourece != 8 && orderSourece != 1001) {
                                    baseViewHolder.setGone(R.id.check_btn, false);
                                }
                            }
                        }
                    }
                }
            }
            // The labels view shows all tags, matched or not. A null or empty tag list hides both
            // the labels and the button.
            baseViewHolder.setGone(R.id.labels, false);
            ((LabelsView) baseViewHolder.getView(R.id.labels)).setLabels(data);
        } else {
            baseViewHolder.setGone(R.id.check_btn, true);
            baseViewHolder.setGone(R.id.labels, true);
        }

    }

    /**
     * Starts from the hospital_time_pre string and appends the first five characters of the start
     * time, so "09:00:00" adds 09:00. A non-empty end time is added the same way after a hyphen.
     * When both times are empty, only the prefix is returned.
     */
    public static String hospitalWorkTime(String startTime, String endTime) {
        String hospitalTime = MedicineUtils.getFormattedString(R.string.hospital_time_pre);
        if (!TextUtils.isEmpty(startTime)) {
            hospitalTime = TextHelper.newBuilderFrom(hospitalTime)
                    .append(startTime.substring(0, 5)).toString();
        }
        if (!TextUtils.isEmpty(endTime)) {
            hospitalTime = TextHelper.concatTwoStrings(hospitalTime, "-")
                    .append(endTime.substring(0, 5)).toString();
        }
        return hospitalTime;
    }

    /**
     * Refreshes every row, because the check button depends on this list.
     */
    public void setInspectProgramStrList(List<String> inspectProgramStrList) {
        this.inspectProgramStrList = inspectProgramStrList;
        notifyDataSetChanged();
    }

    public void setSelectInspectProgramStr(String selectInspectProgramStr) {
        this.selectInspectProgramStr = selectInspectProgramStr;
    }

    public void setOrderSourece(int orderSourece) {
        this.orderSourece = orderSourece;
    }
}
