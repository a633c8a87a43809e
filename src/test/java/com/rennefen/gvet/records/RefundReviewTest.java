/*
 * Adds a second pending refund by cloning refund 1 with a new id, refund number, order and
 * created_at, then opens the refund review page. The added refund is listed first. Approving it
 * with the audit dialog's ok button sets its refund_status to 3 on the server and drops it from
 * the list. The other refund is rejected with the cancel button, which opens a reason dialog that
 * refuses an empty reason. Once a reason is filled in, refund_status becomes 2, the reason is
 * saved and the empty view appears.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.mine.RefundReviewBean;
import com.rennefen.gvet.ui.adapter.RefundReviewAdapter;
import com.rennefen.gvet.ui.page.mine.RefundReviewActivity;

import java.util.List;

import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Refund review: the pending refunds of the doctor's orders, approved or rejected with a reason. */
@RunWith(RobolectricTestRunner.class)
public class RefundReviewTest {

    @Test
    public void oneRefundIsApprovedAndAnotherRejectedWithAReason() throws Exception {
        TestDoctor.freshLogIn();
        // clone gives a separate top-level object, so the changes below leave refund 1's fields as
        // they were.
        JSONObject second = (JSONObject) TestDoctor.row("refunds", "id", 1).clone();
        second.putAll(new JSONObject().fluentPut("id", 2).fluentPut("refund_sn", 302612130002L).fluentPut("order_sn", 202612100020L)
                .fluentPut("created_at", "2026-12-13 10:00:00"));
        AppServer.store().getJSONArray("refunds").add(second);
        RefundReviewActivity page = TestDoctor.open(RefundReviewActivity.class);
        RecyclerView list = page.findViewById(R.id.commonRecycler);
        List<RefundReviewBean> rows = ((RefundReviewAdapter) list.getAdapter()).getData();
        TestDoctor.await("two pending refunds", () -> rows.size() == 2);
        assertEquals(302612130002L, rows.get(0).getRefund_sn());

        TestDoctor.clickInRow(list, 0, R.id.refundReviewAudit);
        TestDoctor.click(dialog().findViewById(R.id.ok_btn));                       // 同意
        // second is the object that was added to the store, so polling it sees the server's write.
        TestDoctor.await("the approval on the server", () -> second.getIntValue("refund_status") == 3);
        TestDoctor.awaitToast("审核成功");
        TestDoctor.await("the approved one leaves the list", () -> rows.size() == 1);

        TestDoctor.clickInRow(list, 0, R.id.refundReviewAudit);
        TestDoctor.click(dialog().findViewById(R.id.canel_btn));                    // 拒绝
        // 拒绝 opens a new dialog for the reason. dialog() returns the newest one and checks that it
        // is showing.
        Dialog reason = dialog();
        TestDoctor.click(reason.findViewById(R.id.ok_btn));
        TestDoctor.awaitToast("请填写拒绝原因");
        ((EditText) reason.findViewById(R.id.content)).setText("The doctor answered within five minutes.");
        TestDoctor.click(reason.findViewById(R.id.ok_btn));
        // Refund 1 is the only pending row left.
        JSONObject first = TestDoctor.row("refunds", "id", 1);
        TestDoctor.await("the rejection on the server", () -> first.getIntValue("refund_status") == 2);
        assertEquals("The doctor answered within five minutes.", first.getString("check_remark"));
        // The wait covers both the empty data and the no-data layout, because the layout changes
        // only after the reload lands.
        TestDoctor.await("the list is empty", () -> rows.isEmpty() && page.findViewById(R.id.no_data_layout).getVisibility() == android.view.View.VISIBLE);
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails when no dialog has been shown or the newest one has closed.
        assertEquals("a dialog is showing", true, d != null && d.isShowing());
        return d;
    }
}
