/*
 * Click callback given the CommonDialog and the clicked view, wrapped by DialogBuilder.create.
 */
package app.dialog.core;

import android.view.View;

/**
 * Clicks on any view with an id inside the dialog content.
 */
public interface DialogViewListener {

    void onClick(CommonDialog dialog, View view);
}
