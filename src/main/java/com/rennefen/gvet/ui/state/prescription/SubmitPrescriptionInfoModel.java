/*
 * Keeps the inquiry submission title, the next-button label, a step index starting at 0, and one
 * request object owned by the model.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class SubmitPrescriptionInfoModel extends ViewModel {

    public final ObservableField<String> titleStr = new ObservableField<>("提交问诊信息");
    public final ObservableField<String> btmSetUpState = new ObservableField<>("下一步");
    public final ObservableField<Integer> stepPostion = new ObservableField<>(0);
    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
