/*
 * Holds a title and four visibility values for an account-cancellation screen, plus an
 * InquiryRequest. The cancel view and layout start as View.VISIBLE while the know view and layout
 * start as View.GONE, so only the cancel part shows at first; the screen switches between the two
 * by writing these values.
 */
package com.rennefen.gvet.ui.state.mine;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class CancelAccountModel extends ViewModel {

    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.str_cancel_account));

    /**
     * These hold Android View visibility constants, so layouts can bind them directly to
     * visibility.
     */
    public MutableLiveData<Integer> cancelVisibility = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Integer> cancelLayoutVisibility = new MutableLiveData<>(View.VISIBLE);

    public MutableLiveData<Integer> knowVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> knowLayoutVisibility = new MutableLiveData<>(View.GONE);


    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
