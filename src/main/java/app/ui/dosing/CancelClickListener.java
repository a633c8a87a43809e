/*
 * Dialog click handler that closes the dialog only when the tapped view has the cancel id; the
 * constructor ignores its dialog argument.
 */
package app.ui.dosing;

import android.view.View;

import app.dialog.core.CommonDialog;
import app.dialog.core.DialogViewListener;

import com.rennefen.gvet.R;

public class CancelClickListener implements DialogViewListener {

    public CancelClickListener(MedicineDosingDialog dialog) {
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        if (view.getId() == R.id.txv_cancel) {
            dialog.dismiss();
        }
    }
}
