/*
 * Opens quick-reply management, finds the fragment with the doctor's own replies and its list,
 * then adds, pins and deletes a reply. Each step is checked both in the server's quick_replies
 * rows and in the adapter data. The new reply is stored with is_system 2 under the doctor's code
 * and is listed last. Pinning it moves it to the top. Deleting it after the confirm dialog removes
 * its row and leaves reply 3 listed alone.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.mine.QuickReplyBean;
import com.rennefen.gvet.ui.adapter.QuickReplyAdapter;
import com.rennefen.gvet.ui.page.mine.QuickReplyActivity;
import com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Quick replies (management): the doctor's own replies are added, pinned and deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest {

    @Test
    public void anOwnReplyIsAddedPinnedAndDeleted() throws Exception {
        TestDoctor.freshLogIn();
        QuickReplyActivity page = TestDoctor.open(QuickReplyActivity.class);
        // The search goes through child fragments until it finds one with a view, since the list
        // is read from that view next.
        CustomizeReplyFragment own = Records.fragment(page.getSupportFragmentManager(), CustomizeReplyFragment.class, f -> f.getView() != null);
        RecyclerView list = own.requireView().findViewById(R.id.commonRecycler);
        List<QuickReplyBean> rows = ((QuickReplyAdapter) list.getAdapter()).getData();
        TestDoctor.await("the doctor's one reply", () -> rows.size() == 1);
        assertEquals("Keep the pet warm and offer water.", rows.get(0).getReply_text());

        // The add button is reached by its binding field name.
        TestDoctor.click(TestDoctor.bound(own.requireView(), "mboundView1"));          // 添加
        // The input dialog opened by the tap is the latest dialog Robolectric has seen.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.content)).setText("Please weigh the pet before the call.");
        TestDoctor.click(add.findViewById(R.id.ok_btn));
        TestDoctor.awaitToast("添加成功");
        JSONObject added = TestDoctor.row("quick_replies", "reply_text", "Please weigh the pet before the call.");
        assertEquals(2, added.getIntValue("is_system"));
        assertEquals("D10001", added.getString("user_id"));
        TestDoctor.await("two replies, the new one last", () -> rows.size() == 2 && rows.get(1).getId() == added.getIntValue("id"));

        TestDoctor.row("quick_replies", "id", 3).put("sort", 9);          // the pin gives 10: numbers, not text, order the list
        TestDoctor.clickInRow(list, 1, R.id.quickReplyTop);
        // The pinned reply must sort above reply 3's 9. Comparing the values as strings would put
        // "10" below "9".
        TestDoctor.await("the new one pinned first", () -> rows.size() == 2 && rows.get(0).getId() == added.getIntValue("id"));

        TestDoctor.clickInRow(list, 0, R.id.quickReplyDelete);
        // Delete asks for confirmation first, and ok_btn confirms it.
        TestDoctor.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        TestDoctor.await("the deleted one gone from the list", () -> rows.size() == 1 && rows.get(0).getId() == 3);
        // row returns null once the server row is gone.
        assertNull(TestDoctor.row("quick_replies", "id", added.getIntValue("id")));
    }
}
