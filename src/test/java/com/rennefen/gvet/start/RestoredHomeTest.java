/*
 * Rebuilds the case where Android recreates HomeActivity in a new process. A logged-in Home is
 * shown, saved into a Bundle and destroyed. Then EMClient's chat and group managers are set to
 * null by reflection and the app state is reset, so the process looks as if the splash screen
 * never ran. Creating Home again from the saved Bundle must finish it, start SplashActivity with a
 * cleared task and kill the process.
 */
package com.rennefen.gvet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import java.lang.reflect.Field;

import app.shared.base.data.local.state.AppStateHolder;
import com.hyphenate.chat.EMClient;
import com.rennefen.gvet.App;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** Home brought back by Android in a new process, where the splash screen has not run: the app starts over at Splash. */
@RunWith(RobolectricTestRunner.class)
public class RestoredHomeTest {

    @Test
    public void homeRestoredInNewProcessRestartsAtSplash() throws Exception {
        TestDoctor.freshLogIn();
        App.getInstance().initSDK(); // as the splash screen does
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class).setup();
        TestDoctor.settle();
        Bundle saved = new Bundle();
        // Runs the normal lifecycle down to destroy, so the Bundle holds exactly what Home saved.
        shown.pause().stop().saveInstanceState(saved).destroy();
        TestDoctor.settle();

        // the new process: the splash screen has not run (no IM SDK started), Home gets an empty intent and its saved tabs
        for (String manager : new String[]{"chatManager", "groupManager"}) {
            // The managers are private fields, so reflection makes them writable and clears them
            // on the singleton.
            Field field = EMClient.class.getDeclaredField(manager);
            field.setAccessible(true);
            field.set(EMClient.getInstance(), null);
        }
        AppStateHolder.getInstance().state = -1;
        // Only create is called, with the saved Bundle, because the restart is expected to happen
        // inside onCreate.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).create(saved);

        // Home has asked for the restart while it was created; Android starts no page finished in onCreate
        assertTrue(home.get().isFinishing());
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly these two, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The finished Home is still destroyed and settled, so no work it posted outlives the
        // test.
        home.destroy();
        TestDoctor.settle();
    }
}
