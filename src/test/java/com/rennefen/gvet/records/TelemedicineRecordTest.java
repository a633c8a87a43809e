/*
 * Works the appointment records page, whose first page holds telemedicine record lists in a tabbed
 * pager. Each tab's list fragment carries its status as its position argument. The first test
 * books record 101 and cancels it through a confirm view, checking the server row, the operate
 * record added, the refreshed row and the 已取消 tab. The second evaluates finished record 102 in a
 * dialog, where a missing description is refused before five questions and the top score are
 * picked. The third opens 102's detail with a report holding one picture and one file.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.mine.TelemedicineRecordBean;
import com.rennefen.gvet.ui.adapter.inquiry.TelemedicineRecordListAdapter;
import com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity;
import com.rennefen.gvet.ui.page.mine.TelemedicineRecordDetailActivity;
import com.rennefen.gvet.ui.page.mine.fragment.TelemedicineRecordFragment;
import com.rennefen.gvet.ui.page.mine.fragment.TelemedicineRecordListFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Telemedicine records, the first page of the appointment records: cancel a booked one, evaluate a finished one, open the detail. */
@RunWith(RobolectricTestRunner.class)
public class TelemedicineRecordTest {

    @Test
    public void aBookedAppointmentIsCancelledAndThenListedUnderCancelled() throws Exception {
        TestDoctor.freshLogIn();
        JSONObject booked = TestDoctor.row("telemedicine", "appointment_id", 101);
        booked.put("appointment_status", 3);          // the expert took it: booked, still cancellable
        booked.put("appointment_child_status", 0);
        AppointmentRecordActivity page = TestDoctor.open(AppointmentRecordActivity.class);
        // Status 0 is the list of all records.
        RecyclerView all = list(page, 0);
        List<TelemedicineRecordBean> rows = ((TelemedicineRecordListAdapter) all.getAdapter()).getData();
        TestDoctor.await("the two records", () -> rows.size() == 2);
        assertEquals(101, rows.get(0).getAppointment_id());
        assertEquals("预约成功", Records.textInRow(all, 0, R.id.txv_answer_status));
        assertEquals("取消预约", Records.textInRow(all, 0, R.id.txv_cancel));

        TestDoctor.clickInRow(all, 0, R.id.txv_cancel);
        // The lookup starts from the decor view, so it searches the whole window where the
        // confirm's txv_ok sits.
        TestDoctor.click(page.getWindow().getDecorView().findViewById(R.id.txv_ok));
        TestDoctor.await("the cancel on the server", () -> booked.getIntValue("appointment_status") == 2);
        TestDoctor.awaitToast("取消成功");
        // Row 0 is still 101, now at status 2, after the list refetches.
        TestDoctor.await("the list reloaded", () -> rows.size() == 2 && rows.get(0).getAppointment_status() == 2);
        assertEquals("已取消", Records.textInRow(all, 0, R.id.txv_answer_status));
        // The cancel button is hidden once the record is cancelled, so textInRow gives null.
        assertNull(Records.textInRow(all, 0, R.id.txv_cancel));
        // The cancel appends an operate record with this remark, and it sits at index 1 of the
        // record's list.
        assertEquals("取消预约", booked.getJSONArray("operate_records").getJSONObject(1).getString("remark"));

        // the 已取消 tab (its list asks for status 2) now holds it alone
        TelemedicineRecordFragment tabs = Records.fragment(page.getSupportFragmentManager(), TelemedicineRecordFragment.class, f -> true);
        ((ViewPager) tabs.requireView().findViewById(R.id.commonViewPage)).setCurrentItem(3);
        // Pager page 3 is the 已取消 tab, but its list fragment's position argument is 2, and that is
        // what list(page, 2) matches.
        TestDoctor.idle();
        List<TelemedicineRecordBean> cancelled = ((TelemedicineRecordListAdapter) list(page, 2).getAdapter()).getData();
        TestDoctor.await("the cancelled tab", () -> cancelled.size() == 1);
        assertEquals(101, cancelled.get(0).getAppointment_id());
    }

    @Test
    public void aFinishedAppointmentIsEvaluatedOnce() throws Exception {
        TestDoctor.freshLogIn();
        AppointmentRecordActivity page = TestDoctor.open(AppointmentRecordActivity.class);
        RecyclerView all = list(page, 0);
        List<TelemedicineRecordBean> rows = ((TelemedicineRecordListAdapter) all.getAdapter()).getData();
        TestDoctor.await("the two records", () -> rows.size() == 2);
        // Record 102 is the second row.
        assertEquals(102, rows.get(1).getAppointment_id());
        // On this finished record the txv_cancel slot carries 评价 instead of a cancel label.
        assertEquals("评价", Records.textInRow(all, 1, R.id.txv_cancel));

        TestDoctor.clickInRow(all, 1, R.id.txv_cancel);
        // The evaluation form is found from the window's decor view. Its other views are looked up
        // with near, starting from this field.
        View question = page.getWindow().getDecorView().findViewById(R.id.et_question);
        // Searching from the description field's own dialog keeps any other txv_ok in the window
        // from being picked.
        View ok = near(question, R.id.txv_ok);
        // Submitting while the description is empty checks that it is required.
        TestDoctor.click(ok);
        TestDoctor.awaitToast("请填写详细描述！");
        ((EditText) question).setText("The call started ten minutes late.");
        // Each id is a question's answer list. Tapping position 0 answers it, and for
        // before_advise the server stores that answer as 1.
        int[] questions = {R.id.ssv_before_advise, R.id.ssv_expert_on_time, R.id.ssv_attitude, R.id.ssv_utility_advise, R.id.ssv_satisfy};
        for (int id : questions) {
            Records.tapRow(near(question, id), 0);
        }
        RecyclerView score = near(question, R.id.ssv_score);
        // The last score item is tapped, so the stored score equals the item count; five items
        // would store 5.
        Records.tapRow(score, score.getAdapter().getItemCount() - 1);
        TestDoctor.click(ok);

        JSONObject finished = TestDoctor.row("telemedicine", "appointment_id", 102);
        TestDoctor.await("the evaluation on the server", () -> finished.getJSONObject("evaluation") != null);
        assertEquals("The call started ten minutes late.", finished.getJSONObject("evaluation").getString("appoint_time_question"));
        assertEquals(score.getAdapter().getItemCount(), finished.getJSONObject("evaluation").getIntValue("score"));
        assertEquals(1, finished.getJSONObject("evaluation").getIntValue("before_advise"));
        TestDoctor.awaitToast("感谢你本次服务的评价！！！");
        // After the reload evaluable is 0, and the evaluate button is gone from the row.
        TestDoctor.await("the list reloaded", () -> rows.size() == 2 && rows.get(1).getOperaters().getEvaluable() == 0);
        assertNull("no second evaluation", Records.textInRow(all, 1, R.id.txv_cancel));
    }

    @Test
    public void theDetailShowsTheRecordWithItsReportPicturesAndFiles() throws Exception {
        TestDoctor.freshLogIn();
        // The report is one png and one pdf stored as a JSON string. The detail splits them into
        // the picture list and the file list, one item each.
        TestDoctor.row("telemedicine", "appointment_id", 102).put("inspection_report",
                "[{\"name\":\"xray\",\"type\":\"png\",\"url\":\"files/xray.png\"},{\"name\":\"blood\",\"type\":\"pdf\",\"url\":\"files/blood.pdf\"}]");
        AppointmentRecordActivity page = TestDoctor.open(AppointmentRecordActivity.class);
        RecyclerView all = list(page, 0);
        List<TelemedicineRecordBean> rows = ((TelemedicineRecordListAdapter) all.getAdapter()).getData();
        TestDoctor.await("the two records", () -> rows.size() == 2);
        TestDoctor.clickInRow(all, 1, R.id.txv_detail);
        TelemedicineRecordDetailActivity detail = Records.follow(page, TelemedicineRecordDetailActivity.class);
        // mTelemedicineRecordDetailBean is set once the detail has loaded, so the views checked
        // below are filled.
        TestDoctor.await("the detail", () -> detail.mTelemedicineRecordDetailBean != null);
        assertEquals("预约成功", text(detail, R.id.txv_status));
        assertEquals("C102", text(detail, R.id.txv_conference_num));
        assertEquals("Doudou/母/dog/Poodle/5", text(detail, R.id.txv_pet_info));
        assertEquals("Rest for two weeks", text(detail, R.id.txv_solution));
        assertEquals(Boolean.TRUE, detail.viewModel.isCopyState.getValue());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_file)).getAdapter().getItemCount());
    }

    private static String text(android.app.Activity a, int id) {
        // The view must be present and must be a TextView.
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(AppointmentRecordActivity page, int status) throws InterruptedException {
        TelemedicineRecordListFragment[] f = new TelemedicineRecordListFragment[1];
        // Polls until a list fragment whose position argument equals status has a view. The array
        // carries the match out of the lambda.
        TestDoctor.await("the list of status " + status, () -> (f[0] = Records.fragment(page.getSupportFragmentManager(),
                TelemedicineRecordListFragment.class, x -> Records.position(x) == status && x.getView() != null)) != null);
        return f[0].requireView().findViewById(R.id.commonRecycler);
    }

    /** The view with this id in the same dialog as the given one. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V near(View v, int id) {
        // Walks from the view up through its parents and searches each one's subtree, so the
        // nearest enclosing container that holds the id wins. The walk stops when a parent is not
        // a View, such as the view root.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            View found = p.findViewById(id);
            if (found != null) {
                return (V) found;
            }
        }
        // The id is named by its resource entry so the failure message is readable.
        throw new AssertionError("no view " + v.getResources().getResourceEntryName(id) + " in the dialog of " + v);
    }
}
