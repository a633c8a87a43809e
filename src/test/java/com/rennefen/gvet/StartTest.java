/*
 * A Robolectric smoke test of app start. It points the app at a local server, checks the
 * Application singleton and its handlers, launches whichever activity the manifest names as
 * launcher, and drives it to resumed. It then prints the visible texts and writes a PNG of the
 * decor view under target/start.
 */
package com.rennefen.gvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import server.AppServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The program's start: the README's start command runs this test, which prints the screen's texts and a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void appStartsAndLauncherResumes() throws Exception {
        // The property is set before the launcher is built, so anything that reads it during
        // startup finds the local server.
        System.setProperty("gvet.server", AppServer.start());
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric creates the App before the test runs, and getInstance must return that same
        // object.
        assertEquals(app, App.getInstance());
        assertNotNull(app.getMainHandler());
        assertNotNull(app.getThreadHandler());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent, so the test follows any
        // change of start screen; asSubclass throws if the class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible in order.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // Runs the work the activity posted to the main looper during setup.
        TestDoctor.idle();
        // The cast requires the launcher to be a LifecycleOwner.
        assertTrue(((androidx.lifecycle.LifecycleOwner) controller.get()).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));

        View root = controller.get().getWindow().getDecorView();
        System.out.println("Screen " + launcher.getSimpleName() + " shows: " + TestDoctor.texts(root));
        // setup lays out the decor view, so width and height are nonzero; createBitmap rejects a
        // zero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/" + launcher.getSimpleName() + ".png");
        // mkdirs creates target/start if it is missing. PNG is lossless, so the quality of 100 has
        // no effect.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
