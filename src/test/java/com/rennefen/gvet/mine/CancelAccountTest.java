/*
 * Checks account cancellation from the settings pages against the AppServer store. Each test logs
 * in fresh, opens CancelAccountActivity or LogoutActivity, and presses the bound views.
 * askToCancel presses cancel and then ok in the warning dialog, which triggers the server's check
 * of unfinished tasks. finishAllTasks rewrites the seed rows first so the check finds none. The
 * results are read from the toast, view visibility, the store's doctor row and the next started
 * activity.
 */
package com.rennefen.gvet.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.mine.CancelAccountActivity;
import com.rennefen.gvet.ui.page.setting.LogoutActivity;
import com.rennefen.gvet.utils.AppUtils;

import app.util.PrefsHelper;
import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cancel the account: refused while tasks are pending, done once none are left. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    /** The cancel button, then ok in the warning dialog (the check of unfinished tasks). */
    private static void askToCancel(CancelAccountActivity page) throws Exception {
        // The cancel button is reached through its generated binding field, not an id.
        TestDoctor.click(TestDoctor.bound(page, "mboundView3"));
        TestDoctor.click(Mine.latestDialog().findViewById(R.id.txv_ok));
    }

    /**
     * Moves each row of the table whose field equals pending to done; rows with other values stay
     * as they are.
     */
    private static void finishAll(String table, String field, int pending, int done) {
        for (Object o : AppServer.store().getJSONArray(table)) {
            if (((JSONObject) o).getIntValue(field) == pending) {
                ((JSONObject) o).put(field, done);
            }
        }
    }

    /** No consultation, refund or prescription left to finish. */
    private static void finishAllTasks() {
        // Each call turns every row at the pending value into the done value, e.g. consults at
        // status 3 become 5.
        finishAll("consults", "consult_status", 3, 5);
        finishAll("refunds", "refund_status", 1, 2);
        finishAll("prescriptions", "prescription_status", 2, 3);
    }

    @Test
    public void pendingTasksBlockTheCancellation() throws Exception {
        TestDoctor.freshLogIn();
        CancelAccountActivity page = TestDoctor.open(CancelAccountActivity.class);
        askToCancel(page);
        TestDoctor.await("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您还有未完成的任务"));
        String text = ShadowToast.getTextOfLatestToast();
        // The toast lists one open item of each kind, the seed's counts.
        assertTrue(text, text.contains("未结束的问诊 1") && text.contains("待审核的退款 1") && text.contains("待审核的处方 1"));
        // The commit button stays hidden after the refusal.
        assertEquals(View.GONE, TestDoctor.bound(page, "mboundView4").getVisibility());
        // The doctor row is not marked cancelled on the server.
        assertEquals(0, AppServer.store().getJSONObject("doctor").getIntValue("cancelled"));
        // No next activity is started, so the app stays on this page.
        assertNull(Mine.next(page));
    }

    @Test
    public void withNoTasksLeftTheAccountIsCancelled() throws Exception {
        TestDoctor.freshLogIn();
        finishAllTasks();
        CancelAccountActivity page = TestDoctor.open(CancelAccountActivity.class);
        askToCancel(page);
        View commit = TestDoctor.bound(page, "mboundView4");
        TestDoctor.await("the notice and its button", () -> commit.getVisibility() == View.VISIBLE);
        // Once the notice shows, the cancel button is hidden, so only the commit button can act.
        assertEquals(View.GONE, TestDoctor.bound(page, "mboundView3").getVisibility());
        TestDoctor.click(commit);
        TestDoctor.await("the screen to close", page::isFinishing);
        // After the screen closes, the doctor row is marked cancelled on the server.
        assertEquals(1, AppServer.store().getJSONObject("doctor").getIntValue("cancelled"));
        Intent login = Mine.next(page);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The stored token is emptied, not removed, so the read returns "" rather than the null
        // default.
        assertEquals("", PrefsHelper.getInstance().preferences.getString("token", null));
        // A login with the same hashed password is now refused, so the server dropped the account
        // rather than only logging it out.
        assertEquals("账号不存在", TestDoctor.call("POST", "doctor-api/doctor/login", "{\"doctor_alias\":\"" + TestDoctor.MOBILE
                + "\",\"doctor_pwd\":\"" + AppUtils.hashPassword(AppServer.testPassword()) + "\"}").getString("message"));
    }

    @Test
    public void aReasonSubmittedInTheCancellationStepsCancelsTheAccount() throws Exception {
        TestDoctor.freshLogIn();
        finishAllTasks();
        LogoutActivity steps = TestDoctor.open(LogoutActivity.class);
        // Jumps straight to the reason step, skipping the earlier steps.
        steps.nav.navigate(R.id.feekback_fragment_submit);
        TestDoctor.idle();
        // The reasons view is the nav host's current fragment; it is reached through the host's
        // child fragment manager.
        View reasons = steps.getSupportFragmentManager().findFragmentById(R.id.logout_nav_host).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        TestDoctor.click(TestDoctor.bound(reasons, "mboundView1")); // the first reason
        TestDoctor.click(TestDoctor.bound(reasons, "mboundView9")); // submit
        // The flow advances to the result step only after the server answers the submission.
        TestDoctor.await("the result step", () -> steps.nav.getCurrentDestination().getId() == R.id.feekback_fragment_result);
        assertEquals(1, AppServer.store().getJSONObject("doctor").getIntValue("cancelled"));
    }
}
