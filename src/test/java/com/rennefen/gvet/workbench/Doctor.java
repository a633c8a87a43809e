/*
 * Shared login for the workbench tests. logIn() starts the test server, resets EMCloud, runs the
 * app's SDK set-up and puts a doctor built from TestDoctor's saved login into DoctorSession.
 * home() then opens HomeActivity with the loginToHome extra and idles. The tests always call
 * logIn() before home().
 */
package com.rennefen.gvet.workbench;

import android.content.Intent;

import com.hyphenate.chat.EMCloud;
import com.rennefen.gvet.App;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.HomeActivity;

import app.session2.DoctorSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The seed's doctor, logged in on a fresh server as LoginActivity.onLoginResult leaves him. */
public final class Doctor {

    private Doctor() {
    }

    public static void logIn() throws Exception {
        TestDoctor.start();
        EMCloud.reset();
        // what SplashActivity does once the privacy terms are agreed
        App.getInstance().initSDK();
        DoctorSession.getInstance().setDoctor(TestDoctor.doctor(TestDoctor.saveLogin()));
    }

    /** HomeActivity as LoginActivity starts it. */
    public static ActivityController<HomeActivity> home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("loginToHome", true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        TestDoctor.idle();
        return home;
    }
}
