/*
 * Dismiss callback handed the CommonDialog, which DialogBuilder.create wraps.
 */
package app.dialog.core;

/**
 * Called when a dialog has been dismissed.
 */
public interface DialogDismissListener {

    void onDismiss(CommonDialog dialog);
}
