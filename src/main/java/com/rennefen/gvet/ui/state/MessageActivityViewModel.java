/*
 * Holds the state of the message notification page: the title, form fields for mobile, code,
 * password and the two insperstion values, the verification-code text and flags, list flags, and
 * the account and inquiry request objects used for its calls.
 */
package com.rennefen.gvet.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.AccountRequest;
import com.rennefen.gvet.domain.request.InquiryRequest;

//消息通知页
public class MessageActivityViewModel extends ViewModel {
    public MutableLiveData<String> titleStr = new MutableLiveData<>("消息通知");
    public final ObservableField<String> mobile = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> insperstion = new ObservableField<>("");
    public final ObservableField<String> insperstionCode = new ObservableField<>("");
    public final ObservableField<String> pwd = new ObservableField<>("");
    public final MutableLiveData<String> codeShowtxt = new MutableLiveData<>("获取验证码");
    public final MutableLiveData<Boolean> codeState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>(false);
    /**
     * Starts true, unlike the login and code flags above it that start false; nothing in this
     * class changes it.
     */
    public final MutableLiveData<Boolean> hasDatas = new MutableLiveData<>(true);
    public final MutableLiveData<String> date = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> showClearMsg = new MutableLiveData<>(true);
    //接口请求
    public final AccountRequest accountRequest = new AccountRequest();
    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
