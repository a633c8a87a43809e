/*
 * Drives the doctor's recommendation flows from an open inquiry chat through Robolectric and
 * checks what reaches the other side: a hospital card in the owner's chat inbox, or a goods
 * recommendation in AppServer's store. The inquiry and its chat come from ChatInquiryTest's static
 * helpers, and TestDoctor supplies polling, clicking and text search. Activities that the chat
 * starts are not run by Robolectric, so each test reads the started Intent and builds the next
 * activity from it. Where a result must come back, the test hands it to the chat by hand. The last
 * two tests open the hospital and shop pages directly to check their filters.
 */
package com.rennefen.gvet.chat;

import static com.rennefen.gvet.TestDoctor.findText;
import static com.rennefen.gvet.chat.ChatInquiryTest.OWNER;
import static com.rennefen.gvet.chat.ChatInquiryTest.ORDER_IN_PROGRESS;
import static com.rennefen.gvet.chat.ChatInquiryTest.clickRow;
import static com.rennefen.gvet.chat.ChatInquiryTest.consult;
import static com.rennefen.gvet.chat.ChatInquiryTest.openChat;
import static com.rennefen.gvet.chat.ChatInquiryTest.openInquiry;
import static com.rennefen.gvet.TestDoctor.idle;
import static com.rennefen.gvet.TestDoctor.texts;
import static com.rennefen.gvet.TestDoctor.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMCloud;
import com.hyphenate.chat.EMMessage;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity;
import com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

import java.time.Duration;
import java.util.Arrays;

/** Recommendations from the chat of an inquiry: a hospital card sent to the owner, goods recorded on the server. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    @Before
    public void logInDoctor() throws Exception {
        // Runs before every test, so each one starts on a fresh inquiry that consult() and
        // openChat() then refer to.
        openInquiry();
    }

    @Test
    public void recommendedHospitalIsSentToOwnerAsCard() throws Exception {
        // The address goes into the consult before the chat opens, so the inquiry detail the chat
        // loads already carries it.
        consult().put("member_location", "Chaoyang, Beijing");
        Activity chat = openChat();
        // once the inquiry detail is loaded, the chat asks for a hospital near the owner's address
        Intent[] asked = new Intent[1];
        // Each poll clicks again and reads the newest request, so the loop ends only once the chat
        // has loaded the detail and passes the owner's address as the "address" extra.
        waitFor(() -> {
            chat.findViewById(R.id.txvBtRecommendedHospital).performClick();
            asked[0] = shadowOf(chat).getNextStartedActivityForResult().intent;
            return "Chaoyang, Beijing".equals(asked[0].getStringExtra("address"));
        });
        // the page geocodes the address on the server and lists the hospitals near it
        Activity hospitals = Robolectric.buildActivity(RecommentHospitalActivity.class, asked[0]).setup().get();
        waitFor(() -> texts(hospitals).contains("Central Pet Clinic"));
        clickRow(hospitals.getWindow().getDecorView(), "Central Pet Clinic");
        assertTrue(hospitals.isFinishing());
        // Robolectric does not pass results between separately built activities, so the finished
        // page's result code and Intent are handed to the chat against its original request.
        shadowOf(chat).receiveResult(asked[0], shadowOf(hospitals).getResultCode(), shadowOf(hospitals).getResultIntent());
        // Drains the main looper so the chat finishes sending the card before the inbox is read.
        idle();
        String card = null;
        // Because the current card is passed as the default, a later message without the attribute
        // keeps the value already found rather than clearing it.
        for (EMMessage message : EMCloud.inbox(OWNER)) {
            card = message.getStringAttribute("hospital_info", card);
        }
        assertNotNull("hospital card received", card);
        assertEquals("H001", JSONObject.parseObject(card).getString("hospital_code"));
    }

    @Test
    public void chosenInspectionProgrammeFiltersAndMarksHospitals() throws Exception {
        // The page is opened without the chat, with the same address and a second argument of 1
        // packed by setIntentData.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommentHospitalActivity.class)
                .putExtras(RecommentHospitalActivity.setIntentData("Chaoyang, Beijing", 1));
        RecommentHospitalActivity page = Robolectric.buildActivity(RecommentHospitalActivity.class, intent).setup().get();
        // Waiting for tabModels as well as both hospitals makes sure the programme list is loaded
        // before its selector is opened.
        waitFor(() -> !page.tabModels.isEmpty() && texts(page).containsAll(Arrays.asList("Central Pet Clinic", "West Animal Hospital")));
        TestDoctor.click(page.findViewById(R.id.selectProject));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "X-ray");
        TestDoctor.click(page.findViewById(R.id.searchBtn));
        // only the hospital offering the programme is left, marked as matching it
        waitFor(() -> texts(page).contains("Central Pet Clinic") && !texts(page).contains("West Animal Hospital"));
        // Row 0 is the only row left after the search; its check_btn is the mark showing that it
        // matches.
        assertEquals(View.VISIBLE, TestDoctor.rowView(page.findViewById(R.id.rv_view), 0).findViewById(R.id.check_btn).getVisibility());
    }

    @Test
    public void recommendedGoodsAreRecordedOnServer() throws Exception {
        // No member_location is set here, because the shop flow does not use the address.
        Activity chat = openChat();
        chat.findViewById(R.id.txvBtRecommendedShop).performClick();
        // The shop is started with a plain startActivity, so getNextStartedActivity finds it, not
        // the for-result variant.
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShopRepositoryActivity.class.getName(), intent.getComponent().getClassName());
        Activity shop = Robolectric.buildActivity(ShopRepositoryActivity.class, intent).setup().get();
        waitFor(() -> findText(shop.getWindow().getDecorView(), "Hairball remedy paste") != null);
        View row = findText(shop.getWindow().getDecorView(), "Hairball remedy paste");
        // Climbs from the product's text view to the view directly under the RecyclerView, so
        // addShop is looked up in that product's row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.addShop).performClick();
        // Lets the counter redraw before its text is matched exactly.
        idle();
        // submit: the button after the "added goods" counter
        View counter = findText(shop.getWindow().getDecorView(), "已添加\n商品(1)");
        assertNotNull("one goods added", counter);
        ViewGroup bar = (ViewGroup) counter.getParent();
        // The submit button is found by its position after the counter in the same parent, so
        // reordering that bar breaks this step.
        bar.getChildAt(bar.indexOfChild(counter) + 1).performClick();
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reason field is reached by walking the dialog's views, so the test does not depend
        // on its view id.
        EditText reasonEdit = firstEditText(reason.getWindow().getDecorView());
        reasonEdit.setText("For the hairballs");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The null check is needed because the array does not exist until the first recommendation
        // is stored.
        waitFor(() -> AppServer.store().getJSONArray("recommendations") != null && !AppServer.store().getJSONArray("recommendations").isEmpty());
        JSONObject recommendation = AppServer.store().getJSONArray("recommendations").getJSONObject(0);
        assertEquals(ORDER_IN_PROGRESS, recommendation.getLongValue("order_sn"));
        assertEquals("For the hairballs", recommendation.getString("recommend_reason"));
        // The shop closes only after the server has taken the recommendation.
        waitFor(shop::isFinishing);
    }

    @Test
    public void goodsOfTheChosenCategoryAreListed() throws Exception {
        // Opened straight from an Intent that carries only orderSn, which is all the goods list
        // needs here.
        ShopRepositoryActivity shop = Robolectric.buildActivity(ShopRepositoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopRepositoryActivity.class).putExtra("orderSn", ORDER_IN_PROGRESS)).setup().get();
        waitFor(() -> texts(shop).contains("Ear cleaning solution"));
        TestDoctor.click(shop.findViewById(R.id.tv_goods_category));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the popup opens once the keyboard is hidden
        // The popup is reached through the activity's field, because its views are not part of the
        // activity's window.
        View popup = shop.mGoodsCategoryPopWindow.getContentView();
        clickRow(popup, "健康主粮"); // 营养保健 is chosen at first; away and back rebuilds its tags
        clickRow(popup, "营养保健");
        // its tag 美毛化毛 asks for both its categories (1083,1118) in one value and closes the popup
        TestDoctor.layOut(popup);
        TestDoctor.click(findText(popup, "美毛化毛"));
        assertFalse(shop.mGoodsCategoryPopWindow.isShowing());
        // Waiting for the ear product to disappear shows that the list was reloaded with the tag's
        // categories; the hairball product is then checked once.
        waitFor(() -> !texts(shop).contains("Ear cleaning solution"));
        assertTrue(texts(shop).contains("Hairball remedy paste"));
    }

    // ---- helpers ----

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
