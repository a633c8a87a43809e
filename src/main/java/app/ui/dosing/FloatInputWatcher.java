package app.ui.dosing;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class FloatInputWatcher implements TextWatcher {

    public final MedicineDosingDialog dialog;

    public FloatInputWatcher(MedicineDosingDialog medicineDosingDialog) {
        this.dialog = medicineDosingDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString().trim();

        // Clearing the field keeps the previous dosage and skips the recalculation.
        if (!TextUtils.isEmpty(text)) {
            // Text like "." or "abc" cannot be parsed and is ignored, keeping the previous
            // dosage.
            float value;
            try {
                value = Float.parseFloat(text);
            } catch (NumberFormatException e) {
                return;
            }
            dialog.dosage = value;
            // Skip the recalculation once after the text was filled in programmatically
            if (dialog.fromPrescription) {
                dialog.fromPrescription = false;
            } else {
                MedicineDosingDialog.updateDrugTotal(dialog);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
