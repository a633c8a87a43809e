package com.rennefen.gvet.ui.state;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.AccountRequest;

//启动页
public class SplashActivityViewModel extends ViewModel {
    //加载效果
    public final ObservableBoolean isWait = new ObservableBoolean();
    //接口请求
    public final AccountRequest accountRequest = new AccountRequest();
}
