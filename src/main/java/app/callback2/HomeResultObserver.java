/*
 * Observer that hands each changed Resource to the home page's parseResource with a new
 * HomeLoginCallback, giving that callback the same Resource so its error path can call handleError
 * on it.
 */
package app.callback2;

import androidx.lifecycle.Observer;

import app.main.core.hx.common.resource.Resource;

import com.rennefen.gvet.ui.page.HomeActivity;

public final class HomeResultObserver implements Observer {
    public final HomeActivity activity;

    public HomeResultObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        HomeActivity page = activity;
        Resource it = (Resource) o;
        page.parseResource(it, new HomeLoginCallback(page, true, it));
    }
}
