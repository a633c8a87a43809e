/*
 * Tests the change-password screen from a fresh login against AppServer. fill opens the screen and
 * types the old, new and repeated passwords; each test then presses the bound submit view. A good
 * change stores the new hash, closes the screen, opens the login with the mobile number and clears
 * the token. A mismatched repeat is refused on the device with no request. A wrong old password is
 * refused by the server, and the session token stays.
 */
package com.rennefen.gvet.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.mine.ChangePassWordActivity;
import com.rennefen.gvet.utils.AppUtils;

import app.util.PrefsHelper;
import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password: the form's checks, the server's answer, the new login. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Compared on the server only as AppUtils.hashPassword of this value.
     */
    private static final String NEW_PASSWORD = "Newpass#2026";

    /**
     * Opens a fresh screen and fills the three fields without submitting, so each test chooses
     * when to click.
     */
    private static ChangePassWordActivity fill(String old, String password, String again) {
        ChangePassWordActivity page = TestDoctor.open(ChangePassWordActivity.class);
        ((EditText) page.findViewById(R.id.oldPassWord)).setText(old);
        ((EditText) page.findViewById(R.id.newPassWord)).setText(password);
        ((EditText) page.findViewById(R.id.okNewPassWord)).setText(again);
        return page;
    }

    /**
     * The server keeps the hash, so tests compare it with hashPassword values or with a value read
     * earlier.
     */
    private static String serverPassword() {
        return AppServer.store().getJSONObject("doctor").getString("doctor_pwd");
    }

    @Test
    public void newPasswordIsSetOnTheServerAndTheLoginOpens() throws Exception {
        TestDoctor.freshLogIn();
        ChangePassWordActivity page = fill(AppServer.testPassword(), NEW_PASSWORD, NEW_PASSWORD);
        // mboundView5 is the submit view, reached through its data-binding field.
        TestDoctor.click(TestDoctor.bound(page, "mboundView5"));
        TestDoctor.await("the screen to close", page::isFinishing);
        assertEquals(AppUtils.hashPassword(NEW_PASSWORD), serverPassword());
        Intent login = Mine.next(page);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(TestDoctor.MOBILE, login.getStringExtra("mobile"));
        assertEquals("", PrefsHelper.getInstance().preferences.getString("token", null));
        // the new password logs in, the old one no more
        String login2 = "{\"doctor_alias\":\"" + TestDoctor.MOBILE + "\",\"doctor_pwd\":\"%s\"}";
        assertEquals(200, TestDoctor.call("POST", "doctor-api/doctor/login", String.format(login2, AppUtils.hashPassword(NEW_PASSWORD))).getIntValue("code"));
        assertEquals(400, TestDoctor.call("POST", "doctor-api/doctor/login", String.format(login2, AppUtils.hashPassword(AppServer.testPassword()))).getIntValue("code"));
    }

    @Test
    public void confirmationThatDiffersIsRefusedBeforeAnyRequest() throws Exception {
        TestDoctor.freshLogIn();
        String before = serverPassword();
        ChangePassWordActivity page = fill(AppServer.testPassword(), NEW_PASSWORD, NEW_PASSWORD + "x");
        TestDoctor.click(TestDoctor.bound(page, "mboundView5"));
        // The toast is already there straight after the click, because this check runs on the
        // device before any call.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The pause and the idle give any stray request time to reach the server, so an unchanged
        // password proves that none was sent.
        Thread.sleep(300);
        TestDoctor.idle();
        assertEquals(before, serverPassword());
        assertFalse(page.isFinishing());
        assertNull(Mine.next(page));
    }

    @Test
    public void wrongOldPasswordIsRefusedByTheServer() throws Exception {
        TestDoctor.freshLogIn();
        String before = serverPassword();
        ChangePassWordActivity page = fill("Wrong#123", NEW_PASSWORD, NEW_PASSWORD);
        TestDoctor.click(TestDoctor.bound(page, "mboundView5"));
        TestDoctor.awaitToast("原密码错误");
        assertEquals(before, serverPassword());
        assertFalse(page.isFinishing());
        assertNull(Mine.next(page));
        // The session keeps its "Bearer "-prefixed token, because the failed change does not log
        // out.
        assertEquals("Bearer " + TestDoctor.token, PrefsHelper.getInstance().preferences.getString("token", null));
    }
}
