/*
 * Opens MessageActivity from the workbench's message icon and checks the list against the server:
 * three messages, two of them unread and marked with a red dot. Pressing "all read" must clear the
 * view model's showClearMsg flag and bring the server's unread count from 2 to 0. It must also set
 * isRead to 1 on every row and hide every dot. dots() reads each row's redView visibility in
 * adapter order, so the dot pattern can be compared as a list.
 */
package com.rennefen.gvet.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.adapter.MessageAdapter;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** System messages, opened from the workbench's message icon. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageTest {

    @Test
    public void messagesAreListedAndMarkAllReadLeavesNoUnreadOnTheServer() throws Exception {
        Doctor.logIn();
        HomeActivity home = Doctor.home().get();
        // mboundView1 is the message icon; Robolectric only records the start it causes, so the
        // page is built from that intent below.
        TestDoctor.bound(WorkBenchTest.workBench(home).requireView(), "mboundView1").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class, next).setup().get();
        MessageAdapter adapter = (MessageAdapter) ((RecyclerView) page.findViewById(R.id.msgListView)).getAdapter();
        // The first message is expected to be the November brokerage notice.
        TestDoctor.await("the 3 messages", () -> adapter.getData().size() == 3);
        assertEquals("Your brokerage for November has been settled.", adapter.getData().get(0).getContent());
        // With two unread messages, the view model shows the clear option.
        assertTrue(page.viewModel.showClearMsg.getValue());
        // The server gives its unread count as a string in data, here "2".
        assertEquals("2", TestDoctor.call("GET", "doctor-api/system/message-unread", null).getString("data"));
        RecyclerView list = page.findViewById(R.id.msgListView);
        // the red dot marks the two unread rows only, not the oldest (read) one
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), dots(list));

        // The "all read" view sits in the activity's layout root, the first child of
        // android.R.id.content, and is found by its generated binding name.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        TestDoctor.bound(root, "mboundView2").performClick();   // "all read"
        TestDoctor.await("no red dots left", () -> !page.viewModel.showClearMsg.getValue());
        assertEquals("0", TestDoctor.call("GET", "doctor-api/system/message-unread", null).getString("data"));
        // Every message the adapter holds must now have isRead 1.
        assertFalse(adapter.getData().stream().anyMatch(m -> m.getIsRead() != 1));
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE), dots(list));
    }

    /**
     * Returns one visibility per message in adapter order, e.g. 3 messages give 3 values; rowView
     * has to yield a row view for every index.
     */
    private static List<Integer> dots(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < ((MessageAdapter) list.getAdapter()).getData().size(); i++) {
            out.add(TestDoctor.rowView(list, i).findViewById(R.id.redView).getVisibility());
        }
        return out;
    }
}
