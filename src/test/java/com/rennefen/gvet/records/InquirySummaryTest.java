/*
 * Drives the interview-record list and the summary form against the in-process server. Closing
 * order 202612100020 through the API makes it due for a summary. The list then shows that order
 * first, with its pet and symptom text and an edit button; the other order is already summarised
 * and has no button. The summary form is submitted three times: with no body condition, with
 * advice that is too short, and with padded advice. After the last one the server row holds the
 * chosen codes and the trimmed advice, the form finishes and the list reloads. The second test
 * toggles the list filter between all records and those to summarise.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.mine.InterviewRecordBean;
import com.rennefen.gvet.ui.adapter.InterviewRecordAdapter;
import com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity;
import com.rennefen.gvet.ui.page.mine.InterviewRecordActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Interview records: all or those to summarise; the consultation summary written from them. */
@RunWith(RobolectricTestRunner.class)
public class InquirySummaryTest {

    @Test
    public void aClosedConsultationIsSummarisedFromTheRecordsAndListedAsWritten() throws Exception {
        TestDoctor.freshLogIn();
        TestDoctor.call("POST", "doctor-api/consult/close", "{\"order_sn\":202612100020}");   // the chat ends it: to be summarised
        InterviewRecordActivity records = TestDoctor.open(InterviewRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.commonRecycler);
        List<InterviewRecordBean> rows = ((InterviewRecordAdapter) list.getAdapter()).getData();
        TestDoctor.await("the doctor's two consultations", () -> rows.size() == 2);
        assertEquals(202612100020L, rows.get(0).getOrder_sn());
        // The age part changes with the day the test runs, so the pattern allows optional years
        // and months and requires a day count.
        assertTrue(Records.textInRow(list, 0, R.id.interviewRecordDes).matches("宠物：Qiuqiu /公/cat/Siamese/(\\d+岁)?(\\d+个月)?\\d+天"));
        assertEquals("症状描述：Refuses food", Records.textInRow(list, 0, R.id.itemSymptomDesc));
        // textInRow returns null for a view that is not visible, which is how a missing button is
        // asserted.
        assertNull("summarised already: no edit button", Records.textInRow(list, 1, R.id.txv_inquiry_record_eidt));

        TestDoctor.clickInRow(list, 0, R.id.txv_inquiry_record_eidt);
        CreateInquiryRecordActivity summary = Records.follow(records, CreateInquiryRecordActivity.class);
        // Submitting with nothing picked triggers the first validation, the body condition.
        TestDoctor.click(summary.findViewById(R.id.txvCreate));
        TestDoctor.awaitToast("请选择当前体况");
        // Position 0 of the body-condition list is stored as 1, and position 1 of the treatment
        // list as 2, as the later asserts show.
        Records.tapRow(summary.findViewById(R.id.rv_body_condition), 0);     // 急迫
        Records.tapRow(summary.findViewById(R.id.rv_treat_result), 1);       // 门诊就医
        EditText advice = summary.findViewById(R.id.et_edit);
        // Five characters is below the 10-character minimum named in the next toast.
        advice.setText("Rest.");
        TestDoctor.click(summary.findViewById(R.id.txvCreate));
        TestDoctor.awaitToast("医生建议不超过10-500字");
        // The surrounding spaces are trimmed before sending, as the stored doctor_content shows.
        advice.setText("  Bland diet and plenty of water.  ");
        TestDoctor.click(summary.findViewById(R.id.txvCreate));

        JSONObject consult = TestDoctor.row("consults", "order_sn", 202612100020L);
        TestDoctor.await("the summary on the server", () -> consult.getIntValue("summary_status") == 1);
        assertEquals("<div>Bland diet and plenty of water.</div>", consult.getString("doctor_content"));
        assertEquals(1, consult.getIntValue("body_condition"));
        assertEquals(2, consult.getIntValue("treat_result"));
        TestDoctor.await("the summary page closes", summary::isFinishing);
        // rows was fetched before the summary was written. This wait relies on the reload
        // refilling that same list object rather than replacing it.
        TestDoctor.await("the records reloaded as written", () -> rows.size() == 2 && rows.get(0).getSummary_status() == 1);
        assertNull(Records.textInRow(list, 0, R.id.txv_inquiry_record_eidt));
    }

    @Test
    public void theFilterTogglesBetweenAllAndToBeSummarised() throws Exception {
        TestDoctor.freshLogIn();
        TestDoctor.call("POST", "doctor-api/consult/close", "{\"order_sn\":202612100020}");
        InterviewRecordActivity records = TestDoctor.open(InterviewRecordActivity.class);
        List<InterviewRecordBean> rows = ((InterviewRecordAdapter) ((RecyclerView) records.findViewById(R.id.commonRecycler)).getAdapter()).getData();
        TestDoctor.await("all records", () -> rows.size() == 2);
        // The filter control is reached through the binding field mboundView2 of the content
        // view's first child.
        android.view.View filter = TestDoctor.bound(((android.view.ViewGroup) records.findViewById(android.R.id.content)).getChildAt(0), "mboundView2");
        TestDoctor.click(filter);
        // statusStr changes as soon as the click is handled, while the list still waits for the
        // refetch.
        assertEquals("待总结", records.viewModel.statusStr.getValue());
        TestDoctor.await("only the one to summarise", () -> rows.size() == 1 && rows.get(0).getOrder_sn() == 202612100020L);
        TestDoctor.click(filter);
        TestDoctor.await("all records again", () -> rows.size() == 2);
        // Toggling a second time restores the default label from the string resource.
        assertEquals(records.getString(R.string.inquiry_record_status), records.viewModel.statusStr.getValue());
    }
}
