/*
 * Holds an interview-record screen's title and status text, both read from resources through
 * MedicineUtils, plus an InquiryRequest. Unlike the other models here, it fills its LiveData in
 * the constructor rather than in field initialisers.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class InterviewRecordViewModel extends ViewModel {

    public MutableLiveData<String> titleStr;
    public MutableLiveData<String> statusStr;
    public final InquiryRequest inquiryRequest = new InquiryRequest();

    /**
     * Both strings are resolved here, once per instance, so the resource lookups run when the
     * ViewModel is created.
     */
    public InterviewRecordViewModel(){
        titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.str_interview_record));
        statusStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.inquiry_record_status));
    }
}
