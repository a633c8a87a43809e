/*
 * Keeps the detail screen's title, a status text starting empty and a copy flag starting false,
 * plus one request object that lives as long as the model.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class TelemedicineRecordDetailModel extends ViewModel {

    public final InquiryRequest inquiryRequest = new InquiryRequest();

    public MutableLiveData<String> titleStr = new MutableLiveData<>("预约详情");
    public MutableLiveData<String> statusName = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isCopyState = new MutableLiveData<>(false);
}
