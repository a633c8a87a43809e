/*
 * Checks the pet-info step of prescribing. openFromPendingList reaches CreatePrescriptionActivity
 * the way the pending list does: it taps the list's first row, replays the recorded intent, and
 * waits for the view model's finance code to become F001. step reads the current step as the
 * primary navigation fragment of the nav host's child manager. The test taps next first with no
 * weight and then with a four-decimal weight, checks each toast, and confirms the step never
 * advanced.
 */
package com.rennefen.gvet.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.databinding.FragmentCreatePrescriptionPetInfoBinding;
import com.rennefen.gvet.ui.page.fragment.prescription.SubmitPetInfoFragment;
import com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity;
import com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Prescribing for a pending inquiry: the pet step refuses a missing or malformed weight. */
@RunWith(RobolectricTestRunner.class)
public class CreatePrescriptionTest {

    /** CreatePrescriptionActivity as the pending list starts it, with the hospital picked. */
    private CreatePrescriptionActivity openFromPendingList() throws Exception {
        StayOpenPrescriptionActivity pending = Robolectric.buildActivity(StayOpenPrescriptionActivity.class).setup().get();
        RecyclerView list = pending.findViewById(R.id.rv_view);
        // The list is filled by an asynchronous request, so the test waits for at least one row.
        TestDoctor.await("the pending list", () -> list.getAdapter().getItemCount() > 0);
        TestDoctor.rowView(list, 0).performClick();
        // Robolectric records the intent instead of launching the page. Building with that intent
        // gives the new activity the same extras.
        Intent intent = shadowOf(pending).getNextStartedActivity();
        CreatePrescriptionActivity create = Robolectric.buildActivity(CreatePrescriptionActivity.class, intent).setup().get();
        // F001 arriving in mFinanceCode marks the hospital as picked, and only then is the page
        // returned.
        TestDoctor.await("the nearest hospital", () -> "F001".equals(create.viewModel.mFinanceCode.getValue()));
        return create;
    }

    private static Fragment step(CreatePrescriptionActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.submit_inquiry_nav_host);
        // The primary navigation fragment is the step currently on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theNextStepIsRefusedWithoutAWeightOrWithMoreThanThreeDecimals() throws Exception {
        Vet.logIn();
        CreatePrescriptionActivity activity = openFromPendingList();
        SubmitPetInfoFragment pet = (SubmitPetInfoFragment) step(activity);
        // The data binding gives direct access to the next-step button.
        FragmentCreatePrescriptionPetInfoBinding binding = DataBindingUtil.getBinding(pet.requireView());
        EditText weight = pet.requireView().findViewById(R.id.et_weight);

        binding.submitSelectPet.performClick();
        assertEquals("请填写体重", ShadowToast.getTextOfLatestToast());
        // 4.8125 lies within 0 to 10000 but has four decimals, so only the decimal rule can reject
        // it.
        weight.setText("4.8125");
        binding.submitSelectPet.performClick();
        assertEquals("体重0-10000，最多3位小数", ShadowToast.getTextOfLatestToast());
        // Runs any queued navigation, so the check below would catch a step change made after the
        // click.
        TestDoctor.idle();
        assertTrue(step(activity) instanceof SubmitPetInfoFragment);
    }
}
