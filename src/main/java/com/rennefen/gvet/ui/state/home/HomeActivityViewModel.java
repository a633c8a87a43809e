/*
 * Holds the home screen's shared LiveData flags (change and tab state, last position, popup and
 * guide visibility, unread inquiry count) and routes login and registration through a
 * UserRepository. login adds the repository's result as a source of loginObservable, so each
 * emission reaches observers of getLoginObservable. register hands its result to
 * registerObservable.setSource instead, and clearRegisterInfo writes null into that observable.
 * getLoginData passes the repository's LiveData through without wrapping it.
 */
package com.rennefen.gvet.ui.state.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.main.core.hx.common.resource.Resource;
import lib.core.app.chat.data.repository.UserRepository;

import com.hyphenate.easeui.domain.EaseUser;
import com.rennefen.gvet.domain.request.AccountRequest;
import com.rennefen.gvet.domain.request.InquiryRequest;
import com.rennefen.gvet.hx.common.livedatas.SingleSourceLiveData;

public class HomeActivityViewModel extends ViewModel {
    public MutableLiveData<Boolean> changeState = new MutableLiveData<>(false);
    public MutableLiveData<Integer> lastPosition = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> changeTabState = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> popShowState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> guidePageShowState = new MutableLiveData<>(false);
    public final InquiryRequest inquiryRequest = new InquiryRequest();

    public final AccountRequest accountRequest = new AccountRequest();


    /**
     * Each ViewModel creates its own instance; login, register and getLoginData all go through it.
     */
    private UserRepository mRepository = new UserRepository();


    /**
     * mHxUserNameStr and mHxPwdStr are plain holders that no method in this class reads or writes.
     */
    public MutableLiveData<String> mHxUserNameStr = new MutableLiveData<>();
    public MutableLiveData<String> mHxPwdStr = new MutableLiveData<>();


    private SingleSourceLiveData<Resource<String>> registerObservable = new SingleSourceLiveData<>();
    /**
     * A MediatorLiveData, so that login can attach repository results as sources; the getter
     * exposes it only as read-only LiveData.
     */
    private MediatorLiveData<Resource<EaseUser>> loginObservable = new MediatorLiveData<>();


    public void clearRegisterInfo() {
        // Observers of getRegisterObservable then receive a null Resource and must check for null
        // before reading it.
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
     * Logs in and forwards every result to the login observable.
     */
    public void login(String username, String password, final boolean rememberPassword) {
        LiveData<Resource<EaseUser>> easeUserResource = mRepository.login(username, password, rememberPassword);
        // Earlier sources are not removed here, so a later emission from a previous login's
        // LiveData is also forwarded to loginObservable.
        loginObservable.addSource(easeUserResource, (resource) -> loginObservable.setValue(resource));
    }


    public void register(String iPhone, String password) {
        // Unlike login, the repository result is passed to registerObservable.setSource rather
        // than added through addSource.
        registerObservable.setSource(mRepository.register(iPhone, password));
    }

    /**
     * Starts as an empty string, and inquiryNoReadState starts false, until the unread inquiry
     * count is written.
     */
    public final MutableLiveData<String> inquiryNoReadCountStr = new MutableLiveData<>("");

    public final MutableLiveData<Boolean> inquiryNoReadState = new MutableLiveData<>(false);
}
