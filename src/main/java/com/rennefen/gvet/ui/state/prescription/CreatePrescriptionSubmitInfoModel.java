/*
 * Keeps the title, next-button label and a step index starting at 0 for the submit step, without
 * the weight field, plus one request object.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class CreatePrescriptionSubmitInfoModel extends ViewModel {

    public final ObservableField<String> titleStr = new ObservableField<>("处方开立");
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final ObservableField<String> btmSetUpState = new ObservableField<>("下一步");
    public final ObservableField<Integer> stepPostion = new ObservableField<>(0);

}
