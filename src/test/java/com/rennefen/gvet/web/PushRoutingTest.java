/*
 * Simulates a doctor tapping a JPush notification. The extras are handed to PushMessageReceiver,
 * whose started intent is checked and delivered to the already running HomeActivity. The tests
 * then look at what Home did for each push type: screens it started, its tab state, a dialog, a
 * bus event or a toast. setUp starts the SDK, logs in, builds Home and drains the intents Home
 * started on its own, so later checks see only what a tap caused. tearDown stops listening on the
 * bus, lets pending answers settle and destroys Home.
 */
package com.rennefen.gvet.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.jpush.PushMessageReceiver;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.fragment.WorkBenchFragment;
import com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;
import com.rennefen.gvet.ui.page.mine.RefundReviewActivity;
import com.rennefen.gvet.ui.page.prescription.ContinuationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import com.rennefen.gvet.TestDoctor;
import cn.jpush.android.api.NotificationMessage;

/** A tapped push notification reopens Home, which opens the screen of the push's type. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    /**
     * One Home instance lives for the whole test, and every tap is delivered to it as a new
     * intent.
     */
    private ActivityController<HomeActivity> home;
    /**
     * Created after Home is set up, so it records only events posted from then on.
     */
    private Web.Events events;

    @Before
    public void setUp() throws Exception {
        TestDoctor.reset();
        App.getInstance().initSDK(); // as the splash screen does on every start after consent
        TestDoctor.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        TestDoctor.idle();
        // Drains the activities Home started during setup, so they can't be mistaken for ones a
        // tap opened.
        Web.started(home.get());
        events = new Web.Events();
    }

    @After
    public void tearDown() throws Exception {
        if (events != null) {
            events.close();
        }
        // answers still in flight would reach the next test (a stale 401 logs its doctor out)
        TestDoctor.settle();
        if (home != null) {
            // Runs Home through pause, stop and destroy, so it doesn't stay resumed into the next
            // test in the same JVM.
            home.pause().stop().destroy();
        }
    }

    /** The user taps a notification with these extras: JPush hands it to the receiver, which starts Home. */
    private void tap(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        // Calls the receiver directly, as JPush would when a notification is opened, and does it
        // on the test's application context.
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP|NEW_TASK, with no other bit set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        // CLEAR_TOP|NEW_TASK brings the running Home back with the new intent
        home.newIntent(intent);
        TestDoctor.idle();
    }

    @Test
    public void eachTypeOpensItsScreen() throws Exception {
        tap("{\"type\":1008}");
        // Web.startedOf drains every started intent, so each later check only sees what the next
        // tap started.
        assertNotNull("refund review", Web.startedOf(home.get(), RefundReviewActivity.class));
        Thread.sleep(1100); // the screen's 1 s guard against double starts
        tap("{\"type\":1011}");
        assertNotNull("continuation", Web.startedOf(home.get(), ContinuationActivity.class));
        Thread.sleep(1100);
        tap("{\"type\":1012}");
        assertNotNull("appointment record", Web.startedOf(home.get(), AppointmentRecordActivity.class));
        Thread.sleep(1100);
        tap("{\"type\":1015,\"id\":7}");
        Intent detail = Web.startedOf(home.get(), LeaveMessageDetailActivity.class);
        assertNotNull("leave message detail", detail);
        // For type 1015 the push's id is passed on as an int extra. Here 7 comes through, and 0
        // would mean it is missing.
        assertEquals(7, detail.getIntExtra("id", 0));
    }

    @Test
    public void homePushBringsBackTheWorkbench() {
        // Leaves the workbench tab first, so the check below shows the push brought it back and
        // didn't just find it already selected.
        home.get().goToTab(1);
        TestDoctor.idle();
        tap("{\"type\":1014}");
        assertTrue(((RadioButton) home.get().findViewById(R.id.main_rb_home)).isChecked());
        for (Fragment tab : home.get().getSupportFragmentManager().getFragments()) {
            // Among Home's fragments only WorkBenchFragment may be visible, and every other tab
            // must be hidden. The message names the fragment that breaks this.
            assertEquals(tab.getClass().getSimpleName(), !(tab instanceof WorkBenchFragment), tab.isHidden());
        }
    }

    @Test
    public void serviceClosedElsewhereShowsTheNotice() {
        tap("{\"type\":1010}");
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        // The type 1010 push shows a dialog whose content is the fixed notice text.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("你已在其他端操作了服务关闭，如需继续接诊，可在首页重新开启服务", content.getText().toString());
    }

    @Test
    public void chatListPushRefreshesTheChatList() throws Exception {
        tap("{\"type\":1013}");
        // The refresh reaches the bus asynchronously, so the test polls the recorded events and
        // doesn't assert at once.
        TestDoctor.await("the refresh event", () -> events.posted.contains("RESH_CHAT_LIST"));
    }

    @Test
    public void orderPushForAMissingOrderSaysSo() throws Exception {
        tap("{\"type\":1007,\"order_sn\":\"999999999\"}");
        // The order lookup goes through the server, and the test waits for its "order does not
        // exist" toast.
        TestDoctor.await("the order answer", () -> "该订单不存在!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedOutPushOpensNothing() {
        // Removing the stored token and committing it synchronously leaves the app logged out
        // before the tap.
        PrefsHelper.getInstance().preferences.edit().remove("token").commit();
        tap("{\"type\":1008}");
        // With no token the same 1008 push that opens refund review when logged in opens nothing.
        assertNull(Web.startedOf(home.get(), RefundReviewActivity.class));
    }
}
