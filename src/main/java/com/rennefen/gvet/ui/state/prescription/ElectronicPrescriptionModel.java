/*
 * Holds display state for the prescription screen: two number texts that start empty, each with a
 * visibility flag starting false, and an auto switch plus an auto-prescription flag that also
 * start false. Nothing shows until these are set, and the model owns one request object.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class ElectronicPrescriptionModel extends ViewModel {

    public final ObservableField<String> titleStr = new ObservableField<>("电子处方");
    public final ObservableField<String> topLeftNum = new ObservableField<>("");
    public final ObservableField<Boolean> topLeftNumShow = new ObservableField<>(false);
    public final ObservableField<String> topCenterNum = new ObservableField<>("");
    public final ObservableField<Boolean> topCenterNumShow = new ObservableField<>(false);
    public final ObservableField<Boolean> autoSwitch = new ObservableField<>(false);
    public final ObservableField<Boolean> showAutoPrescription = new ObservableField<>(false);
    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
