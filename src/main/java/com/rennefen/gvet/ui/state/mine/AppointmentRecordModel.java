/*
 * Holds a title string, starting empty, and an InquiryRequest for an appointment-record screen.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class AppointmentRecordModel extends ViewModel {
    public MutableLiveData<String> titleStr = new MutableLiveData<>("");
    public final InquiryRequest inquiryRequest = new InquiryRequest();

}
