/*
 * Holds prescription medicine search state: search text starting empty and a no-result flag
 * starting true. Clear and edit flags start false, so the clear control and edit mode begin off.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class PrescriptionMedicineModel extends ViewModel {
    public final ObservableField<String> titleStr = new ObservableField<>("处方药品库");
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final ObservableField<Boolean> noResultState = new ObservableField<>(true);
    public final MutableLiveData<Boolean> clearState = new MutableLiveData<>(false);
    public final ObservableField<String> searchEtStr = new ObservableField<>("");
    public final MutableLiveData<Boolean> editMedicineState = new MutableLiveData<>(false);
}
