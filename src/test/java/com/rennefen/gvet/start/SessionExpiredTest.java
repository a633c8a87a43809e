/*
 * Starts the app with a stored token that the server does not accept and a stored mobile.
 * Flow.launch is expected to route to Home. The server's 401 must make Home show a dialog, and its
 * OK button must finish Home and open LoginActivity with the mobile as an extra. That mobile must
 * then appear in the login form's mobile field.
 */
package com.rennefen.gvet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** A token the server no longer knows: its 401 sends the doctor back to the login screen with the mobile filled in. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {

    @Before
    public void setUp() {
        TestDoctor.reset();
    }

    @Test
    public void unauthorizedAnswerOpensLoginWithMobile() {
        // Both values go into preferences before launch, so the start decision and the later login
        // screen both see them.
        PrefsHelper.getInstance().put("token", "Bearer no-longer-valid");
        PrefsHelper.getInstance().put("mobile", TestDoctor.MOBILE);
        Intent start = Flow.launch();
        assertEquals(HomeActivity.class.getName(), start.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();

        assertTrue(Flow.await(() -> Flow.shows(home, "登录已失效,请重新登录")));
        TestDoctor.click(home.getWindow().getDecorView().findViewById(R.id.ok_click_btn));

        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestDoctor.MOBILE, next.getStringExtra("mobile"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Reading the field back checks that LoginActivity fills the form from the extra, not only
        // that the extra was sent.
        assertEquals(TestDoctor.MOBILE, ((android.widget.EditText) Flow.loginForm(login, true).findViewById(R.id.moblieInput)).getText().toString());
    }
}
