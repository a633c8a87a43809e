/*
 * Keeps the pending-prescription list title, a no-result flag starting true, and one request
 * object owned by the model.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class StayOpenPrescriptionModel extends ViewModel {

    public final ObservableField<String> titleStr = new ObservableField<>("待开方");
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final ObservableField<Boolean> noResultState = new ObservableField<>(true);

}
