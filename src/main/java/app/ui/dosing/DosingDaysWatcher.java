/*
 * Keeps the dialog's dosing-day count in step with its text field, caps it at 7 and then asks the
 * dialog to recompute the drug total, unless a one-shot flag says to skip it.
 */
package app.ui.dosing;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.rennefen.gvet.utils.AppUtils;

public class DosingDaysWatcher implements TextWatcher {

    public final MedicineDosingDialog dialog;

    public DosingDaysWatcher(MedicineDosingDialog medicineDosingDialog) {
        this.dialog = medicineDosingDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString().trim();
        if (!TextUtils.isEmpty(text)) {
            int value = Integer.parseInt(text);
            dialog.dosingDays = value;
            // Typing "10" first stores 10 and is then capped to 7, the field is rewritten to "7",
            // a toast appears only if the activity exists, and the cursor moves to index 1 because
            // setText resets it.
            if (dialog.dosingDays > 7) {
                dialog.dosingDays = 7;
                dialog.dosingDaysEdit.setText("7");
                Activity activity = dialog.activity;
                if (activity != null) {
                    AppUtils.showToast(activity, "投药天数不能超过7天！");
                }
                EditText dosingDaysEdit = dialog.dosingDaysEdit;
                dosingDaysEdit.setSelection(dosingDaysEdit.getText().toString().length());
            }
        } else {
            // A cleared field counts as zero days instead of keeping the previous value.
            dialog.dosingDays = 0;
        }

        // Skip the recalculation once after the text was filled in programmatically
        if (dialog.prescriptionLoaded) {
            // The flag is cleared here, so only the next change skips the total.
            dialog.prescriptionLoaded = false;
        } else {
            MedicineDosingDialog.updateDrugTotal(dialog);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
