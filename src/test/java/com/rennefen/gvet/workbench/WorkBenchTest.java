/*
 * Tests the workbench tab of HomeActivity against the test server's store: the video and text
 * service switches, grabbing an inquiry from the grab list, and the list of ongoing inquiries.
 * workBench() finds the workbench fragment among HomeActivity's fragments, and page() finds a
 * fragment among the workbench's own child fragments; LeaveMessagePoolTest and SystemMessageTest
 * reuse both. Server state comes from AppServer.store() and TestDoctor.row, whose objects the
 * tests poll while the UI acts. The grab test holds the AppServer class monitor to keep the
 * server's answers back while it taps a stale row.
 */
package com.rennefen.gvet.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.repository.GrabListBean;
import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;
import com.rennefen.gvet.ui.adapter.inquiry.GrabListAdapter;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.fragment.GrabListFragment;
import com.rennefen.gvet.ui.page.fragment.WorkBenchFragment;

import app.session2.DoctorSession;
import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The workbench (first tab of HomeActivity): service switches, the grab list, the ongoing inquiries. */
@RunWith(RobolectricTestRunner.class)
public class WorkBenchTest {

    /**
     * Returns the first WorkBenchFragment found, or fails the test with an AssertionError when
     * HomeActivity holds none.
     */
    static WorkBenchFragment workBench(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkBenchFragment) {
                return (WorkBenchFragment) f;
            }
        }
        throw new AssertionError("no WorkBenchFragment in HomeActivity");
    }

    /**
     * Looks only among the workbench's child fragments and returns the first instance of type; a
     * missing page fails the test.
     */
    static <T extends Fragment> T page(WorkBenchFragment bench, Class<T> type) {
        for (Fragment f : bench.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the workbench");
    }

    @Test
    public void serviceSwitchesTurnTheDoctorsServicesOnAndOffOnTheServer() throws Exception {
        Doctor.logIn();
        WorkBenchFragment bench = workBench(Doctor.home().get());
        // The switches act on the doctor loaded from the server, so the test first waits for
        // DoctorSession to hold the seeded name.
        TestDoctor.await("the doctor's info", () -> "Li Wen".equals(DoctorSession.getInstance().getDoctor().getDoctor_name()));
        // doctor is the store's live object, so the awaits below see the server change it.
        JSONObject doctor = AppServer.store().getJSONObject("doctor");

        bench.requireView().findViewById(R.id.swich_video).performClick();
        TestDoctor.await("video service on", () -> doctor.getIntValue("open_video") == 1);
        TestDoctor.awaitToast("服务已开启");                                   // the server's words, shown as they come
        bench.requireView().findViewById(R.id.swich_txtimg).performClick();
        TestDoctor.await("text service off", () -> doctor.getIntValue("open_image_text") == 0);
        TestDoctor.awaitToast("服务已关闭");
        // Turning the text service off must leave the video service on (1).
        assertEquals(1, doctor.getIntValue("open_video"));
    }

    @Test
    public void grabbingTakesTheInquiryAndASecondGrabIsRefused() throws Exception {
        Doctor.logIn();
        WorkBenchFragment bench = workBench(Doctor.home().get());
        GrabListFragment grab = page(bench, GrabListFragment.class);
        ViewPager pages = bench.requireView().findViewById(R.id.vp_list);
        TestDoctor.bound(bench.requireView(), "mboundView10").performClick();   // the grab-list tab
        RecyclerView rows = grab.requireView().findViewById(R.id.rv_view);
        GrabListAdapter adapter = (GrabListAdapter) rows.getAdapter();
        TestDoctor.await("the pool of 3", () -> adapter.getData().size() == 3);
        // Clicking the grab-list tab moves the view pager to page 1; after a grab it is expected
        // back on page 0, the ongoing inquiries.
        assertEquals(1, pages.getCurrentItem());
        // order_sn is a primitive long, so rows are compared with != further down.
        long orderSn = adapter.getData().get(0).getOrder_sn();
        // consult is the server's row for that order, polled for the grab's effect.
        JSONObject consult = TestDoctor.row("consults", "order_sn", orderSn);

        // no idle after this tap: the grab's answer (and the list reload it starts) waits for the held server below
        TestDoctor.rowView(rows, 0).findViewById(R.id.grab_order_btn).performClick();
        // Polls with plain sleeps rather than TestDoctor.await, in keeping with the no-idle rule
        // above, for at most 200 × 50 ms = 10 s; only the server row is watched.
        for (int i = 0; i < 200 && !"D10001".equals(consult.getString("doctor_code")); i++) {
            Thread.sleep(50);
        }
        assertEquals("D10001", consult.getString("doctor_code"));
        // The test expects consult_status 3 once the order is grabbed.
        assertEquals(3, consult.getIntValue("consult_status"));
        // hold the server's next answers, so the row stays on screen while the doctor taps it again
        synchronized (AppServer.class) {
            TestDoctor.await("the jump to the ongoing inquiries", () -> pages.getCurrentItem() == 0);
            TestDoctor.bound(bench.requireView(), "mboundView10").performClick();
            // The first row is still the grabbed order, because the list reload has not been
            // answered yet.
            assertEquals(orderSn, adapter.getData().get(0).getOrder_sn());
            // This second grab goes out on a row already taken, while the server is held, and is
            // answered only after the block ends.
            TestDoctor.clickInRow(rows, 0, R.id.grab_order_btn);
        }
        TestDoctor.await("the refusal", () -> "该订单已被接诊".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The reload drops the taken order, leaving 2 of the 3 rows.
        TestDoctor.await("the list without it", () -> adapter.getData().size() == 2);
        for (GrabListBean row : adapter.getData()) {
            assertTrue(row.getOrder_sn() != orderSn);
        }
        assertEquals("D10001", consult.getString("doctor_code"));
        // The inquiry's easemob group must now be among the doctor's group ids that the server
        // reports.
        assertTrue(TestDoctor.call("GET", "doctor-api/consult/group-status", null).getJSONObject("data")
                .getJSONArray("group_ids").contains(consult.getString("easemob_group_id")));
    }

    @Test
    public void aGrabbedInquiryShowsInTheOngoingList() throws Exception {
        Doctor.logIn();
        // Grabs the order through the server API before the home screen opens; the test requires
        // code 200.
        assertEquals(200, TestDoctor.call("GET", "doctor-api/consult/grab?order_sn=202612010003", null).getIntValue("code"));
        WorkBenchFragment bench = workBench(Doctor.home().get());
        MyGroupListFragment chats = page(bench, MyGroupListFragment.class);
        RecyclerView rows = chats.requireView().findViewById(R.id.rv_view);
        TestDoctor.await("the inquiry's group in the list",
                () -> chats.mGroupList.size() == 1 && "G1003".equals(chats.mGroupList.get(0).group.getGroupId()));
        assertEquals(View.VISIBLE, rows.getVisibility());
        TextView title = TestDoctor.rowView(rows, 0).findViewById(R.id.txv_message_title);
        assertEquals("Liu Yang", title.getText().toString());
        // With one group, the list is visible and the empty-result state is off.
        assertFalse(chats.viewModel.noResultState.getValue());
    }
}
