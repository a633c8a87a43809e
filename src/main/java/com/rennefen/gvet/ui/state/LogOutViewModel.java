/*
 * Holds the state of the account cancellation form: the typed text and its counter, a set of
 * reason flags that each start false, whether the submit control can be clicked, and the request
 * object for the call.
 */
package com.rennefen.gvet.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.AccountRequest;

/**
 * 注销账号
 */
public class LogOutViewModel extends ViewModel {
    public MutableLiveData<String> titleStr = new MutableLiveData<>("帐号注销");
    //输入框的内容
    public final ObservableField<String> inputInfo = new ObservableField<>("");
    public MutableLiveData<Boolean> inputInfoShow = new MutableLiveData<>(false);
    /**
     * Counter text shown as count/limit; "0/100" matches the empty starting text, and nothing here
     * keeps the two in step.
     */
    public MutableLiveData<String> inputInfoSize = new MutableLiveData<>("0/100");
    public MutableLiveData<Boolean> clearMore = new MutableLiveData<>(false);
    /**
     * The flags from user through other are separate booleans; nothing here limits how many can be
     * true at once.
     */
    public MutableLiveData<Boolean> user = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> exposePrivacy = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> unBing = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> noService = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> other = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> clickable = new MutableLiveData<>(true);
    public MutableLiveData<String> canceleTextshow = new MutableLiveData<>("我不想注销了");
    //接口请求
    public final AccountRequest accountRequest = new AccountRequest();
}
