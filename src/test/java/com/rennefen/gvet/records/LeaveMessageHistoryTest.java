/*
 * Opens the leave-message list, whose ViewPager holds one list fragment per status: position 0 for
 * all, 1 for pending, 2 for answered. The test reads each tab's adapter data. Message 1 is
 * assigned to the logged-in doctor so that it is listed as pending. It is answered through the
 * detail page: while stats is 2 the server refuses the answer and the page stays open; with stats
 * 1 the answer is accepted, stats becomes 2 and all three tabs reload. The helpers find each tab's
 * fragment by its position argument once its view exists.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;
import com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity;
import com.rennefen.gvet.ui.page.mine.fragment.LeaveMessageListFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My leave messages: the doctor's messages by status; answering a pending one moves it to 已回复. */
@RunWith(RobolectricTestRunner.class)
public class LeaveMessageHistoryTest {

    @Test
    public void messagesAreListedByStatusAndAnAnsweredOneMovesTab() throws Exception {
        TestDoctor.freshLogIn();
        JSONObject taken = TestDoctor.row("leave_messages", "id", 1);
        taken.put("doctor_code", "D10001");                     // taken from the pool, not answered yet
        LeaveMessageListActivity page = TestDoctor.open(LeaveMessageListActivity.class);
        ((ViewPager) page.findViewById(R.id.commonViewPage)).setCurrentItem(2);
        TestDoctor.idle();
        List<LeaveMessageBean> all = rows(page, 0), pending = rows(page, 1), answered = rows(page, 2);
        // All three tabs must have loaded before their contents are checked.
        TestDoctor.await("all 2, pending 1, answered 1", () -> all.size() == 2 && pending.size() == 1 && answered.size() == 1);
        assertEquals(1, pending.get(0).getId());
        assertEquals(3, answered.get(0).getId());
        RecyclerView pendingList = list(page, 1);
        assertEquals("待回复", Records.textInRow(pendingList, 0, R.id.txv_answer_status));

        TestDoctor.clickInRow(pendingList, 0, R.id.txv_answer);
        LeaveMessageDetailActivity detail = Records.follow(page, LeaveMessageDetailActivity.class);
        TestDoctor.await("the question", () -> taken.getString("question").equals(detail.viewModel.questionStr.getValue()));
        ((EditText) detail.findViewById(R.id.et_edit)).setText("Drinking a lot can mean kidney trouble; please have blood work done.");
        taken.put("stats", 2);                                  // refused by the server: the answer stays to resubmit
        TestDoctor.click(detail.findViewById(R.id.txvCreate));
        // This refusal toast comes from the message already being at stats 2.
        TestDoctor.awaitToast("该留言已回复");
        assertFalse(detail.isFinishing());
        // Back to 1, so the second submit is accepted and the server then sets stats to 2.
        taken.put("stats", 1);
        TestDoctor.click(detail.findViewById(R.id.txvCreate));
        TestDoctor.await("the answer on the server", () -> taken.getIntValue("stats") == 2);
        // pending, answered and all are the tabs' own data lists, refilled in place. Waiting on
        // them confirms each tab refetched.
        TestDoctor.await("the tabs reloaded", () -> pending.isEmpty() && answered.size() == 2 && all.get(0).getStats() == 2);
    }

    private static LeaveMessageListFragment fragment(LeaveMessageListActivity page, int status) throws InterruptedException {
        // The one-element array lets the lambda hand out the fragment it matched.
        LeaveMessageListFragment[] f = new LeaveMessageListFragment[1];
        // The tab is matched by its position argument, and it must already have a view because
        // list() reads the recycler from it.
        TestDoctor.await("the list of status " + status, () -> (f[0] = Records.fragment(page.getSupportFragmentManager(),
                LeaveMessageListFragment.class, x -> Records.position(x) == status && x.getView() != null)) != null);
        return f[0];
    }

    private static RecyclerView list(LeaveMessageListActivity page, int status) throws InterruptedException {
        return fragment(page, status).requireView().findViewById(R.id.commonRecycler);
    }

    @SuppressWarnings("unchecked")
    private static List<LeaveMessageBean> rows(LeaveMessageListActivity page, int status) throws InterruptedException {
        // Every tab shares the base adapter type. getData is the list the tab refills, so callers
        // can keep polling it.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<LeaveMessageBean, ?>) list(page, status).getAdapter()).getData();
    }
}
