package base.permission.core.callback;

import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Result of a permission request (all granted?, granted list, denied list).
 */
public interface PermissionResultCallback extends RequestCallback {
}
