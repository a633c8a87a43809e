/*
 * Shared holder for a Context; nothing here sets or clears it.
 */
package app.hx.toast;

import android.content.Context;

/**
 * Holds the context that ToastHandler shows its toasts with.
 */
public class ToastHelper {

    public Context context;
}
