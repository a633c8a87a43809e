package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.RefundReviewBean;
import com.rennefen.gvet.ui.adapter.RefundReviewAdapter;
import com.rennefen.gvet.ui.page.mine.RefundReviewActivity;

import java.util.List;

import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Refund review (job 37): the pending refunds of the doctor's orders, approved or rejected with a reason. */
@RunWith(RobolectricTestRunner.class)
public class RefundReviewTest {

    @Test
    public void oneRefundIsApprovedAndAnotherRejectedWithAReason() throws Exception {
        Records.logIn();
        JSONObject second = (JSONObject) Records.row("refunds", "id", 1).clone();
        second.putAll(new JSONObject().fluentPut("id", 2).fluentPut("refund_sn", 302612130002L).fluentPut("order_sn", 202612100020L)
                .fluentPut("created_at", "2026-12-13 10:00:00"));
        AppServer.store().getJSONArray("refunds").add(second);
        RefundReviewActivity page = Records.open(RefundReviewActivity.class);
        RecyclerView list = page.findViewById(R.id.commonRecycler);
        List<RefundReviewBean> rows = ((RefundReviewAdapter) list.getAdapter()).getData();
        Records.await("two pending refunds", () -> rows.size() == 2);
        assertEquals(302612130002L, rows.get(0).getRefund_sn());

        Records.clickInRow(list, 0, R.id.refundReviewAudit);
        Records.click(dialog().findViewById(R.id.ok_btn));                       // 同意
        Records.await("the approval on the server", () -> second.getIntValue("refund_status") == 3);
        Records.awaitToast("审核成功");
        Records.await("the approved one leaves the list", () -> rows.size() == 1);

        Records.clickInRow(list, 0, R.id.refundReviewAudit);
        Records.click(dialog().findViewById(R.id.canel_btn));                    // 拒绝
        Dialog reason = dialog();
        Records.click(reason.findViewById(R.id.ok_btn));
        Records.awaitToast("请填写拒绝原因");
        ((EditText) reason.findViewById(R.id.content)).setText("The doctor answered within five minutes.");
        Records.click(reason.findViewById(R.id.ok_btn));
        JSONObject first = Records.row("refunds", "id", 1);
        Records.await("the rejection on the server", () -> first.getIntValue("refund_status") == 2);
        assertEquals("The doctor answered within five minutes.", first.getString("check_remark"));
        Records.await("the list is empty", () -> rows.isEmpty() && page.findViewById(R.id.no_data_layout).getVisibility() == android.view.View.VISIBLE);
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("a dialog is showing", true, d != null && d.isShowing());
        return d;
    }
}
