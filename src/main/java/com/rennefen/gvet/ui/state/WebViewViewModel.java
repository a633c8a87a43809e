/*
 * Holds the navigation bar title; it starts unset, so observers get nothing until a value is set.
 */
package com.rennefen.gvet.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WebViewViewModel extends ViewModel {
    /**
     * 导航栏标题
     */
    public MutableLiveData<String> title = new MutableLiveData<>();
}
