/*
 * Tests the medicine screens against the local server. One test browses the library by category
 * down to a third level, then opens a medicine. Two tests open PrescriptionMedicineActivity in add
 * mode, search for medicines and try to add the first result. Picked is registered on the app's
 * EventBus to catch any medicine posted back, so an empty list proves nothing was added.
 * MedicineUtils holds static state across tests: Vet.logIn resets it, so anything a test puts
 * there must come after logging in.
 */
package com.rennefen.gvet.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity;
import com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineListActivity;

import java.util.ArrayList;
import java.util.List;

import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import app.common.MedicineUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching the medicine library, browsing it by category, and adding a medicine, with its dosing, to the prescription. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionMedicineTest {

    /** What the prescription screen receives from the medicine screen. */
    public static class Picked {
        /**
         * Medicines received from the bus, in the order they were posted.
         */
        final List<PrescriptionMedicineBean> medicines = new ArrayList<>();

        /**
         * Called by app.bus.EventBus for each PrescriptionMedicineBean posted while this object is
         * registered.
         */
        @Subscribe
        public void onMedicine(PrescriptionMedicineBean bean) {
            medicines.add(bean);
        }
    }

    private static PrescriptionMedicineActivity openInAddMode() {
        // Add mode is chosen through the isAddMedicineState extra, and warhouseId 1 is passed
        // under that exact key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionMedicineActivity.class)
                .putExtra("isAddMedicineState", true).putExtra("warhouseId", 1);
        return Robolectric.buildActivity(PrescriptionMedicineActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView searchFirstGroup(PrescriptionMedicineActivity activity, String keyword) throws Exception {
        ((EditText) activity.findViewById(R.id.et_medicine)).setText(keyword);
        // Search results are grouped. Each group row holds its own nested list, rv_content.
        RecyclerView groups = activity.findViewById(R.id.rv_view);
        // Typing starts a search, so the test waits for at least one group before reading rows.
        TestDoctor.await("search results", () -> ((BaseQuickAdapter<MedicineSearchBean, ?>) groups.getAdapter()).getData().size() > 0);
        // Returns the first group's nested list, whose rows carry the add buttons.
        return TestDoctor.rowView(groups, 0).findViewById(R.id.rv_content);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aThirdLevelCategoryListsItsMedicinesAndOneOpens() throws Exception {
        Vet.logIn();
        PrescriptionMedicineListActivity library = Robolectric.buildActivity(PrescriptionMedicineListActivity.class).setup().get();
        // The second level of the first category must have loaded with one entry before the
        // selector is opened.
        TestDoctor.await("the second level of the first category", () -> library.mCategoryListTwo.size() == 1);
        TestDoctor.click(library.findViewById(R.id.txvCategorySelect));
        // The third level is a list nested inside the first second-level row. Row 1 is the
        // category named in the comment.
        RecyclerView third = TestDoctor.rowView(library.findViewById(R.id.rv_category_two), 0).findViewById(R.id.rv_catetory_three);
        TestDoctor.click(TestDoctor.rowView(third, 1));                                           // Digestive > Stomach and intestine > Antiemetic
        // This view has no id and is reached through its generated binding field name.
        TestDoctor.click(TestDoctor.bound(library, "mboundView7"));                               // close the panel
        assertEquals("Antiemetic", ((TextView) library.findViewById(R.id.txvCategoryName)).getText().toString());
        RecyclerView medicines = library.findViewById(R.id.rv_view);
        List<MedicineSearchBean.Medicines> rows = ((BaseQuickAdapter<MedicineSearchBean.Medicines, ?>) medicines.getAdapter()).getData();
        // Waits for exactly one row, and for that row to be medicine 1002.
        TestDoctor.await("the category's one medicine", () -> rows.size() == 1 && rows.get(0).getMedicine_id() == 1002);

        TestDoctor.click(TestDoctor.rowView(medicines, 0));
        // Opening the row shows a detail text that begins with the medicine's name.
        TestDoctor.await("the medicine's detail", () -> TestDoctor.texts(library).stream().anyMatch(t -> t.startsWith("Maropitant citrate tablets 16 mg\nMaropitant tablets")));
    }

    @Test
    public void aMedicineAlreadyOnThePrescriptionIsRefused() throws Exception {
        Vet.logIn();
        // Added after Vet.logIn, because logIn clears selectedIds.
        MedicineUtils.selectedIds.add(1001L);
        PrescriptionMedicineActivity activity = openInAddMode();
        RecyclerView medicines = searchFirstGroup(activity, "MTS");

        TestDoctor.rowView(medicines, 0).findViewById(R.id.txv_add).performClick();

        // The toast reports that the medicine is already on the prescription.
        assertEquals("已添加该药品，请勿重复添加", ShadowToast.getTextOfLatestToast());
        // A null or false state both pass, meaning the dosing editor did not open.
        assertFalse(Boolean.TRUE.equals(activity.viewModel.editMedicineState.getValue()));
        // The screen stays open because nothing was returned.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDoseWithMoreThanThreeDecimalsIsNotAdded() throws Exception {
        Vet.logIn();
        Picked picked = new Picked();
        // Registered before the screen opens so that any post is caught. The finally block
        // unregisters it so it cannot outlive the test.
        EventBus.getDefault().register(picked);
        try {
            PrescriptionMedicineActivity activity = openInAddMode();
            RecyclerView medicines = searchFirstGroup(activity, "montmo");
            TestDoctor.rowView(medicines, 0).findViewById(R.id.txv_add).performClick();
            ((EditText) activity.findViewById(R.id.et_dosage)).setText(".");          // not a number yet
            // "." is not yet a number, so confirming shows the dose toast.
            activity.findViewById(R.id.txv_ok).performClick();
            assertEquals("单次用量需大于0，且最多3位小数！", ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(R.id.et_dosage)).setText("0.1255");
            // 0.1255 has four decimals. Raising the dosing days first shows that changing another
            // field does not let the dose through.
            activity.findViewById(R.id.img_dosing_days_add).performClick();
            activity.findViewById(R.id.txv_ok).performClick();
            // Runs queued work so that any bus post would be delivered before picked is checked.
            TestDoctor.idle();

            assertEquals("单次用量需大于0，且最多3位小数！", ShadowToast.getTextOfLatestToast());
            assertTrue(picked.medicines.isEmpty());
            assertFalse(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(picked);
        }
    }
}
