/*
 * Holds a business-card screen's text: a title from resources and doctor name, level, skilled
 * description, greeting tips and content, all starting empty. It carries both an InquiryRequest
 * and a SafeRequest for the screen's calls.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;
import com.rennefen.gvet.domain.request.SafeRequest;

public class DoctorBusinessCardModel extends ViewModel {

    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.str_mine_business_card));
    public MutableLiveData<String> doctorName = new MutableLiveData<>("");
    public MutableLiveData<String> doctorLevel = new MutableLiveData<>("");
    public MutableLiveData<String> skilledDesc = new MutableLiveData<>("");

    public MutableLiveData<String> helloNameTips = new MutableLiveData<>("");

    public MutableLiveData<String> contentStr = new MutableLiveData<>("");
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    /**
     * A second request object beside inquiryRequest, kept as a separate final instance.
     */
    public final SafeRequest mSafeRequest = new SafeRequest();

}
