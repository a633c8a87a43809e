/*
 * Holds a settings screen's state: a title from resources, notification-switch text, a version
 * string, a debug flag, and InquiryRequest and AccountRequest instances. It mixes LiveData with an
 * ObservableField, so the debug flag is updated through set() rather than setValue().
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.AccountRequest;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class SettingModel extends ViewModel {
    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.str_setting));
    /**
     * Starts with a fixed literal string rather than a resource lookup, so it does not follow the
     * app's resources.
     */
    public MutableLiveData<String> notificationSwitch = new MutableLiveData<>("\u5df2\u5f00\u542f");

    public MutableLiveData<String> versionMumber = new MutableLiveData<>("");

    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final AccountRequest accountRequest = new AccountRequest();

    /**
     * An ObservableField starting false, unlike the LiveData fields beside it.
     */
    public ObservableField<Boolean> isDebug = new ObservableField<>(false);

}
