/*
 * Covers the login screen. A password login stores a "Bearer " token and lets Home show the
 * doctor's name. Without the agreement tick the click is refused locally with a toast. A wrong
 * password shows the server's message. The SMS path sends a code, uses it and reaches Home. Each
 * failed attempt is checked three ways: the activity stays open, nothing is started, and the token
 * preference stays empty.
 */
package com.rennefen.gvet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.util.PrefsHelper;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.LoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.AppServer;

/** Login by password or SMS code, and the agreement tick-box that must be ticked first. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestDoctor.reset();
    }

    @Test
    public void passwordLoginOpensHomeShowingDoctorName() {
        Intent home = Flow.passwordLogin();
        // Only the prefix is checked, because the rest of the token is issued by the server.
        assertTrue(PrefsHelper.getInstance().preferences.getString("token", "").startsWith("Bearer "));

        HomeActivity page = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The page's texts serve as the failure message, so a failing run shows what Home did
        // display.
        assertTrue(TestDoctor.texts(page).toString(), Flow.await(() -> Flow.shows(page, "Li Wen")));
        // The fixture doctor is not expired after reset, so the expiry text must not appear.
        assertFalse(Flow.shows(page, "密码已过期"));
    }

    @Test
    public void loginWithoutAgreementTickIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Flow.launch()).setup().get();
        // Flow.loginForm is called with true in the password tests and with false for the SMS
        // form.
        View form = Flow.loginForm(login, true);
        Flow.type(form.findViewById(R.id.moblieInput), TestDoctor.MOBILE);
        Flow.type(form.findViewById(R.id.pwdInput), AppServer.testPassword());

        // The agreement box was never ticked, so the refusal must happen before any request. That
        // is why the toast is read at once, without waiting.
        TestDoctor.click(login.findViewById(R.id.loginBtn));

        assertEquals("请勾选同意相关协议", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PrefsHelper.getInstance().preferences.getString("token", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Flow.launch()).setup().get();
        View form = Flow.loginForm(login, true);
        Flow.type(form.findViewById(R.id.moblieInput), TestDoctor.MOBILE);
        // One extra character makes the password wrong while the mobile stays valid, so the error
        // must come from the password check.
        Flow.type(form.findViewById(R.id.pwdInput), AppServer.testPassword() + "x");
        // The box is ticked here so that the request reaches the server and the toast carries the
        // server's answer.
        TestDoctor.click(login.findViewById(R.id.agreementSelect));
        TestDoctor.click(login.findViewById(R.id.loginBtn));

        assertTrue(Flow.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PrefsHelper.getInstance().preferences.getString("token", ""));
    }

    @Test
    public void smsCodeLoginOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Flow.launch()).setup().get();
        // Switches the screen to the SMS form; the next lines find that form and expect it to be
        // visible.
        TestDoctor.click(login.findViewById(R.id.ll_phone_login));
        View form = Flow.loginForm(login, false);
        assertEquals(View.VISIBLE, form.getVisibility());
        Flow.type(form.findViewById(R.id.moblieInput), TestDoctor.MOBILE);

        TestDoctor.click(form.findViewById(R.id.codeSend));
        // The test waits because the code arrives through an asynchronous request.
        assertTrue(Flow.await(() -> AppServer.smsCode(TestDoctor.MOBILE, 3) != null));
        Flow.type(form.findViewById(R.id.codeInput), AppServer.lastSmsCode());
        TestDoctor.click(login.findViewById(R.id.agreementSelect));
        Flow.pause();
        TestDoctor.click(login.findViewById(R.id.loginBtn));

        assertTrue(Flow.await(login::isFinishing));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsHelper.getInstance().preferences.getString("token", "").startsWith("Bearer "));
        // The same lookup is made after login and must now return null, so a code cannot be used
        // twice.
        assertNull("code used up", AppServer.smsCode(TestDoctor.MOBILE, 3));
    }
}
