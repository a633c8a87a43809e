/*
 * Holds only a title, read from resources through MedicineUtils when the ViewModel is created.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;

public class QuickRelpyModel extends ViewModel {
    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.str_quick_relpy));
    
}
