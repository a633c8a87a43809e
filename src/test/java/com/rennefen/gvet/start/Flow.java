/*
 * Shared helpers for the start-chain tests, driving the real screens under Robolectric. await
 * polls with main-looper idles and short sleeps. launch records privacy consent and runs the
 * splash screen to get the intent of the next screen. passwordLogin builds the login screen from
 * that intent, fills the password form, ticks the agreement and taps login, then returns the Home
 * intent. Each login therefore runs the splash first, and its intent starts the login screen.
 */
package com.rennefen.gvet.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import app.util.PrefsHelper;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.SplashActivity;
import org.robolectric.Robolectric;
import server.AppServer;

/** Shared steps of the start-chain tests: waiting, typing, the login screen. */
final class Flow {

    private Flow() {
    }

    /** Idles the main looper until the condition holds (network answers come on OkHttp threads); at most 10 s. */
    static boolean await(BooleanSupplier condition) {
        // The deadline is wall-clock time, because answers arrive on other threads whether or not
        // the looper is idled.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            TestDoctor.idle();
            // The condition is checked after each idle, so results posted to the main thread have
            // already run.
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // A short sleep gives background threads time to work; each pass costs about 50 ms
                // plus the idle.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait reports false rather than throwing.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // A last idle and check after the deadline still counts a result that landed during the
        // final sleep.
        TestDoctor.idle();
        return condition.getAsBoolean();
    }

    /** Waits out the screens' 1 s double-click guard, as a user's next tap would. */
    static void pause() throws InterruptedException {
        // 1100 ms clears a 1 s guard with 100 ms to spare.
        Thread.sleep(1100);
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
        // Idles so that work posted in response to the text change runs before the next step.
        TestDoctor.idle();
    }

    static boolean shows(Activity activity, String part) {
        // A match is any substring of any text that TestDoctor.texts gathers from the activity.
        for (String t : TestDoctor.texts(activity)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The password or the SMS-code form inside the login screen's container (both use the id moblieInput). */
    static View loginForm(LoginActivity login, boolean password) {
        // Child 0 of the container is the password form and child 1 the SMS-code form. Their order
        // in the container decides which one is returned.
        return ((ViewGroup) login.findViewById(R.id.fragment_container)).getChildAt(password ? 0 : 1);
    }

    /** A later start (consent given before) as the program makes it: the splash screen inits the SDKs and names the next screen. */
    static Intent launch() {
        // commit writes synchronously, so the flag is stored before the splash screen is built.
        PrefsHelper.getInstance().preferences.edit().putBoolean("privacy_agreed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestDoctor.idle();
        // The intent of the screen the splash picks is taken from the queue and returned; that
        // screen is not built here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Logs in with the password through the login screen; returns the intent of the Home screen it starts. */
    static Intent passwordLogin() {
        return passwordLogin(AppServer.testPassword());
    }

    static Intent passwordLogin(String password) {
        // Building the login screen from launch's intent gives it whatever the splash screen put
        // into that intent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        TestDoctor.idle();
        View form = loginForm(login, true);
        type(form.findViewById(R.id.moblieInput), TestDoctor.MOBILE);
        type(form.findViewById(R.id.pwdInput), password);
        TestDoctor.click(login.findViewById(R.id.agreementSelect));
        TestDoctor.click(login.findViewById(R.id.loginBtn));
        // The login screen finishes only after the server answers, so the check polls for it.
        assertTrue("login finished", await(login::isFinishing));
        Intent home = shadowOf(login).getNextStartedActivity();
        assertNotNull(home);
        assertTrue(home.getComponent().getClassName().equals(HomeActivity.class.getName()));
        return home;
    }
}
