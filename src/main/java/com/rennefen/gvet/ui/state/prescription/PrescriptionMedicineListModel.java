/*
 * Holds medicine-library list state: a category name starting empty, and no-result and category
 * flags starting true. It also holds an edit flag starting false and one request object that lives
 * as long as the model.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class PrescriptionMedicineListModel extends ViewModel {
    public final ObservableField<String> titleStr = new ObservableField<>("药品库");
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final MutableLiveData<String> categoryNameStr = new MutableLiveData<>("");
    public final ObservableField<Boolean> noResultState = new ObservableField<>(true);
    public final ObservableField<Boolean> isCategoryState = new ObservableField<>(true);
    public final MutableLiveData<Boolean> editMedicineState = new MutableLiveData<>(false);
}
