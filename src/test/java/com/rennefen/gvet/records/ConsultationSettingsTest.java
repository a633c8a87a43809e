/*
 * Marks the logged-in doctor as outside the online team, opens consultation settings and edits the
 * first setting's price inside its row. A price below the range is refused with a toast. 25.5 yuan
 * is stored as 2550 cents in the server row and shown back as 25.50. 19.99 becomes exactly 1999.
 * The second setting keeps its 3900, which shows that a save touches only the edited row.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.adapter.ConsultationSettingsAdapter;
import com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity;

import app.session2.DoctorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Consultation settings: a doctor outside the online team sets a price in yuan; the server keeps cents. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationSettingsTest {

    @Test
    public void aPriceBelowTheRangeIsRefusedAndAPriceInItIsSaved() throws Exception {
        TestDoctor.freshLogIn();
        // The flag is set on the session before the page opens, so it is in place when the page
        // first builds its rows.
        DoctorSession.getInstance().getDoctor().setOnline_team(false);
        ConsultationSettingsActivity page = TestDoctor.open(ConsultationSettingsActivity.class);
        RecyclerView list = page.findViewById(R.id.commonRecycler);
        TestDoctor.await("the two settings", () -> ((ConsultationSettingsAdapter) list.getAdapter()).getData().size() == 2);
        // The seeded 1900 cents for setting 1 is shown in yuan with two decimals.
        assertEquals("19.00", Records.textInRow(list, 0, R.id.tvConsultationPrice));

        TestDoctor.clickInRow(list, 0, R.id.tvUpdate);
        EditText price = TestDoctor.rowView(list, 0).findViewById(R.id.tvConsultationPrice);
        price.setText("5");                                   // the range is 9.00-99.00
        TestDoctor.clickInRow(list, 0, R.id.tvSave);
        TestDoctor.awaitToast("价格不在规定范围内，请重新设置");
        price.setText("25.5");
        TestDoctor.clickInRow(list, 0, R.id.tvSave);

        // The same store row is polled below, so the server's later writes show up in it.
        JSONObject setting = TestDoctor.row("consult_settings", "id", 1);
        TestDoctor.await("the price on the server", () -> setting.getIntValue("consult_price") == 2550);
        TestDoctor.awaitToast("问诊设置成功");
        TestDoctor.await("the list shows the new price", () -> "25.50".equals(Records.textInRow(list, 0, R.id.tvConsultationPrice)));
        TestDoctor.clickInRow(list, 0, R.id.tvUpdate);
        ((EditText) TestDoctor.rowView(list, 0).findViewById(R.id.tvConsultationPrice)).setText("19.99");
        TestDoctor.clickInRow(list, 0, R.id.tvSave);
        // 19.99 must map to exactly 1999 cents. A double multiply-and-truncate would give 1998,
        // because 19.99 * 100 is 1998.9999999999998.
        TestDoctor.await("a price with cents kept to the cent", () -> setting.getIntValue("consult_price") == 1999);
        // Setting 2 keeps its seeded price, so the saves changed only row 1.
        assertEquals(3900, TestDoctor.row("consult_settings", "id", 2).getIntValue("consult_price"));
    }
}
