/*
 * Seeds the in-process server store with two consultation commissions and one prescription
 * commission, all dated today, then opens the commission details page and checks the list and the
 * total under each filter. Consultation brokerage is stored as integer cents: 1500 plus 3050 gives
 * 4550, which is shown as ¥45.50. The prescription row carries its commission as the yuan string
 * "12.35", and the row bean reports it as 1235. Checking the popup's radio button refetches the
 * list and updates the view model's filter label and total.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.adapter.CommissionDetailsAdapter;
import com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Commission details: this month's consultation and prescription commissions with their totals. */
@RunWith(RobolectricTestRunner.class)
public class CommissionDetailsTest {

    @Test
    public void thisMonthsCommissionsAreListedWithTotalsInYuanForBothTypes() throws Exception {
        TestDoctor.freshLogIn();
        // Today's date with a time just past midnight puts complete_time and finish_time on today,
        // whatever hour the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:01";
        AppServer.store().getJSONArray("consult_brokerage").add(new JSONObject().fluentPut("order_sn", 202612100020L).fluentPut("refund_sn", 0)
                .fluentPut("amount", 1900).fluentPut("brokerage", 1500).fluentPut("complete_time", today).fluentPut("prescription_id", ""));
        AppServer.store().getJSONArray("consult_brokerage").add(new JSONObject().fluentPut("order_sn", 202612100021L).fluentPut("refund_sn", 0)
                .fluentPut("amount", 3900).fluentPut("brokerage", 3050).fluentPut("complete_time", today).fluentPut("prescription_id", ""));
        AppServer.store().getJSONArray("prescription_brokerage").add(new JSONObject().fluentPut("awn_order_sn", "AW202612100001")
                .fluentPut("awn_refund_sn", "").fluentPut("commission", "12.35").fluentPut("finish_time", today)
                .fluentPut("order_sn", "202612100020").fluentPut("pay_price", "98.00").fluentPut("prescription_id", "RX202612100001"));
        CommissionDetailsActivity page = TestDoctor.open(CommissionDetailsActivity.class);
        RecyclerView list = page.findViewById(R.id.commonRecycler);
        CommissionDetailsAdapter adapter = (CommissionDetailsAdapter) list.getAdapter();
        // November's seed rows fall outside the default range (this month)
        TestDoctor.await("this month's two consultation commissions", () -> adapter.getData().size() == 2);
        // The total is 1500 + 3050 = 4550 cents, formatted with two decimals as 45.50.
        assertEquals("合计佣金:¥45.50", page.viewModel.totalBrokerage.getValue());

        ((RadioButton) page.popWindow.popupWindow.getContentView().findViewById(R.id.pop_hottest)).setChecked(true);   // 处方佣金
        // The wait checks both the size and the converted value, because only the prescription row
        // has brokerage 1235 (the yuan string "12.35" as cents).
        TestDoctor.await("the prescription commission", () -> adapter.getData().size() == 1 && adapter.getData().get(0).getBrokerage() == 1235);
        assertEquals("合计佣金:¥12.35", page.viewModel.totalBrokerage.getValue());
        assertEquals("处方佣金", page.viewModel.filterType.getValue());
        // pay_price is shown as the yuan string it was stored as.
        assertEquals("订单金额:¥98.00", Records.textInRow(list, 0, R.id.itemOrderAmount));
    }
}
