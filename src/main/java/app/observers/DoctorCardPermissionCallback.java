/*
 * Receives the outcome of a permission request for the doctor business card screen and saves the
 * card image only when every requested permission was granted.
 */
package app.observers;

import androidx.annotation.NonNull;

import com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity;

import base.permission.core.callback.PermissionResultCallback;

import java.util.List;

public class DoctorCardPermissionCallback implements PermissionResultCallback {

    public final DoctorBusinessCardActivity.ClickProxy host;

    public DoctorCardPermissionCallback(DoctorBusinessCardActivity.ClickProxy host) {
        this.host = host;
    }


    @Override
    public void onResult(boolean all, @NonNull List<String> granted, @NonNull List<String> denied) {
        // A single denied permission is enough to skip saving; the granted and denied lists
        // themselves are not consulted.
        if (!all) {
            host.activity.showShortToast("开启存储空间访问权限失败,请手动开启!");
        } else {
            host.activity.saveImage();
        }
    }

}
