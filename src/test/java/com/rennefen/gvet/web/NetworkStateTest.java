/*
 * Checks that the app shows the "network not good" toast when connectivity is lost while a screen
 * is resumed, and stays silent once the screen is paused. Each network change sets the shadow
 * ConnectivityManager's active network, clears recorded toasts, broadcasts CONNECTIVITY_ACTION and
 * runs the main looper. The NetworkStateManager singleton's receiver field is cleared before every
 * test.
 */
package com.rennefen.gvet.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kunminx.architecture.data.response.manager.NetworkStateManager;
import com.rennefen.gvet.R;

import java.lang.reflect.Field;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.webview.FragmentContainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** While a screen is in front, losing the network shows the "network not good" toast. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {

    /**
     * The Robolectric application, which both sends the broadcasts and looks up the expected toast
     * string.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestDoctor.reset();
        app = RuntimeEnvironment.getApplication();
        // screens of earlier tests in this JVM were left resumed: the manager's receiver then belongs to their application
        Field receiver = NetworkStateManager.class.getDeclaredField("mNetworkStateReceive");
        receiver.setAccessible(true);
        // The singleton outlives single tests, so its receiver field is reset by reflection and
        // not through any public call.
        receiver.set(NetworkStateManager.getInstance(), null);
    }

    /**
     * Makes one connectivity change visible to the app. The order matters: the network state is
     * set before the broadcast so receivers read the new state, and toasts are cleared before it
     * so a null latest toast means this change showed none.
     */
    private void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Builds a Wi-Fi NetworkInfo whose detailed and coarse states both follow connected. For
        // example, false gives DISCONNECTED for both.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        ShadowToast.reset();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestDoctor.idle();
    }

    @Test
    public void lostNetworkIsToldOnlyWhileAScreenIsInFront() {
        // setup() leaves FragmentContainActivity resumed, which is the "screen in front" case.
        ActivityController<FragmentContainActivity> screen = Robolectric.buildActivity(FragmentContainActivity.class).setup();
        network(false);
        assertEquals(app.getString(R.string.network_not_good), ShadowToast.getTextOfLatestToast());

        network(true);
        // Regaining the network shows no toast, so only a loss is reported.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Once the screen is paused, a second loss must produce no toast.
        screen.pause();
        network(false);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
