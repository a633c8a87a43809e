package com.rennefen.gvet.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import base.utils.AppManager;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.SplashActivity;
import org.robolectric.Robolectric;
import server.AppServer;

/** Shared steps of the start-chain tests: a fresh server and app state, waiting, typing, the login screen. */
final class Flow {

    static final String MOBILE = "13800138000";

    private Flow() {
    }

    /** Fresh seed on the server; no saved preferences, session or open activities left from an earlier test. */
    static void reset() {
        System.setProperty("gvet.server", AppServer.start());
        PrefsHelper.getInstance().preferences.edit().clear().commit();
        DoctorSession.instance = null;
        AppManager.getInstance().activities.clear();
        AppStateHolder.getInstance().state = 1;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network answers come on OkHttp threads); at most 10 s. */
    static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /** Waits out the screens' 1 s double-click guard, as a user's next tap would. */
    static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
        idle();
    }

    static void click(View view) {
        assertTrue("clickable: " + view, view.performClick());
        idle();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static boolean shows(Activity activity, String part) {
        for (String t : texts(activity)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The password or the SMS-code form inside the login screen's container (both use the id moblieInput). */
    static View loginForm(LoginActivity login, boolean password) {
        return ((ViewGroup) login.findViewById(R.id.fragment_container)).getChildAt(password ? 0 : 1);
    }

    /** A later start (consent given before) as the program makes it: the splash screen inits the SDKs and names the next screen. */
    static Intent launch() {
        PrefsHelper.getInstance().preferences.edit().putBoolean("privacy_agreed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Logs in with the password through the login screen; returns the intent of the Home screen it starts. */
    static Intent passwordLogin() {
        return passwordLogin(AppServer.testPassword());
    }

    static Intent passwordLogin(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        idle();
        View form = loginForm(login, true);
        type(form.findViewById(R.id.moblieInput), MOBILE);
        type(form.findViewById(R.id.pwdInput), password);
        click(login.findViewById(R.id.agreementSelect));
        click(login.findViewById(R.id.loginBtn));
        assertTrue("login finished", await(login::isFinishing));
        Intent home = shadowOf(login).getNextStartedActivity();
        assertNotNull(home);
        assertTrue(home.getComponent().getClassName().equals(HomeActivity.class.getName()));
        return home;
    }
}
