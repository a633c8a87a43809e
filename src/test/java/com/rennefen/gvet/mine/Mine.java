/*
 * Small Robolectric helpers shared by the mine tests: one returns the dialog on screen, the other
 * the activity just started.
 */
package com.rennefen.gvet.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.shadows.ShadowDialog;

/** Steps of the "mine" screens' tests that the shared TestDoctor does not hold. */
final class Mine {

    private Mine() {
    }

    /**
     * Fails the test unless the latest dialog exists and is still showing, so callers can use it
     * directly.
     */
    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is showing", dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * Returns null when the activity started nothing; each call takes one queued Intent from the
     * queue.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
