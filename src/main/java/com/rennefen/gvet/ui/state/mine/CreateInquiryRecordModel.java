/*
 * Holds the text for an inquiry-record edit screen: a title from resources, plus pet inquiry info,
 * doctor level, skilled description and greeting tips that start empty. An InquiryRequest carries
 * the screen's requests.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class CreateInquiryRecordModel extends ViewModel {

    /**
     * Resolved once, at construction, through MedicineUtils.getFormattedString.
     */
    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.inquiry_record_edit_title));
    public MutableLiveData<String> petInquiryInfo = new MutableLiveData<>("");
    public MutableLiveData<String> doctorLevel = new MutableLiveData<>("");
    public MutableLiveData<String> skilledDesc = new MutableLiveData<>("");
    public MutableLiveData<String> helloNameTips = new MutableLiveData<>("");

    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
