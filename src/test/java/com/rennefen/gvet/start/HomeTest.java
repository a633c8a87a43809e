/*
 * Opens HomeActivity with the intent that a password login yields and checks two things Home
 * raises by itself. When the server's doctor row has is_expired set, Home shows an expiry dialog
 * whose OK button leads to ChangePassWordActivity. When the server offers version 2.6.0, Home
 * shows an UpdateDialog; accepting it must start UpdateService with the package URL. The test then
 * runs that service itself and compares the saved .apk byte for byte with the Base64 content the
 * server store holds for that path.
 */
package com.rennefen.gvet.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import app.update.UpdateDialog;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.version.UpdateService;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.mine.ChangePassWordActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.AppServer;

/** What Home does after login: the expired-password prompt and the update of a newer version. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestDoctor.reset();
    }

    @Test
    public void expiredPasswordShowsDialogLeadingToChangePassword() {
        // The flag is set before the login, so the doctor data that Home loads already carries it.
        AppServer.store().getJSONObject("doctor").put("is_expired", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Flow.passwordLogin()).setup().get();

        assertTrue(Flow.await(() -> Flow.shows(home, "您的密码已过期")));
        // An exact timestamp is expected, so this text cannot depend on the current time.
        assertTrue(Flow.shows(home, "2026-10-01 09:00:00"));
        TestDoctor.click(home.getWindow().getDecorView().findViewById(R.id.txv_ok));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChangePassWordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsUpdateDialogAndDownloadsPackage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Flow.passwordLogin()).setup().get();

        // The dialog appears after an asynchronous version check, so the test waits until it is
        // the latest dialog.
        assertTrue(Flow.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(TestDoctor.texts(dialog.getWindow().getDecorView()).contains("版本号2.6.0"));
        TestDoctor.click(dialog.findViewById(R.id.update_select));

        // The service is read from the application's shadow rather than Home's, since that is
        // where the test expects the start to be recorded.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(start);
        assertEquals(AppServer.baseUrl() + "files/gvet-2.6.0.apk", start.getStringExtra("apkURL"));
        // Robolectric does not run a started service by itself. Building it from the captured
        // intent and calling startCommand runs the download.
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).get();
        File dir = service.getExternalFilesDir("apk");
        // Waits until exactly one .apk exists in the app's external apk directory. listFiles
        // returns null while the directory is missing, which counts as not done.
        assertTrue(Flow.await(() -> {
            File[] done = dir.listFiles((d, name) -> name.endsWith(".apk"));
            return done != null && done.length == 1;
        }));
        File apk = dir.listFiles((d, name) -> name.endsWith(".apk"))[0];
        // The downloaded bytes must equal the decoded Base64 entry that the server serves under
        // the same path as the apkURL.
        assertArrayEquals(Base64.getDecoder().decode(AppServer.store().getJSONObject("files").getString("files/gvet-2.6.0.apk")),
                Files.readAllBytes(apk.toPath()));
    }
}
