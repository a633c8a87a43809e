/*
 * Runs a real page against the local server with a token the server refuses and checks that
 * LoginExpiredInterceptor shows its re-login dialog. The interceptor is found among the shared
 * HTTP client's interceptors, and its dialog field is cleared first so a dialog left over from an
 * earlier test cannot pass the checks. The dialog's button must then start LoginActivity and
 * finish the page. setUp starts the server, empties AppManager's activity list and sets the app
 * state to 1. tearDown waits for pending work, runs the page down, sets the state to -1 and drops
 * the token.
 */
package com.rennefen.gvet.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.data.remote.LoginExpiredInterceptor;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import base.utils.AppManager;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity;
import com.rennefen.gvet.utils.AppUtils;

import okhttp3.Interceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/** A doctor endpoint answered 401 (no valid token) makes LoginExpiredInterceptor show the re-login dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoginExpiredTest {

    /**
     * Kept as a field so tearDown can take the page through pause, stop and destroy even when an
     * assertion fails partway through.
     */
    private ActivityController<ConsultationSettingsActivity> controller;

    @Before
    public void setUp() {
        System.setProperty("gvet.server", AppServer.start());
        // Empties AppManager's activity list so pages from earlier tests are not in it.
        AppManager.getInstance().activities.clear();
        AppStateHolder.getInstance().state = 1;
    }

    @After
    public void tearDown() throws InterruptedException {
        // Lets calls still in flight finish before the page is destroyed and the token removed.
        TestDoctor.settle();
        // a page left resumed would leave the shared network-state listener registered
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppStateHolder.getInstance().state = -1;
        PrefsHelper.getInstance().sharedPreferences.edit().remove("token").commit();
    }

    @Test
    public void expiredTokenShowsReLoginDialogThatOpensLogin() throws Exception {
        // Only the fact that the server rejects this token matters.
        PrefsHelper.getInstance().put("token", "Bearer expired");
        LoginExpiredInterceptor interceptor = null;
        // If several interceptors match, the loop keeps the last one. If none match, interceptor
        // stays null and the next line ends the test with a NullPointerException.
        for (Interceptor i : AppUtils.getHttpClient().interceptors()) {
            if (i instanceof LoginExpiredInterceptor) {
                interceptor = (LoginExpiredInterceptor) i;
            }
        }
        interceptor.dialog = null;

        // the page asks for its list on start; the server refuses the bad token with 401
        controller = Robolectric.buildActivity(ConsultationSettingsActivity.class).setup();
        ConsultationSettingsActivity activity = controller.get();
        // Lets the list request, its 401 and the interceptor's handling run before the dialog is
        // checked.
        TestDoctor.settle();
        assertNotNull(interceptor.dialog);
        assertTrue(interceptor.dialog.isShowing());
        TextView tips = (TextView) interceptor.dialog.findViewById(R.id.message_tips);
        assertEquals("登录已失效,请重新登录", tips.getText().toString());
        TextView relogin = (TextView) interceptor.dialog.findViewById(R.id.ok_click_btn);
        assertEquals("重新登录", relogin.getText().toString());

        relogin.performClick();
        // Runs the work queued by the click, so that the start of LoginActivity is recorded before
        // it is read back.
        TestDoctor.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Besides opening login, the button also finishes the page it was shown over.
        assertTrue(activity.isFinishing());
    }
}
