/*
 * Holds the change-password screen's state: a title taken from a string resource, the doctor's
 * name, and three password fields that start as empty strings. It also carries an InquiryRequest
 * for the server calls.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;

/**
 * Change password state; the three password fields start empty.
 */
public class UpdatePassWordModel extends ViewModel {

    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.str_update_password));
    public MutableLiveData<String> doctorName = new MutableLiveData<>("");
    public MutableLiveData<String> oldPassword = new MutableLiveData<>("");
    public MutableLiveData<String> newPassword = new MutableLiveData<>("");
    public MutableLiveData<String> okPassword = new MutableLiveData<>("");

    /**
     * Created together with the view model, so it lives as long as the screen's state.
     */
    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
