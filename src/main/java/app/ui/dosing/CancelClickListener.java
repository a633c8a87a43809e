package app.ui.dosing;

import android.view.View;

import com.rennefen.gvet.R;

public class CancelClickListener implements b.w.a.h_2 {

    public CancelClickListener(MedicineDosingDialog dialog) {
    }

    @Override
    public void a(b.w.a.a dialog, View view) {
        // Clicks on any view except the cancel button are ignored.
        if (view.getId() == R.id.txv_cancel) {
            dialog.b();
        }
    }
}
