/*
 * Checks SplashActivity's consent dialog on a first start, where nothing may start until the user
 * answers. Agreeing records privacy_agreed, opens LoginActivity because no token is stored, and
 * starts the IM SDK with the options App builds. Refusing finishes the splash without starting any
 * page or recording consent.
 */
package com.rennefen.gvet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.util.PrefsHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First start: the splash screen asks for consent before anything else. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        TestDoctor.reset();
    }

    @Test
    public void firstStartAgreeingToConsentOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the posted dialog appear before its texts are read.
        TestDoctor.idle();
        // The splash texts serve as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(TestDoctor.texts(splash).toString(), Flow.shows(splash, "《隐私政策》"));
        // No page may be started before the user has answered.
        assertNull(shadowOf(splash).getNextStartedActivity());

        TestDoctor.click(splash.getWindow().getDecorView().findViewById(R.id.ok_click_btn));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(PrefsHelper.getInstance().preferences.getBoolean("privacy_agreed", false));
        // No token after reset, which is why Login rather than Home is the expected next page.
        assertEquals("", PrefsHelper.getInstance().preferences.getString("token", ""));
        // consent starts the IM SDK with the options App builds: invitations not taken by itself, vendor push channels
        EMOptions options = EMClient.getInstance().getOptions();
        assertFalse(options.getAcceptInvitationAlways());
        assertNotNull(options.getPushConfig());
    }

    @Test
    public void refusingConsentClosesWithoutGoingOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestDoctor.idle();

        TestDoctor.click(splash.getWindow().getDecorView().findViewById(R.id.cancel_click_btn));

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The default of false also covers a flag that was never written.
        assertFalse(PrefsHelper.getInstance().preferences.getBoolean("privacy_agreed", false));
    }
}
