package com.rennefen.gvet.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.domain.request.InquiryRequest;

/**
 * 网易云音视频通话
 */
public class YunXinVideoActivityViewModel extends ViewModel {
    //标题
    public MutableLiveData<String> titleStr = new MutableLiveData<String>("");
    //是否是初始化状态
    public MutableLiveData<Boolean> isDefaultState = new MutableLiveData<Boolean>(true);
    //是否是等待接通状态
    public MutableLiveData<Boolean> isWaitJoinState = new MutableLiveData<Boolean>(true);
    //是否打开人员的摄像头
    public MutableLiveData<Boolean> isOpenCamaraState = new MutableLiveData<Boolean>(true);
    //等待时间
    public MutableLiveData<String> waitingTimeStr = new MutableLiveData<String>("问诊倒计时 00:00");

    //问诊接口
    public final InquiryRequest inquiryRequest = new InquiryRequest();

    //该笔问诊的详细信息
    public MutableLiveData<MyInquiryNewOrderDetailBean> mMyInquiryNewOrderDetailBean = new MutableLiveData<>();
}
