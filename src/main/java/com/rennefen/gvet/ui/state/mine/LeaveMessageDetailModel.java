/*
 * Holds the display state for a leave-message detail screen: title, status flag and name, doctor
 * name and info, answer, pet info, question and its time, and location text with a flag. It also
 * holds an InquiryRequest for loading the detail. All strings start empty; only the title is read
 * from resources.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class LeaveMessageDetailModel extends ViewModel {

    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.leave_message_detail_title));

    /**
     * Starts true, while locationStatus starts false.
     */
    public MutableLiveData<Boolean> isStatus = new MutableLiveData<>(true);

    public MutableLiveData<String> statusName = new MutableLiveData<>("");

    public MutableLiveData<String> doctorName = new MutableLiveData<>("");
    public MutableLiveData<String> doctorInfo = new MutableLiveData<>("");

    public MutableLiveData<String> answerStr = new MutableLiveData<>("");

    public MutableLiveData<String> petInfoStr = new MutableLiveData<>("");

    public MutableLiveData<String> questionStr = new MutableLiveData<>("");
    public MutableLiveData<String> questionTimeStr = new MutableLiveData<>("");

    public MutableLiveData<String> locationStr = new MutableLiveData<>("");
    public MutableLiveData<Boolean> locationStatus = new MutableLiveData<>(false);

    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
