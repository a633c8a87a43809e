/*
 * Logs out through Settings after a fresh login and checks both sides of the session. The app must
 * close Settings, open the login prefilled with the mobile number, and clear the stored token. The
 * server must then answer 401 to a call with the old token.
 */
package com.rennefen.gvet.mine;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.mine.SettingActivity;

import app.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log out: Settings → log out → confirm ends the session on the server and in the app. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @Test
    public void confirmedLogOutEndsTheSessionAndOpensTheLogin() throws Exception {
        TestDoctor.freshLogIn();
        SettingActivity settings = TestDoctor.open(SettingActivity.class);
        // mboundView7 is the log-out row, reached through its data-binding field.
        TestDoctor.click(TestDoctor.bound(settings, "mboundView7"));
        Dialog confirm = Mine.latestDialog();
        TestDoctor.click(confirm.findViewById(R.id.txv_ok));
        TestDoctor.await("the settings to close", settings::isFinishing);
        Intent login = Mine.next(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(TestDoctor.MOBILE, login.getStringExtra("mobile"));
        // The token is emptied rather than removed, so the stored value is "".
        assertEquals("", PrefsHelper.getInstance().preferences.getString("token", null));
        // the server no longer knows the token
        assertEquals(401, TestDoctor.call("GET", "doctor-api/doctor/info", null).getIntValue("code"));
    }
}
