/*
 * Simulates tapping JPush notifications while Home is running. PushMessageReceiver gets a
 * NotificationMessage whose extras carry a type and an order number. The page the receiver starts
 * is delivered to the running Home as a new intent, and Home must then start ChatInquiryActivity
 * with that order. The session begins with no IM account for the doctor, and both pushes are
 * checked in that same session, one after the other.
 */
package com.rennefen.gvet.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCloud;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.hx.section.chat.activity.ChatInquiryActivity;
import com.rennefen.gvet.jpush.PushMessageReceiver;
import com.rennefen.gvet.ui.page.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An order push opens the inquiry's chat, also in the session whose Home makes the doctor's IM account. */
@RunWith(RobolectricTestRunner.class)
public class OrderPushTest {

    @Test
    public void orderPushesOpenTheirChatInTheSessionThatMakesTheImAccount() throws Exception {
        TestDoctor.reset();
        EMCloud.reset(); // no IM account for the doctor yet: Home's start has it made on the server
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, Flow.passwordLogin()).setup();
        // The test waits until Home's start has created the account and logged in as awen_D10001
        // before any push is sent.
        TestDoctor.await("the doctor's IM login", () -> "awen_D10001".equals(EMClient.getInstance().getCurrentUser()));
        TestDoctor.settle();
        // Clears the pages Home started while starting up, so the next started page read belongs
        // to a push.
        shadowOf(home.get()).clearNextStartedActivities();
        // two of the doctor's inquiries, each with its group of owner and doctor
        EMCloud.createGroup("G1010", "M005", "{}", "M005", "awen_D10001");
        // The second group uses another group id and owner, so each push has to reach its own
        // inquiry.
        EMCloud.createGroup("G0990", "M004", "{}", "M004", "awen_D10001");

        assertPushOpensChat(home, 1007, 202612100020L);
        Flow.pause();
        // A second push in the same session shows that a later push is still routed once the first
        // chat has been opened.
        assertPushOpensChat(home, 1009, 202611200010L);
    }

    /** The user taps the push: JPush's receiver starts Home, which is running and gets the new intent. */
    private static void assertPushOpensChat(ActivityController<HomeActivity> home, int type, long orderSn) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        // The JSON is built by hand with order_sn as a string. For 1007 and 202612100020 it reads
        // {"type":1007,"order_sn":"202612100020"}.
        message.notificationExtras = "{\"type\":" + type + ",\"order_sn\":\"" + orderSn + "\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        // The receiver starts its page from the application. Passing that intent to newIntent
        // delivers it to the Home that is already running.
        home.newIntent(shadowOf(app).getNextStartedActivity());
        Intent[] chat = new Intent[1];
        // The one-element array carries the started intent out of the lambda, which can only
        // capture effectively final locals.
        TestDoctor.await("a page started for the push " + type, () -> (chat[0] = shadowOf(home.get()).getNextStartedActivity()) != null);
        assertEquals(ChatInquiryActivity.class.getName(), chat[0].getComponent().getClassName());
        // The order is expected back as a long extra. The default of 0 matches none of the order
        // numbers used here.
        assertEquals(orderSn, chat[0].getLongExtra("orderSnLong", 0));
    }
}
