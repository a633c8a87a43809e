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
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.fragment.LeaveMessagePoolFragment;
import com.rennefen.gvet.ui.page.fragment.WorkBenchFragment;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;

import java.util.List;

import server.AppServer;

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
        Doctor.bound(bench.requireView(), "mboundView13").performClick();   // the pool tab
        RecyclerView rows = pool.requireView().findViewById(R.id.rv_view);
        List<LeaveMessageBean> shown = ((com.rennefen.gvet.ui.adapter.inquiry.LeaveMessagePoolAdapter) rows.getAdapter()).getData();
        Doctor.await("the pool of 2", () -> shown.size() == 2);
        int id = shown.get(0).getId();

        Doctor.clickInRow(rows, 0, R.id.txv_answer);
        Intent[] next = new Intent[1];
        Doctor.await("the detail page", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(LeaveMessageDetailActivity.class.getName(), next[0].getComponent().getClassName());
        LeaveMessageDetailActivity detail = Robolectric.buildActivity(LeaveMessageDetailActivity.class, next[0]).setup().get();
        JSONObject message = leaveMessage(id);
        Doctor.await("the question", () -> message.getString("question").equals(detail.viewModel.questionStr.getValue()));
        ((EditText) detail.findViewById(R.id.et_edit)).setText("Have the kidney values checked.");
        detail.findViewById(R.id.txvCreate).performClick();
        Doctor.await("the answer on the server", () -> message.getIntValue("stats") == 2);
        assertEquals("Have the kidney values checked.", message.getString("answer"));
        assertEquals("D10001", message.getString("doctor_code"));
        Doctor.await("the page closes", detail::isFinishing);

        // the pool on screen still lists the message: answering it again is refused
        Doctor.clickInRow(rows, 0, R.id.txv_answer);
        Doctor.await("the refusal", () -> "该留言已被回复，请勿重复答复".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(home).getNextStartedActivity());
        Doctor.await("the pool reloaded", () -> shown.size() == 1);
        assertNotNull(leaveMessage(id).getString("answer_at"));
    }

    private static JSONObject leaveMessage(int id) {
        for (Object o : AppServer.store().getJSONArray("leave_messages")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no leave message " + id);
    }
}
