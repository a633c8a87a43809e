/*
 * ProgressDialog subclass built from a context and a theme, with no behaviour of its own.
 */
package app.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }
}
