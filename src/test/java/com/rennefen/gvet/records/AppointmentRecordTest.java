/*
 * Tests the outpatient appointment records against the local server. The test marks seeded
 * appointment 1 with status 3, opens the records page, moves the outer pager to page 1 and the
 * inner pager to page 2, and idles after each switch. It then waits until the lists for statuses
 * 0, 3 and 2 hold two, one and one rows. Finally it checks the status labels and that the
 * consultation button starts ChatHistoryActivity with the order number. list polls until the
 * fragment for a status has its view.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.mine.AppointmentRecordBean;
import com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity;
import com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity;
import com.rennefen.gvet.ui.page.mine.fragment.AppointmentRecordFragment;
import com.rennefen.gvet.ui.page.mine.fragment.AppointmentRecordListFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Outpatient appointment records, the second page of the appointment records: by status, and on to the consultation. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRecordTest {

    @Test
    public void appointmentsAreListedByStatusAndOpenTheirConsultation() throws Exception {
        TestDoctor.freshLogIn();
        // Changed on the live store row before the page opens, so the first load sees it.
        TestDoctor.row("appointments", "appointment_id", 1).put("appointment_status", 3);   // the clinic confirmed it
        AppointmentRecordActivity page = TestDoctor.open(AppointmentRecordActivity.class);
        ((ViewPager) page.findViewById(R.id.commonViewPage)).setCurrentItem(1);
        // Idles after switching the outer pager to page 1.
        TestDoctor.idle();
        // Looks up the appointments tab fragment once its view exists.
        AppointmentRecordFragment tabs = Records.fragment(page.getSupportFragmentManager(), AppointmentRecordFragment.class, f -> f.getView() != null);
        ((ViewPager) tabs.requireView().findViewById(R.id.commonViewPage)).setCurrentItem(2);
        // Idles so the inner pager switch takes effect before the status lists are looked up.
        TestDoctor.idle();
        // The lists for statuses 0, 3 and 2 are read as the all, booked and cancelled lists.
        List<AppointmentRecordBean> all = rows(page, 0), booked = rows(page, 3), cancelled = rows(page, 2);
        // The adapters' lists fill as their requests return, so all three counts are awaited
        // together.
        TestDoctor.await("all 2, booked 1, cancelled 1", () -> all.size() == 2 && booked.size() == 1 && cancelled.size() == 1);
        assertEquals(1, booked.get(0).getAppointment_id());
        assertEquals(2, cancelled.get(0).getAppointment_id());
        RecyclerView allList = list(page, 0);
        // In the all list, row 0 shows the cancelled label and row 1 the confirmed one.
        assertEquals("已取消", Records.textInRow(allList, 0, R.id.materialCircleStroke));
        assertEquals("预约成功", Records.textInRow(allList, 1, R.id.materialCircleStroke));

        TestDoctor.clickInRow(allList, 1, R.id.buttonConsultationDetails);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 would fail the check if the orderSn extra were missing.
        assertEquals(202611200010L, next.getLongExtra("orderSn", 0));
    }

    private static RecyclerView list(AppointmentRecordActivity page, int status) throws InterruptedException {
        // A one-element array lets the lambda store the fragment it found, since a lambda cannot
        // assign a local variable.
        AppointmentRecordListFragment[] f = new AppointmentRecordListFragment[1];
        // Retries the lookup until a list fragment at this status position has a view, then
        // returns its recycler.
        TestDoctor.await("the list of status " + status, () -> (f[0] = Records.fragment(page.getSupportFragmentManager(),
                AppointmentRecordListFragment.class, x -> Records.position(x) == status && x.getView() != null)) != null);
        return f[0].requireView().findViewById(R.id.commonRecycler);
    }

    @SuppressWarnings("unchecked")
    private static List<AppointmentRecordBean> rows(AppointmentRecordActivity page, int status) throws InterruptedException {
        // The cast is unchecked, so the item type is trusted until an item is read.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<AppointmentRecordBean, ?>) list(page, status).getAdapter()).getData();
    }
}
