/*
 * Holds a consultation-settings title, read from resources through MedicineUtils at construction,
 * and an InquiryRequest for the screen's calls.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class ConsultationSettingsModel extends ViewModel {
    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.str_consultation_settings));
    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
