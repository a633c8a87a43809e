/*
 * Wraps a PermissionX mediator created for one activity. permission() returns the library builder
 * for the caller to finish. request() instead keeps the builder in this object, so a later
 * subscribe() can launch it.
 */
package base.permission.core;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Runtime permission request through PermissionX, in the two call styles the app uses.
 */
public class PermissionRequester {

    private final PermissionMediator mediator;
    private PermissionBuilder builder;

    public PermissionRequester(FragmentActivity activity) {
        mediator = PermissionX.init(activity);
    }

    /** Then call request(callback) on the result. */
    public PermissionBuilder permission(String... permissions) {
        return mediator.permissions(permissions);
    }

    /** Then call subscribe(callback). */
    public PermissionRequester request(String... permissions) {
        // Overwrites any builder from an earlier call; subscribe() launches whichever was set
        // last.
        builder = mediator.permissions(permissions);
        return this;
    }

    public void subscribe(RequestCallback callback) {
        // request() must run first; otherwise builder is null and this throws
        // NullPointerException.
        builder.request(callback);
    }
}
