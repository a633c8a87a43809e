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

    static WorkBenchFragment workBench(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkBenchFragment) {
                return (WorkBenchFragment) f;
            }
        }
        throw new AssertionError("no WorkBenchFragment in HomeActivity");
    }

    static <T extends Fragment> T page(WorkBenchFragment bench, Class<T> type) {
        for (Fragment f : bench.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the workbench");
    }

    static JSONObject consult(long orderSn) {
        for (Object o : AppServer.store().getJSONArray("consults")) {
            if (((JSONObject) o).getLongValue("order_sn") == orderSn) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no consult " + orderSn);
    }

    @Test
    public void serviceSwitchesTurnTheDoctorsServicesOnAndOffOnTheServer() throws Exception {
        Doctor.logIn();
        WorkBenchFragment bench = workBench(Doctor.home().get());
        Doctor.await("the doctor's info", () -> "Li Wen".equals(DoctorSession.getInstance().getDoctor().getDoctor_name()));
        JSONObject doctor = AppServer.store().getJSONObject("doctor");

        bench.requireView().findViewById(R.id.swich_video).performClick();
        Doctor.await("video service on", () -> doctor.getIntValue("open_video") == 1);
        bench.requireView().findViewById(R.id.swich_txtimg).performClick();
        Doctor.await("text service off", () -> doctor.getIntValue("open_image_text") == 0);
        assertEquals(1, doctor.getIntValue("open_video"));
    }

    @Test
    public void grabbingTakesTheInquiryAndASecondGrabIsRefused() throws Exception {
        Doctor.logIn();
        WorkBenchFragment bench = workBench(Doctor.home().get());
        GrabListFragment grab = page(bench, GrabListFragment.class);
        ViewPager pages = bench.requireView().findViewById(R.id.vp_list);
        Doctor.bound(bench.requireView(), "mboundView10").performClick();   // the grab-list tab
        RecyclerView rows = grab.requireView().findViewById(R.id.rv_view);
        GrabListAdapter adapter = (GrabListAdapter) rows.getAdapter();
        Doctor.await("the pool of 3", () -> adapter.getData().size() == 3);
        assertEquals(1, pages.getCurrentItem());
        long orderSn = adapter.getData().get(0).getOrder_sn();
        JSONObject consult = consult(orderSn);

        Doctor.clickInRow(rows, 0, R.id.grab_order_btn);
        for (int i = 0; i < 200 && !"D10001".equals(consult.getString("doctor_code")); i++) {
            Thread.sleep(50);
        }
        assertEquals("D10001", consult.getString("doctor_code"));
        assertEquals(3, consult.getIntValue("consult_status"));
        // hold the server's next answers, so the row stays on screen while the doctor taps it again
        synchronized (AppServer.class) {
            Doctor.await("the jump to the ongoing inquiries", () -> pages.getCurrentItem() == 0);
            Doctor.bound(bench.requireView(), "mboundView10").performClick();
            assertEquals(orderSn, adapter.getData().get(0).getOrder_sn());
            Doctor.clickInRow(rows, 0, R.id.grab_order_btn);
        }
        Doctor.await("the refusal", () -> "该订单已被接诊".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Doctor.await("the list without it", () -> adapter.getData().size() == 2);
        for (GrabListBean row : adapter.getData()) {
            assertTrue(row.getOrder_sn() != orderSn);
        }
        assertEquals("D10001", consult.getString("doctor_code"));
        assertTrue(Doctor.call("GET", "doctor-api/consult/group-status", null).getJSONObject("data")
                .getJSONArray("group_ids").contains(consult.getString("easemob_group_id")));
    }

    @Test
    public void aGrabbedInquiryShowsInTheOngoingList() throws Exception {
        Doctor.logIn();
        assertEquals(200, Doctor.call("GET", "doctor-api/consult/grab?order_sn=202612010003", null).getIntValue("code"));
        WorkBenchFragment bench = workBench(Doctor.home().get());
        MyGroupListFragment chats = page(bench, MyGroupListFragment.class);
        RecyclerView rows = chats.requireView().findViewById(R.id.rv_view);
        Doctor.await("the inquiry's group in the list",
                () -> chats.mGroupList.size() == 1 && "G1003".equals(chats.mGroupList.get(0).group.getGroupId()));
        assertEquals(View.VISIBLE, rows.getVisibility());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView title = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txv_message_title);
        assertEquals("Liu Yang", title.getText().toString());
        assertFalse(chats.viewModel.noResultState.getValue());
    }
}
