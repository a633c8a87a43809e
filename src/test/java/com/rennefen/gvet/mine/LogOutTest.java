package com.rennefen.gvet.mine;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.mine.SettingActivity;

import app.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log out (job 46): Settings → log out → confirm ends the session on the server and in the app. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @Test
    public void confirmedLogOutEndsTheSessionAndOpensTheLogin() throws Exception {
        Mine.logIn();
        SettingActivity settings = Mine.open(SettingActivity.class);
        Mine.click(Mine.bound(settings, "mboundView7"));
        Dialog confirm = Mine.latestDialog();
        Mine.click(confirm.findViewById(R.id.txv_ok));
        Mine.await("the settings to close", settings::isFinishing);
        Intent login = Mine.next(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Mine.MOBILE, login.getStringExtra("mobile"));
        assertEquals("", PrefsHelper.getInstance().preferences.getString("token", null));
        // the server no longer knows the token
        assertEquals(401, Mine.call("GET", "doctor-api/doctor/info", null).getIntValue("code"));
    }
}
