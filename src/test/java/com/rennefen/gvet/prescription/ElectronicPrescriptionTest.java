/*
 * Covers the "all" tab of the prescription list and revoking a prescription from it against the
 * local server. allTab waits for more than three rows before acting. Each test taps the first
 * row's revoke button, confirms in the dialog, and then compares the store's live prescription row
 * with the adapter's data. The first test expects the revocation to go through. The second changes
 * the stored status first and expects the server's refusal message with nothing changed.
 */
package com.rennefen.gvet.prescription;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.adapter.prescrition.MyPrescritionListAdapter;
import com.rennefen.gvet.ui.page.fragment.prescription.PrescritionListFragment;
import com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The prescription list ("all" tab) and revoking a prescription from it. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicPrescriptionTest {

    private static RecyclerView allTab(ElectronicPrescriptionActivity activity) throws Exception {
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        // The class check fails quickly if the first fragment is not the list tab.
        assertEquals(PrescritionListFragment.class, all.getClass());
        RecyclerView list = all.requireView().findViewById(R.id.rv_view);
        // The list must hold more than three rows, so the seeded list is fully loaded before the
        // order is checked.
        TestDoctor.await("the prescription list", () -> list.getAdapter().getItemCount() > 3);
        return list;
    }

    private static MyPrescritionListAdapter adapter(RecyclerView list) {
        return (MyPrescritionListAdapter) list.getAdapter();
    }

    @Test
    public void revokingAPendingPrescriptionVoidsItOnTheServerAndInTheList() throws Exception {
        Vet.logIn();
        ElectronicPrescriptionActivity activity = Robolectric.buildActivity(ElectronicPrescriptionActivity.class).setup().get();
        RecyclerView list = allTab(activity);
        // newest first: the one waiting to be executed
        assertEquals("RX202612100001", adapter(list).getData().get(0).getPrescription_code());

        // The revoke button opens a confirmation dialog. Its confirm button sends the request.
        TestDoctor.rowView(list, 0).findViewById(R.id.tv_revocation).performClick();
        Vet.inDialog(activity, R.id.txv_ok).performClick();

        JSONObject rx = TestDoctor.row("prescriptions", "prescription_code", "RX202612100001");
        // After revocation the status becomes 5. The test waits because both the request and the
        // list refresh are asynchronous.
        TestDoctor.await("the server voids it", () -> rx.getIntValue("prescription_status") == 5);
        // The app's own row must follow, not just the server.
        TestDoctor.await("the list shows it voided", () -> adapter(list).getData().get(0).getPrescription_status() == 5);
        assertEquals("撤销成功，请及时联系宠主再次发送申请卡并重新开立", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRevocationTheServerRefusesShowsItsMessageAndChangesNothing() throws Exception {
        Vet.logIn();
        ElectronicPrescriptionActivity activity = Robolectric.buildActivity(ElectronicPrescriptionActivity.class).setup().get();
        RecyclerView list = allTab(activity);
        // meanwhile the prescription was executed elsewhere
        JSONObject rx = TestDoctor.row("prescriptions", "prescription_code", "RX202612100001");
        // The store row is changed directly, so the list still shows the status it loaded and the
        // app still offers revocation.
        rx.put("prescription_status", 6);

        TestDoctor.rowView(list, 0).findViewById(R.id.tv_revocation).performClick();
        Vet.inDialog(activity, R.id.txv_ok).performClick();

        // The toast carries the server's message, and it is awaited because it arrives with the
        // response.
        TestDoctor.await("the refusal", () -> "该处方不可作废".equals(ShadowToast.getTextOfLatestToast()));
        // The status stays at 6, the value set above.
        assertEquals(6, rx.getIntValue("prescription_status"));
    }
}
