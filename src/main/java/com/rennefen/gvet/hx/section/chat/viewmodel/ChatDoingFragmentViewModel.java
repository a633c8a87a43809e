/*
 * Holds the observable UI state for an ongoing chat screen: the title, flags that show or hide
 * parts of the screen, the online status text and colour, the order detail and a list of cart
 * items, plus one InquiryRequest for making inquiry calls. Most fields start with a default value,
 * so an observer receives a value as soon as it subscribes. The fields that start empty (the order
 * detail and the status colour) emit nothing until a value is posted. Nothing here sets these
 * values; callers write them and views observe them.
 */
package com.rennefen.gvet.hx.section.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.ApplyCartBean;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.domain.request.InquiryRequest;

import java.util.ArrayList;
import java.util.List;

public class ChatDoingFragmentViewModel extends ViewModel {

    /**
     * The string resource is resolved once, when the view model is created, rather than each time
     * the title is observed.
     */
    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.mine_enquiry));

    public MutableLiveData<Boolean> unRedmsg = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> unRedmsgLayout = new MutableLiveData<>(true);

    public MutableLiveData<MyInquiryNewOrderDetailBean> mMyInquiryNewOrderDetailBean = new MutableLiveData<>();

    /**
     * Starts as an empty ArrayList, so getValue() returns an empty list rather than null until a
     * real list is posted.
     */
    public MutableLiveData<List<ApplyCartBean>> mApplyCartList = new MutableLiveData<>(new ArrayList<>());


    /**
     * Final, so one request object serves the whole lifetime of the view model and every caller
     * shares it.
     */
    public final InquiryRequest inquiryRequest = new InquiryRequest();


    //环信状态在线否
    public MutableLiveData<String> hxOnlineStatus = new MutableLiveData<>("");
    //推荐处方中的处方按钮
    public MutableLiveData<Boolean> hasPrescription = new MutableLiveData<>(false);
    //推荐商品按钮
    public MutableLiveData<Boolean> hasRecommendShop = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showTopInfoVisible = new MutableLiveData<>(false);
    //录音语音框
    public MutableLiveData<Boolean> showAudioText = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showChatListFlag = new MutableLiveData<>(false);
    //顶部医生状态
    public MutableLiveData<Boolean> showOnlineFlag = new MutableLiveData<>(false);
    //快捷输入是否显示
    public MutableLiveData<Boolean> showQuickEmtyeFlag = new MutableLiveData<>(false);
    //语音通话
    public MutableLiveData<Boolean> showAudioVideoRl = new MutableLiveData<>(false);
    //通话中...
    public MutableLiveData<Boolean> showAudioVideo = new MutableLiveData<>(false);
    //通话中...
    public MutableLiveData<Boolean> showAudioVideoHint = new MutableLiveData<>(false);
    //在线快捷回复内容
    public MutableLiveData<String> showQuickEmtyeTxt = new MutableLiveData<>("");
    //在线状态颜色
    public MutableLiveData<Integer> hxOnlineColor = new MutableLiveData<>();


}
