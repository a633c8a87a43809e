/*
 * Holds the state for the inquiry chat activity: a data-binding wait flag, the title, the latest
 * inquiry state, the order detail and one InquiryRequest for network calls.
 */
package com.rennefen.gvet.hx.section.chat.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.GetInquiryStateBean;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class MyInquiryChatActivityViewModel extends ViewModel {

    /**
     * This is an ObservableBoolean for data binding, not LiveData; it starts as false.
     */
    public final ObservableBoolean isWait = new ObservableBoolean();

    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.mine_enquiry));

    /**
     * Has no initial value, so observers get nothing until a state is posted.
     */
    public MutableLiveData<GetInquiryStateBean> mGetInquiryStateBean = new MutableLiveData<>();

    public MutableLiveData<MyInquiryNewOrderDetailBean> mMyInquiryNewOrderDetailBean = new MutableLiveData<>();


    public final InquiryRequest inquiryRequest = new InquiryRequest();


}
