/*
 * Holds login page state: phone, password and code fields, verification-code button text and
 * state, agreement and login flags, unread inquiry counts and the login mode. It also wires
 * ClientRepository to LiveData: login routes its result through loginObservable, register through
 * registerObservable, and clearRegisterInfo resets the latter. getLoginData exposes the
 * repository's own LiveData unchanged, without passing through either of these.
 */
package com.rennefen.gvet.ui.state;

import android.text.SpannableString;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.main.core.hx.common.resource.Resource;
import app.webview.base.chat.common.repository.ClientRepository;

import com.hyphenate.easeui.domain.EaseUser;
import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.AccountRequest;
import com.rennefen.gvet.domain.request.InquiryRequest;
import com.rennefen.gvet.hx.common.livedatas.SingleSourceLiveData;

//LoginActivity ViewModel
public class LoginActivityViewModel extends ViewModel {
    public final MutableLiveData<String> codeShowtxt = new MutableLiveData<>("获取验证码");
    public final MutableLiveData<Boolean> codeState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> agreementState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>(false);
    /**
     * Holds a colour resource id, not a resolved colour value.
     */
    public final ObservableField<Integer> loginTextColor = new ObservableField<>(R.color.color_65D1B8);
    public final MutableLiveData<SpannableString> agreementShowTips = new MutableLiveData<>();
    public final ObservableField<String> mobile = new ObservableField<>("");
    public final ObservableField<String> pwd = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    //接口请求
    public final AccountRequest accountRequest = new AccountRequest();

    /**
     * Each view model instance creates its own repository.
     */
    private ClientRepository mRepository = new ClientRepository();
    private SingleSourceLiveData<Resource<String>> registerObservable = new SingleSourceLiveData<>();
    /**
     * Every login call adds one more source here and none is removed, so an earlier call's
     * LiveData keeps forwarding any later value into loginObservable.
     */
    private MediatorLiveData<Resource<EaseUser>> loginObservable = new MediatorLiveData<>();

    public MutableLiveData<String> mHxUserNameStr = new MutableLiveData<>();
    public MutableLiveData<String> mHxPwdStr = new MutableLiveData<>();

    //问诊相关
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    //未读消息数量
    public final MutableLiveData<String> inquiryNoReadCountStr = new MutableLiveData<String>("");
    public final MutableLiveData<Boolean> inquiryNoReadState = new MutableLiveData<Boolean>(false);
    //是否是密码登录
    public final ObservableField<Boolean> isPasswordLoginType = new ObservableField<>(true);
    public void clearRegisterInfo() {
        // Pushes null, so observers of getRegisterObservable must accept a null Resource.
        registerObservable.setValue(null);
    }

    public LiveData<Resource<Boolean>> getLoginData() {
        return mRepository.getLoginData();
    }

    public LiveData<Resource<EaseUser>> getLoginObservable() {
        return loginObservable;
    }

    public LiveData<Resource<String>> getRegisterObservable() {
        return registerObservable;
    }

    /**
     * Adding the same LiveData again with a new lambda makes MediatorLiveData.addSource throw
     * IllegalArgumentException, so this relies on the repository returning a fresh LiveData on
     * each call.
     */
    public void login(String userName, String pwd, boolean hasToken) {
        LiveData<Resource<EaseUser>> liveData = mRepository.login(userName, pwd, hasToken);
        loginObservable.addSource(liveData, loginResourceMediatorLiveDataObserver ->
                loginObservable.setValue(loginResourceMediatorLiveDataObserver)
        );
    }

    public void register(String userName, String pwd) {
        registerObservable.setSource(mRepository.register(userName, pwd));
    }
}
