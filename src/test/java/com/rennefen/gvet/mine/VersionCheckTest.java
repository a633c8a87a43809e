/*
 * Checks the version row in settings against the version entry of the AppServer store. Clicking
 * the bound version view shows UpdateDialog when the server's version is newer, else a toast and
 * no update dialog. The first test also installs a package and checks the installer intent.
 */
package com.rennefen.gvet.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import app.update.UpdateDialog;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.mine.SettingActivity;

import server.AppServer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings → version (SettingVersionObserver): a newer version offers the update, else "newest". */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Test
    public void newerVersionOnTheServerOffersTheUpdate() throws Exception {
        TestDoctor.freshLogIn();
        SettingActivity settings = TestDoctor.open(SettingActivity.class);
        TestDoctor.click(TestDoctor.bound(settings, "mboundView4"));
        TestDoctor.await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog update = (UpdateDialog) Mine.latestDialog();
        // The dialog shows the server's version number from the seed.
        assertEquals("版本号2.6.0", update.latestVersionText.getText().toString());

        // a package downloaded today is installed at once, handed to the installer as a content: URI
        File apk = new File(settings.getExternalFilesDir("apk"), new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".apk");
        // Must create a new file; a leftover file with the same name would fail the test.
        assertTrue(apk.createNewFile());
        TestDoctor.click(update.findViewById(R.id.update_select));
        // The click starts the installer for the file instead of downloading again.
        Intent install = Mine.next(settings);
        assertEquals("content", install.getData().getScheme());
        // The installer is given a content: URI and read permission on it, as AppUtils.installApk
        // builds them on Android 7 and later.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void installedVersionIsTheNewest() throws Exception {
        TestDoctor.freshLogIn();
        // the server's latest is the installed build (versionCode 1, versionName 1.0.0)
        AppServer.store().getJSONObject("version").put("version_unique_code", 1);
        // Both the code and the name are set, so neither one shows the server as newer.
        AppServer.store().getJSONObject("version").put("version_number", "1.0.0");
        SettingActivity settings = TestDoctor.open(SettingActivity.class);
        TestDoctor.click(TestDoctor.bound(settings, "mboundView4"));
        TestDoctor.awaitToast("已是最新版本");
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only the toast appears; the latest dialog is not an update offer.
        assertFalse(latest instanceof UpdateDialog);
    }
}
