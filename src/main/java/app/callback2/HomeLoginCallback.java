/*
 * Callback built by HomeResultObserver; on error it hands control to the observed Resource's
 * handleError, and its result handler only casts the value to Boolean.
 */
package app.callback2;

import app.callback.ResultCallback;
import app.main.core.hx.common.resource.Resource;

import com.rennefen.gvet.ui.page.HomeActivity;

public class HomeLoginCallback extends ResultCallback {

    public final Resource resource;

    public HomeLoginCallback(HomeActivity activity, boolean active, Resource resource) {
        super(active);
        this.resource = resource;
    }

    @Override
    public void onError(int code, String msg) {
        resource.handleError();
    }

    @Override
    public void onResult(Object arg) {
        Boolean b = (Boolean) arg;
    }
}
