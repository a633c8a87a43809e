/*
 * Checks the account-cancellation flow. The test opens the logout screen as a logged-in doctor and
 * taps the first step's button, which should lead to the notice step. That step hosts a WebView
 * that loads the log-off URL. A call to goCancellation on the WebView's window.android bridge
 * should then move the navigation graph on to the submit step. The navigation controller is read
 * once and then checked after each step.
 */
package com.rennefen.gvet.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.setting.LogoutActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.UrlConfig;
import app.webview.WebViewBridge;

/** The account cancellation notice is an H5 page; its window.android.goCancellation moves on to the reasons step. */
@RunWith(RobolectricTestRunner.class)
public class LogOffPageTest {

    @Before
    public void setUp() throws Exception {
        // Clears state left by earlier tests before logging a doctor in, so the cancellation
        // screens see a fresh session.
        TestDoctor.reset();
        TestDoctor.logIn();
    }

    /**
     * Searches the view tree depth-first and returns the first WebView it meets in child order. It
     * returns null when the tree holds none, or when the view passed in is null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void goCancellationOpensTheReasonsStep() throws Exception {
        // setup() drives the activity to resumed, and idle() then lets the nav host attach its
        // start destination before the fragments are looked up.
        LogoutActivity page = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        TestDoctor.idle();
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.logout_nav_host);
        NavController nav = host.getNavController();
        // the user taps "apply for cancellation" on the first step
        Fragment first = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The first step's button is reached through a data-binding field by reflection. This
        // needs the fragment's root view to come from DataBindingUtil, otherwise getBinding gives
        // null and the next line throws.
        Object binding = DataBindingUtil.getBinding(first.getView());
        Field apply = binding.getClass().getDeclaredField("mboundView1");
        apply.setAccessible(true);
        ((View) apply.get(binding)).performClick();
        TestDoctor.idle();
        // The tap must have navigated to feekback_fragment_apply before the notice fragment is
        // read as the primary navigation fragment.
        assertEquals(R.id.feekback_fragment_apply, nav.getCurrentDestination().getId());

        Fragment notice = host.getChildFragmentManager().getPrimaryNavigationFragment();
        WebView web = webView(notice.getView());
        // Proves the notice page loaded UrlConfig.logOffUrl, so the bridge checked next belongs to
        // that page.
        assertEquals(UrlConfig.logOffUrl, shadowOf(web).getLastLoadedUrl());
        WebViewBridge bridge = (WebViewBridge) Web.bridge(web);
        assertNotNull(bridge);
        // The call runs on a script-like thread, and Web.script then runs the main looper, so
        // navigation posted to the main thread has finished before the destination is checked.
        Web.script(() -> bridge.goCancellation("{}"));
        assertEquals(R.id.feekback_fragment_submit, nav.getCurrentDestination().getId());
    }
}
