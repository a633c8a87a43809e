/*
 * Keeps the state of the pet-information step: title, next-button label, a step index starting at
 * 0, a weight text starting empty, and one request object that lives as long as the model.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class CreatePrescriptionPetInfoModel extends ViewModel {

    public final ObservableField<String> titleStr = new ObservableField<>("处方开立");
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final ObservableField<String> btmSetUpState = new ObservableField<>("下一步");
    public final ObservableField<Integer> stepPostion = new ObservableField<>(0);

    public final ObservableField<String> weightEtStr = new ObservableField<>("");
}
