/*
 * Shared view model for FragmentContainActivity; titleState starts false and is set from the
 * showTitle extra in addFragment.
 */
package com.rennefen.gvet.ui.state;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

//共用ViewModel
public class FragmentContainActivityViewModel extends ViewModel {
    //加载效果
    public final ObservableBoolean isWait = new ObservableBoolean();

    public final MutableLiveData<String> titleStr = new MutableLiveData<>("");
    public final ObservableBoolean titleState = new ObservableBoolean();
}
