/*
 * Checks the list of inquiries waiting for a prescription against the local server. The test waits
 * for the list request, checks the single seeded row and the name it shows, then taps that row. It
 * reads back the intent Robolectric recorded instead of launching, and checks that the intent
 * targets CreatePrescriptionActivity with the tapped inquiry in its "item" extra.
 */
package com.rennefen.gvet.prescription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.response.prescrition.StayOpenPrescritionBean;
import com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity;
import com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The inquiries waiting for a prescription, and opening one to prescribe. */
@RunWith(RobolectricTestRunner.class)
public class StayOpenPrescriptionTest {

    @Test
    public void tappingAPendingInquiryOpensCreatePrescriptionWithIt() throws Exception {
        Vet.logIn();
        StayOpenPrescriptionActivity activity = Robolectric.buildActivity(StayOpenPrescriptionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_view);
        TestDoctor.await("the pending list", () -> list.getAdapter().getItemCount() > 0);
        // The seed holds exactly one pending inquiry.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        TextView name = TestDoctor.rowView(list, 0).findViewById(R.id.txv_name);
        assertEquals("Huang Lei", name.getText().toString());

        // Tapping the row starts the next page.
        TestDoctor.rowView(list, 0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatePrescriptionActivity.class.getName(), next.getComponent().getClassName());
        // The inquiry travels as a Serializable extra. Its order number and pet name identify it
        // as the tapped row.
        StayOpenPrescritionBean.DataBean item = (StayOpenPrescritionBean.DataBean) next.getSerializableExtra("item");
        assertEquals(202612100020L, item.getOrder_sn());
        assertEquals("Qiuqiu", item.getPet_name());
    }
}
