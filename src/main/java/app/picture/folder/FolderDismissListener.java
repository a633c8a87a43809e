/*
 * Closes the given folder popup window whenever the view this listener is attached to is clicked,
 * and holds no other state.
 */
package app.picture.folder;

import android.view.View;

import com.luck.picture.lib.widget.FolderPopWindow;

public final class FolderDismissListener implements View.OnClickListener {
    public final FolderPopWindow folderPopWindow;

    public FolderDismissListener(FolderPopWindow folderPopWindow) {
        this.folderPopWindow = folderPopWindow;
    }

    @Override
    public final void onClick(View view) {
        this.folderPopWindow.dismiss();
    }
}
