/*
 * Drives the forgot-password flow against the in-process AppServer. The login page opens
 * ForgotPwdActivity for a result. The test fills in the mobile, the SMS code the server recorded
 * and a new password, then submits. It then checks that the server stored the hashed new password
 * and that a password login with that password reaches Home. setUp resets TestDoctor before each
 * test, so every run starts from the same doctor data.
 */
package com.rennefen.gvet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.ForgotPwdActivity;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.utils.AppUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import server.AppServer;

/** Forgot password: an SMS code and a new password; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdTest {

    @Before
    public void setUp() {
        TestDoctor.reset();
    }

    @Test
    public void resetPasswordBySmsCodeThenLogsInWithIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Flow.launch()).setup().get();
        TestDoctor.click(TestDoctor.findText(login.getWindow().getDecorView(), "忘记密码？"));
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(ForgotPwdActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // The request code is checked here so that the result code read later can be matched
        // against the same request.
        assertEquals(1020, forResult.requestCode);

        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class, forResult.intent).setup().get();
        Flow.type(forgot.findViewById(R.id.moblieInput), TestDoctor.MOBILE);
        TestDoctor.click(forgot.findViewById(R.id.codeSend));
        // The code is sent asynchronously, so the test waits until the server holds one for this
        // mobile before it reads lastSmsCode.
        assertTrue(Flow.await(() -> AppServer.smsCode(TestDoctor.MOBILE, 1) != null));
        Flow.type(forgot.findViewById(R.id.codeInput), AppServer.lastSmsCode());
        Flow.type(forgot.findViewById(R.id.pwdInput), "NewPass2026");
        Flow.pause();
        TestDoctor.click(forgot.findViewById(R.id.loginBtn));

        assertTrue(Flow.await(forgot::isFinishing));
        assertEquals(1020, shadowOf(forgot).getResultCode());
        // The store keeps the hash rather than the typed text, so the expected value also goes
        // through AppUtils.hashPassword.
        assertEquals(AppUtils.hashPassword("NewPass2026"), AppServer.store().getJSONObject("doctor").getString("doctor_pwd"));
        Intent home = Flow.passwordLogin("NewPass2026");
        assertTrue(home.getBooleanExtra("loginToHome", false));
    }
}
