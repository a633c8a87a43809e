package app.dialog.core;

/**
 * Second name of the dialog item click listener.
 */
public interface DialogItemClickListener extends OnItemClickListener {
}
