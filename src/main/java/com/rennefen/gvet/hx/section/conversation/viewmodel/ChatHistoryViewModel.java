/*
 * Holds the observable screen state for a chat history view: boolean flags that start as false, a
 * title that starts empty, an order number and order detail with no initial value, and a cart
 * entry list that starts empty. The class has no logic, so other code reads and writes these
 * fields directly and observes their changes.
 */
package com.rennefen.gvet.hx.section.conversation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.data.bean.response.ApplyCartBean;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.domain.request.InquiryRequest;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryViewModel extends ViewModel {
    public MutableLiveData<Boolean> isEvaluationState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isPrescriptionState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isVideoRecordState = new MutableLiveData<>(false); //问诊详情 音视频弹窗
    public MutableLiveData<Boolean> isInquiryRecordSeeState = new MutableLiveData<>(false);  //"会诊记录" 模块显不显示
    public MutableLiveData<Boolean> isInquiryRecordEditState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> bottomRl = new MutableLiveData<>(false);
    public MutableLiveData<List<ApplyCartBean>> mApplyCartList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Created once for each view model and kept for its lifetime; being final, the reference
     * cannot be swapped.
     */
    public final InquiryRequest inquiryRequest = new InquiryRequest();


    public ChatHistoryViewModel() {
    }


    // 问诊信息标题;
    public MutableLiveData<String> titleStr = new MutableLiveData<>("");
    public MutableLiveData<Long> orderSn = new MutableLiveData<>();


    public MutableLiveData<MyInquiryNewOrderDetailBean> mMyInquiryNewOrderDetailBean = new MutableLiveData<>();

}
