/*
 * Observer that passes each changed Resource to the home page's parseResource with a new
 * HomeRegisterCallback, so registration outcomes reach that callback's handlers.
 */
package app.callback2;

import androidx.lifecycle.Observer;

import app.main.core.hx.common.resource.Resource;

import com.rennefen.gvet.ui.page.HomeActivity;

public final class HomeResourceObserver implements Observer {
    public final HomeActivity activity;

    public HomeResourceObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        HomeActivity page = activity;
        page.parseResource((Resource) result, new HomeRegisterCallback(page, true));
    }
}
