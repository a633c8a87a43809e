package com.rennefen.gvet.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.PrescritionResultBean;
import com.rennefen.gvet.databinding.FragmentCreatePrescriptionPetInfoBinding;
import com.rennefen.gvet.databinding.FragmentCreatePrescriptionSubmitInfoBinding;
import com.rennefen.gvet.ui.page.fragment.prescription.SubmitInfoFragment;
import com.rennefen.gvet.ui.page.fragment.prescription.SubmitPetInfoFragment;
import com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity;
import com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity;
import com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity;
import com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity;

import app.bus.EventBus;
import server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 34: prescribing for a pending inquiry (pet/diagnosis step, medicines step, submit). */
@RunWith(RobolectricTestRunner.class)
public class CreatePrescriptionTest {

    private static final long ORDER = 202612100020L;
    private CreatePrescriptionActivity opened;

    /** The page a test leaves open would still answer the submit event of the next test, as onDestroy would stop it. */
    @After
    public void leavePage() {
        if (opened != null) {
            EventBus.getDefault().unregister(opened);
        }
    }

    /** CreatePrescriptionActivity as the pending list starts it, with the hospital picked. */
    private CreatePrescriptionActivity openFromPendingList() throws Exception {
        StayOpenPrescriptionActivity pending = Robolectric.buildActivity(StayOpenPrescriptionActivity.class).setup().get();
        RecyclerView list = pending.findViewById(R.id.rv_view);
        Vet.await("the pending list", () -> list.getAdapter().getItemCount() > 0);
        Vet.rowView(list, 0).performClick();
        Intent intent = shadowOf(pending).getNextStartedActivity();
        CreatePrescriptionActivity create = Robolectric.buildActivity(CreatePrescriptionActivity.class, intent).setup().get();
        opened = create;
        Vet.await("the nearest hospital", () -> "F001".equals(create.viewModel.mFinanceCode.getValue()));
        return create;
    }

    private static Fragment step(CreatePrescriptionActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.submit_inquiry_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Step 1: weight, one diagnosis searched and picked, next. */
    private static void petStep(CreatePrescriptionActivity activity, String disease) throws Exception {
        SubmitPetInfoFragment pet = (SubmitPetInfoFragment) step(activity);
        FragmentCreatePrescriptionPetInfoBinding binding = DataBindingUtil.getBinding(pet.requireView());
        ((EditText) pet.requireView().findViewById(R.id.et_weight)).setText("4.8");
        binding.txvAddDiagnose.performClick();
        ((EditText) Vet.inDialog(activity, R.id.et_diagnose)).setText(disease);
        Vet.inDialog(activity, R.id.txv_diagnose_search).performClick();
        RecyclerView groups = (RecyclerView) Vet.inDialog(activity, R.id.rv_diagnose);
        Vet.await("diagnoses found", () -> ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData().size() > 0);
        Vet.rowView(Vet.rowView(groups, 0).findViewById(R.id.rv_content), 0).performClick();
        assertEquals(1, activity.viewModel.mDiagnoseIllnessList.getValue().size());
        binding.submitSelectPet.performClick();
        Vet.idle();
    }

    /** Step 2: "add medicine" opens the library in add mode; the medicine is searched, dosed and added. */
    private static void addMedicine(CreatePrescriptionActivity activity, String keyword, String dose, int days) throws Exception {
        SubmitInfoFragment info = (SubmitInfoFragment) step(activity);
        Vet.await("the warehouse", () -> Integer.valueOf(1).equals(activity.viewModel.mWarHouseId.getValue()));
        FragmentCreatePrescriptionSubmitInfoBinding binding = DataBindingUtil.getBinding(info.requireView());
        binding.txvAddDiagnose.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrescriptionMedicineActivity.class.getName(), intent.getComponent().getClassName());
        PrescriptionMedicineActivity library = Robolectric.buildActivity(PrescriptionMedicineActivity.class, intent).setup().get();
        ((EditText) library.findViewById(R.id.et_medicine)).setText(keyword);
        RecyclerView groups = library.findViewById(R.id.rv_view);
        Vet.await("medicines found", () -> ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData().size() > 0);
        Vet.rowView(Vet.rowView(groups, 0).findViewById(R.id.rv_content), 0).findViewById(R.id.txv_add).performClick();
        ((EditText) library.findViewById(R.id.et_dosage)).setText(dose);
        for (int i = 0; i < days; i++) {
            library.findViewById(R.id.img_dosing_days_add).performClick();
        }
        library.findViewById(R.id.txv_ok).performClick();
        Vet.await("the medicine on the prescription", () -> activity.viewModel.mPrescriptionMedicineBeanList.getValue().size() == 1);
        assertTrue(library.isFinishing());
    }

    private static void submit(CreatePrescriptionActivity activity) {
        FragmentCreatePrescriptionSubmitInfoBinding binding = DataBindingUtil.getBinding(step(activity).requireView());
        binding.submitSelectPet.performClick();
    }

    @Test
    public void aPrescriptionMadeForAPendingInquiryIsSavedAndListed() throws Exception {
        Vet.logIn();
        int before = AppServer.store().getJSONArray("prescriptions").size();
        CreatePrescriptionActivity activity = openFromPendingList();
        petStep(activity, "gastritis");
        addMedicine(activity, "montmo", "5", 2);
        submit(activity);

        Vet.await("the page closes", activity::isFinishing);
        assertEquals("创建处方成功！", ShadowToast.getTextOfLatestToast());
        JSONArray all = AppServer.store().getJSONArray("prescriptions");
        assertEquals(before + 1, all.size());
        JSONObject rx = all.getJSONObject(all.size() - 1);
        assertEquals(ORDER, rx.getLongValue("order_sn"));
        assertEquals(2, rx.getIntValue("prescription_status"));
        assertEquals("F001", rx.getString("finance_code"));
        assertEquals("K01", rx.getJSONArray("prescription_diagnoses").getJSONObject(0).getString("disease_code"));
        assertEquals(1001, rx.getJSONArray("prescription_medicine").getJSONObject(0).getIntValue("medicine_id"));
        assertEquals(2, Vet.row("consults", "order_sn", ORDER).getIntValue("make_prescription_status"));

        ElectronicPrescriptionActivity prescriptions = Robolectric.buildActivity(ElectronicPrescriptionActivity.class).setup().get();
        Fragment allTab = prescriptions.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = allTab.requireView().findViewById(R.id.rv_view);
        Vet.await("the list", () -> list.getAdapter().getItemCount() > 0);
        @SuppressWarnings("unchecked")
        PrescritionResultBean top = ((BaseQuickAdapter<PrescritionResultBean, ?>) list.getAdapter()).getData().get(0);
        assertEquals(rx.getString("prescription_code"), top.getPrescription_code());
        TextView medicines = Vet.rowView(list, 0).findViewById(R.id.medTv);
        assertEquals("药品：Montmorillonite powder", medicines.getText().toString());
    }

    @Test
    public void aSubmitTheServerRefusesForLowStockShowsItsMessageAndKeepsThePage() throws Exception {
        Vet.logIn();
        int before = AppServer.store().getJSONArray("prescriptions").size();
        CreatePrescriptionActivity activity = openFromPendingList();
        petStep(activity, "gastritis");
        // 4 tablets once a day for 3 days: 3 boxes of 4, only 2 in stock
        addMedicine(activity, "MRP", "4", 3);
        assertEquals(3, activity.viewModel.mPrescriptionMedicineBeanList.getValue().get(0).getSale_num());
        submit(activity);

        Vet.await("the refusal", () -> {
            try {
                return "Maropitant tablets 库存不足".equals(((TextView) Vet.inDialog(activity, R.id.txv_content)).getText().toString());
            } catch (AssertionError notYet) {
                return false;
            }
        });
        assertFalse(activity.isFinishing());
        assertEquals(before, AppServer.store().getJSONArray("prescriptions").size());
        assertEquals(2, Vet.row("medicines", "medicine_id", 1002).getIntValue("stock_qty"));
        assertEquals(1, Vet.row("consults", "order_sn", ORDER).getIntValue("make_prescription_status"));
    }

    @Test
    public void theNextStepNeedsAWeightWithAtMostThreeDecimalsAndADiagnosis() throws Exception {
        Vet.logIn();
        CreatePrescriptionActivity activity = openFromPendingList();
        SubmitPetInfoFragment pet = (SubmitPetInfoFragment) step(activity);
        FragmentCreatePrescriptionPetInfoBinding binding = DataBindingUtil.getBinding(pet.requireView());
        EditText weight = pet.requireView().findViewById(R.id.et_weight);

        weight.setText("4.8125");
        binding.submitSelectPet.performClick();
        assertEquals("体重0-10000，最多3位小数", ShadowToast.getTextOfLatestToast());
        weight.setText("4.812");
        binding.submitSelectPet.performClick();
        assertEquals("请填写病情诊断", ShadowToast.getTextOfLatestToast());
        Vet.idle();
        assertTrue(step(activity) instanceof SubmitPetInfoFragment);
    }
}
