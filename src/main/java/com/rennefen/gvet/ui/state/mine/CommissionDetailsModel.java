/*
 * Holds the filter and summary state for a commission-details screen: a title, start and end
 * times, a filter type with its text colour, and a total label. It also holds an InquiryRequest
 * for loading the data. The title and colour come from resources through MedicineUtils when the
 * ViewModel is built.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class CommissionDetailsModel extends ViewModel {

    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.str_commission_details));
    public MutableLiveData<String> startTime = new MutableLiveData<>("");
    public MutableLiveData<String> endTime = new MutableLiveData<>("");
    public MutableLiveData<String> filterType = new MutableLiveData<>("");
    /**
     * Holds a resolved colour int fetched once through MedicineUtils.getColorValue, not a resource
     * id.
     */
    public MutableLiveData<Integer> filterTypeColor = new MutableLiveData<>(MedicineUtils.getColorValue(R.color.color_1C2B36));
    /**
     * Starts as a fixed literal label until the loaded total is written.
     */
    public MutableLiveData<String> totalBrokerage = new MutableLiveData<>("\u5408\u8ba1\u4f63\u91d1:\u00a50.00");


    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
