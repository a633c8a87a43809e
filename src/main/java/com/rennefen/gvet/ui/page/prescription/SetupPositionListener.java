/*
 * Holds a reference to the submit activity for the step adapter's click callback and declares no
 * methods of its own.
 */
package com.rennefen.gvet.ui.page.prescription;

import com.rennefen.gvet.ui.adapter.inquiry.SubMitSetupAdapter;

/**
 * Step clicks of the submit flow; SubMitSetupAdapter handles them through the activity held here.
 */
public class SetupPositionListener implements SubMitSetupAdapter.OnSetupPositionClickListener {
    public final SubmitPrescriptionInfoActivity activity;

    public SetupPositionListener(SubmitPrescriptionInfoActivity activity) {
        this.activity = activity;
    }
}
