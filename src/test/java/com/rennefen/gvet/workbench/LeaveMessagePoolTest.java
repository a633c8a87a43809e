/*
 * Drives the workbench's leave-message pool end to end under Robolectric: after logging in, it
 * switches the workbench to the pool tab, waits for two messages and opens the first one's detail
 * page to submit an answer. It then checks the stored row for the answer text, a stats value of 2
 * and the doctor code, and waits for the page to finish. A second answer click on the unchanged
 * list must show a refusal toast and start no activity before the pool reloads to one message.
 */
package com.rennefen.gvet.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.fragment.LeaveMessagePoolFragment;
import com.rennefen.gvet.ui.page.fragment.WorkBenchFragment;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The leave-message pool of the workbench: open a pet owner's message, answer it once. */
@RunWith(RobolectricTestRunner.class)
public class LeaveMessagePoolTest {

    @Test
    public void aMessageFromThePoolIsAnsweredOnceAndASecondAnswerIsRefused() throws Exception {
        Doctor.logIn();
        HomeActivity home = Doctor.home().get();
        WorkBenchFragment bench = WorkBenchTest.workBench(home);
        LeaveMessagePoolFragment pool = WorkBenchTest.page(bench, LeaveMessagePoolFragment.class);
        TestDoctor.bound(bench.requireView(), "mboundView13").performClick();   // the pool tab
        RecyclerView rows = pool.requireView().findViewById(R.id.rv_view);
        // The adapter's backing list is kept, not copied, so the later waits see the reload that
        // shrinks it to one.
        List<LeaveMessageBean> shown = ((com.rennefen.gvet.ui.adapter.inquiry.LeaveMessagePoolAdapter) rows.getAdapter()).getData();
        TestDoctor.await("the pool of 2", () -> shown.size() == 2);
        // The id is read before any click so the same stored row can be looked up again later.
        int id = shown.get(0).getId();

        TestDoctor.clickInRow(rows, 0, R.id.txv_answer);
        Intent[] next = new Intent[1];
        // A one-element array is used because the lambda can only capture an effectively final
        // local, and the assignment inside the condition keeps the started intent.
        TestDoctor.await("the detail page", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(LeaveMessageDetailActivity.class.getName(), next[0].getComponent().getClassName());
        TestDoctor.row("leave_messages", "id", id).put("created_at", "2026-12-14 06:40"); // a time without seconds shows whole
        // Robolectric records started activities without launching them, so the detail page is
        // built from the captured intent.
        LeaveMessageDetailActivity detail = Robolectric.buildActivity(LeaveMessageDetailActivity.class, next[0]).setup().get();
        JSONObject message = TestDoctor.row("leave_messages", "id", id);
        TestDoctor.await("the question", () -> message.getString("question").equals(detail.viewModel.questionStr.getValue()));
        assertEquals("2026-12-14 06:40", detail.viewModel.questionTimeStr.getValue());
        ((EditText) detail.findViewById(R.id.et_edit)).setText("Have the kidney values checked.");
        detail.findViewById(R.id.txvCreate).performClick();
        // The waits read this same row object, so they see the answer arrive.
        TestDoctor.await("the answer on the server", () -> message.getIntValue("stats") == 2);
        assertEquals("Have the kidney values checked.", message.getString("answer"));
        assertEquals("D10001", message.getString("doctor_code"));
        TestDoctor.await("the page closes", detail::isFinishing);

        // the pool on screen still lists the message: answering it again is refused
        TestDoctor.clickInRow(rows, 0, R.id.txv_answer);
        TestDoctor.await("the refusal", () -> "该留言已被回复，请勿重复答复".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No started activity proves the refusal kept the detail page closed.
        assertNull(shadowOf(home).getNextStartedActivity());
        TestDoctor.await("the pool reloaded", () -> shown.size() == 1);
        assertNotNull(TestDoctor.row("leave_messages", "id", id).getString("answer_at"));
    }
}
