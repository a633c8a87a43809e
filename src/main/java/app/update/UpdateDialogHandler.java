/*
 * Listener given to UpdateDialog, carrying the UpdateManager and VersionResponse the dialog reads
 * back to download, install, or check for a forced update.
 */
package app.update;

import com.rennefen.gvet.data.bean.VersionResponse;

public class UpdateDialogHandler implements UpdateDialog.UpdateDialogListener {
    public final UpdateManager updater;
    public final VersionResponse versionInfo;

    public UpdateDialogHandler(UpdateManager updateManager, VersionResponse responseBean) {
        this.updater = updateManager;
        this.versionInfo = responseBean;
    }

}
