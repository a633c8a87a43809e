/*
 * Exercises the refill screen against the local server. Each test logs in through Vet, opens
 * ContinuationActivity, and acts through list rows and dialog buttons. It then waits until both
 * the server's store rows and the app's own data show the result. TestDoctor.row returns the
 * store's live JSONObject, so await sees changes as the requests land. allTab waits for the two
 * seeded rows before any click, because rows are bound only after the list request returns.
 */
package com.rennefen.gvet.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.response.prescrition.ContinuationPrescripBean;
import com.rennefen.gvet.ui.page.fragment.prescription.ContinuationPrescriptionFragment;
import com.rennefen.gvet.ui.page.prescription.ContinuationActivity;

import app.session2.DoctorSession;
import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Refill requests (audit) and the auto-refill switch. */
@RunWith(RobolectricTestRunner.class)
public class ContinuationTest {

    /**
     * The cast is unchecked, so a different item type would only fail when an item is read.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<ContinuationPrescripBean, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<ContinuationPrescripBean, ?>) list.getAdapter();
    }

    private static RecyclerView allTab(ContinuationActivity activity) throws Exception {
        // The first fragment is taken to be the "all" tab, and the class check fails quickly if
        // the tab order changes.
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(ContinuationPrescriptionFragment.class, all.getClass());
        RecyclerView list = all.requireView().findViewById(R.id.rv_view);
        // The count must be exactly 2, matching the seeded refills.
        TestDoctor.await("the refill list", () -> adapter(list).getData().size() == 2);
        return list;
    }

    @Test
    public void approvingARefillRequestMarksItApprovedOnTheServerAndInTheList() throws Exception {
        Vet.logIn();
        ContinuationActivity activity = Robolectric.buildActivity(ContinuationActivity.class).setup().get();
        RecyclerView list = allTab(activity);
        // The rest of the test follows this refill's apply_code.
        assertEquals(402612130001L, adapter(list).getData().get(0).getApply_code());

        // The row's action button opens the audit dialog, and Vet.inDialog then finds its confirm
        // button.
        TestDoctor.rowView(list, 0).findViewById(R.id.toDoBtnTv).performClick();
        // "agree" is preselected in the audit dialog
        Vet.inDialog(activity, R.id.txv_ok).performClick();

        JSONObject refill = TestDoctor.row("refills", "apply_code", 402612130001L);
        // Approval moves apply_status to 4. The test waits because the request is asynchronous.
        TestDoctor.await("the server approves", () -> refill.getIntValue("apply_status") == 4);
        // The list updates on its own response, so waiting only on the server would not prove the
        // row changed.
        TestDoctor.await("the list follows", () -> adapter(list).getData().get(0).getApply_status() == 4);
        assertEquals("您已成功续方", ShadowToast.getTextOfLatestToast());

        // the approval made the refill's prescription: the pet's, with the original's medicines, among the doctor's
        JSONObject made = TestDoctor.row("prescriptions", "prescription_code", refill.getString("prescription_code"));
        assertEquals("D10001", made.getString("doctor_code"));
        assertEquals("P004", made.getString("pet_id"));
        // The new prescription's medicine array must equal that of the seeded original
        // RX202611200001.
        assertEquals(TestDoctor.row("prescriptions", "prescription_code", "RX202611200001").getJSONArray("prescription_medicine"),
                made.getJSONArray("prescription_medicine"));
        // Once the refill is approved, the same button opens a page. Its params extra ends with
        // the new prescription_code.
        TestDoctor.rowView(list, 0).findViewById(R.id.toDoBtnTv).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertTrue(opened.getStringExtra("params").endsWith("&prescription_code=" + made.getString("prescription_code")));
    }

    @Test
    public void refusingWithoutAReasonIsStoppedThenSentWithIt() throws Exception {
        Vet.logIn();
        ContinuationActivity activity = Robolectric.buildActivity(ContinuationActivity.class).setup().get();
        RecyclerView list = allTab(activity);

        TestDoctor.rowView(list, 0).findViewById(R.id.toDoBtnTv).performClick();
        Vet.inDialog(activity, R.id.no_continuation).performClick();
        Vet.inDialog(activity, R.id.txv_ok).performClick();
        // Without a reason the dialog only shows a toast, and the status check below shows no
        // request changed the server.
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        JSONObject refill = TestDoctor.row("refills", "apply_code", 402612130001L);
        // apply_status is still 1, the value it had before the attempt.
        assertEquals(1, refill.getIntValue("apply_status"));

        ((android.widget.EditText) Vet.inDialog(activity, R.id.reasonTv)).setText("Needs a new check-up");
        // The reason is typed into the same dialog, which is still showing, before confirming
        // again.
        Vet.inDialog(activity, R.id.txv_ok).performClick();
        TestDoctor.await("the server refuses", () -> refill.getIntValue("apply_status") == 3);
        // The typed reason is stored on the refill row as audit_fail_reason.
        assertEquals("Needs a new check-up", refill.getString("audit_fail_reason"));
        // The toast is awaited because it appears only after the response arrives.
        TestDoctor.await("the refusal toast", () -> "您已拒绝续方".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAutoRefillSwitchTurnsOnAfterConfirmingAndOffAtOnce() throws Exception {
        Vet.logIn();
        ContinuationActivity activity = Robolectric.buildActivity(ContinuationActivity.class).setup().get();
        // The live seeded doctor row, which the server changes in place.
        JSONObject doctor = AppServer.store().getJSONObject("doctor");

        activity.findViewById(R.id.swich_audi_img).performClick();
        // The first tap only opens a confirmation, so the server still holds 0.
        assertEquals(0, doctor.getIntValue("open_auto_prescription"));
        Vet.inDialog(activity, R.id.txv_ok).performClick();
        TestDoctor.await("auto refill on", () -> doctor.getIntValue("open_auto_prescription") == 1);
        // The app's DoctorSession copy must also change, not just the server.
        TestDoctor.await("the session follows", () -> DoctorSession.getInstance().getDoctor().getOpen_auto_prescription() == 1);

        // Turning the switch off needs no confirmation.
        activity.findViewById(R.id.swich_audi_img).performClick();
        TestDoctor.await("auto refill off", () -> doctor.getIntValue("open_auto_prescription") == 0);
        // Off is 0 on the server but 2 in the session, so the two stores use different values for
        // the same state.
        TestDoctor.await("the session follows", () -> DoctorSession.getInstance().getDoctor().getOpen_auto_prescription() == 2);
    }
}
