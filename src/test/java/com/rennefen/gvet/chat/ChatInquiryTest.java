/*
 * Drives ChatInquiryActivity and ChatHistoryActivity against the EMCloud IM double and the
 * AppServer store under Robolectric. Before each test, openInquiry logs the doctor in and creates
 * the order's group with the owner. Each test then opens the chat through openChat, acts as the
 * owner through EMCloud.deliver or as the doctor through views, and checks the result. A test
 * reads the owner's inbox for what was sent, and consult() for the order's server row. Replies
 * arrive asynchronously, so checks poll with waitFor, and clickRow settles pending answers and
 * lays the list out before clicking a row.
 */
package com.rennefen.gvet.chat;

import static com.rennefen.gvet.TestDoctor.findText;
import static com.rennefen.gvet.TestDoctor.idle;
import static com.rennefen.gvet.TestDoctor.texts;
import static com.rennefen.gvet.TestDoctor.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMCloud;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity;
import com.rennefen.gvet.hx.section.chat.activity.ChatInquiryActivity;
import com.rennefen.gvet.ui.page.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.main.core.hx.ChatHelper;

/** The chat with a pet owner inside an inquiry: open chat, finish, transfer, quick reply, history. */
@RunWith(RobolectricTestRunner.class)
public class ChatInquiryTest {

    /**
     * Shared by openInquiry, openChat and consult(); the same order number must be in the group
     * JSON, the intent and the consults lookup.
     */
    static final long ORDER_IN_PROGRESS = 202612100020L;
    static final String GROUP = "G1010";
    static final String OWNER = "M005";
    static final String DOCTOR_IM = "awen_D10001";

    /** The doctor logged in with IM, and the inquiry's group with the owner. */
    @Before
    public void logInDoctor() throws Exception {
        openInquiry();
    }

    /**
     * Static so other tests can reuse the same setup; idle() runs the queued main-looper work of
     * the login before a test opens the chat.
     */
    static void openInquiry() throws Exception {
        TestDoctor.logInWithIm(DOCTOR_IM);
        EMCloud.createGroup(GROUP, OWNER, "{\"order_sn\":" + ORDER_IN_PROGRESS + ",\"user_id\":\"" + OWNER + "\"}", OWNER, DOCTOR_IM);
        idle();
    }

    @Test
    public void ownerMessageShowsAndDoctorReplyReachesOwner() throws Exception {
        Activity chat = openChat();
        // Delivered as the owner to the group, as the owner's app would send it.
        EMCloud.deliver(OWNER, EMMessage.createTxtSendMessage("She will not eat since yesterday", GROUP));
        waitFor(() -> texts(chat).contains("She will not eat since yesterday"));
        // The card is a text message with an empty body; the chat is expected to show the message
        // field of its prescription_info attribute instead.
        EMMessage card = EMMessage.createTxtSendMessage("", GROUP);
        card.setAttribute("prescription_info", "{\"message\":\"The prescription is on its way\"}");
        EMCloud.deliver(OWNER, card);
        waitFor(() -> texts(chat).contains("The prescription is on its way"));

        EditText input = chat.findViewById(R.id.et_sendmessage);
        input.setText("Offer her some boiled chicken");
        chat.findViewById(R.id.txvSend).performClick();
        idle();
        // The input box is cleared after sending, before the owner's inbox is checked.
        assertEquals("", input.getText().toString());
        List<String> received = new ArrayList<>();
        // Collects the text of each message in the owner's inbox; the assertion prints the whole
        // list when the reply is missing.
        for (EMMessage message : EMCloud.inbox(OWNER)) {
            received.add(((EMTextMessageBody) message.getBody()).getMessage());
        }
        assertTrue(received.toString(), received.contains("Offer her some boiled chicken"));
        waitFor(() -> texts(chat).contains("Offer her some boiled chicken"));
        // the doctor's first reply is reported to the server
        waitFor(() -> consult().getString("doctor_first_reply_time") != null);
    }

    @Test
    public void pickedPictureIsSentToOwner() throws Exception {
        Activity chat = openChat();
        // Granted before the picture row is clicked so the chat starts the picker instead of
        // asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        chat.findViewById(R.id.btn_more).performClick();
        clickRow(chat, "图片");
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        File photo = new File(chat.getCacheDir(), "stool.png");
        // The file holds only the four PNG signature bytes; the test checks the path of the sent
        // image message, not its pixels.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Feeds the picker's answer back to the chat as if the user had picked this file.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // The first message in the owner's inbox must be the image whose local path ends with the
        // picked file's name.
        EMMessage sent = EMCloud.inbox(OWNER).get(0);
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertTrue(((EMImageMessageBody) sent.getBody()).getLocalUrl().endsWith("stool.png"));
    }

    @Test
    public void chatRefusesToOpenBeforeImIsReady() {
        // ChatHelper is a shared singleton, so the finally block sets the flag back, or every
        // later test would find IM not ready.
        ChatHelper.getInstance().isInitialized = false;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatInquiryActivity.class)
                    .putExtras(ChatInquiryActivity.setIntentOrderData(ORDER_IN_PROGRESS, GROUP, OWNER));
            Activity chat = Robolectric.buildActivity(ChatInquiryActivity.class, intent).setup().get();
            // The chat finishes during setup and shows the expected toast instead of the chat
            // screen.
            assertTrue(chat.isFinishing());
            assertEquals("聊天页面初始化中，请稍后再试！", ShadowToast.getTextOfLatestToast());
        } finally {
            ChatHelper.getInstance().isInitialized = true;
        }
    }

    @Test
    public void finishInquiryClosesConsultOnServer() throws Exception {
        Activity chat = openChat();
        chat.findViewById(R.id.btn_more).performClick();
        clickRow(chat, "结束问诊");
        // The confirm dialog's ok button is looked up in the activity window's views; the
        // assertion fails if no dialog was shown.
        View ok = chat.getWindow().getDecorView().findViewById(R.id.txv_ok);
        assertNotNull("confirm dialog shown", ok);
        ok.performClick();
        // The consult row reaches status 5 on the server, and only then does the chat finish.
        waitFor(() -> consult().getIntValue("consult_status") == 5);
        waitFor(chat::isFinishing);
    }

    @Test
    public void finishRefusedByServerKeepsChatOpen() throws Exception {
        Activity chat = openChat();
        // The row is already at 5 when the doctor confirms, so the server refuses the finish.
        consult().put("consult_status", 5); // closed meanwhile (e.g. by the owner)
        chat.findViewById(R.id.btn_more).performClick();
        clickRow(chat, "结束问诊");
        chat.getWindow().getDecorView().findViewById(R.id.txv_ok).performClick();
        // the server's refusal is shown and the chat stays open
        waitFor(() -> "问诊已结束".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal toast is awaited before this check, so the chat stayed open after the
        // answer.
        assertFalse(chat.isFinishing());
    }

    @Test
    public void transferInquiryChangesConsultDoctor() throws Exception {
        Activity chat = openChat();
        chat.findViewById(R.id.btn_more).performClick();
        clickRow(chat, "转诊");
        // The transfer list is filled from the server, so the test waits for the target doctor's
        // row before clicking it.
        waitFor(() -> findText(chat.getWindow().getDecorView(), "Zhao Min") != null);
        clickRow(chat, "Zhao Min");
        // After the click the consult's doctor_code becomes the chosen doctor's code.
        waitFor(() -> "D10002".equals(consult().getString("doctor_code")));
    }

    @Test
    public void quickReplyIsInsertedAndSent() throws Exception {
        Activity chat = openChat();
        chat.findViewById(R.id.btnQuickReply).performClick();
        // Waits for the doctor's reply to appear in the reply list.
        waitFor(() -> findText(chat.findViewById(R.id.rv_reply), "Keep the pet warm and offer water.") != null);
        // the chat's own tab lists the doctor's replies only, not the public ones
        assertNull(findText(chat.findViewById(R.id.rv_reply), "Please send a photo of the affected area."));
        clickRow(chat.findViewById(R.id.rv_reply), "Keep the pet warm and offer water.");
        // Clicking a reply only fills the input box; the message is sent by the send button
        // afterwards.
        assertEquals("Keep the pet warm and offer water.", ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        chat.findViewById(R.id.txvSend).performClick();
        idle();
        assertEquals("Keep the pet warm and offer water.", ((EMTextMessageBody) EMCloud.inbox(OWNER).get(0).getBody()).getMessage());
    }

    @Test
    public void videoButtonShowsOnlyInVideoInquiries() throws Exception {
        Activity textChat = openChat();
        // Waits until the prescription button is shown, so the video button's check runs on the
        // laid-out first chat.
        waitFor(() -> textChat.findViewById(R.id.txvBtToPrescription).isShown());
        assertFalse(textChat.findViewById(R.id.txvBtAudioVideo).isShown());
        // Changes the consult's model in the store; only the chat opened after this reads it, so a
        // second chat is opened.
        consult().put("consult_model", 2);
        Activity videoChat = openChat();
        waitFor(() -> videoChat.findViewById(R.id.txvBtAudioVideo).isShown());
    }

    @Test
    public void homeRelaysServerCmdAsChatMessage() {
        // Only HomeActivity needs to be running to receive the command; no chat is opened.
        Robolectric.buildActivity(HomeActivity.class).setup();
        EMMessage cmd = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmd.addBody(new EMCmdMessageBody("pet_info_cmd"));
        cmd.setTo(DOCTOR_IM);
        cmd.setAttribute("msg_type", "pet_info_cmd");
        // The doctor_id attribute names a second doctor, and the relay is expected in that
        // doctor's IM inbox rather than in the receiver's.
        cmd.setAttribute("doctor_id", "D10002");
        EMCloud.deliver(OWNER, cmd);
        idle();
        List<EMMessage> relayed = EMCloud.inbox("awen_D10002");
        // Exactly one message is relayed, and it carries the expected msg_type attribute.
        assertEquals(1, relayed.size());
        assertEquals("pet_info", relayed.get(0).getStringAttribute("msg_type", ""));
    }

    @Test
    public void historyListsTheMessagesOfTheChat() throws Exception {
        Activity chat = openChat();
        EMCloud.deliver(OWNER, EMMessage.createTxtSendMessage("She drank some water", GROUP));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("Good, keep watching her");
        chat.findViewById(R.id.txvSend).performClick();
        // Lets the sent message and the owner's delivery finish before the history screen loads
        // the order's messages.
        TestDoctor.settle();
        Activity history = openHistory(ORDER_IN_PROGRESS);
        // the seed's older message, then what the owner and the doctor said in the chat
        waitFor(() -> texts(history).containsAll(Arrays.asList("She will not eat", "She drank some water", "Good, keep watching her")));
    }

    @Test
    public void historyCallsOwnerThroughVirtualNumberAndShowsEvaluationAndRecord() throws Exception {
        // A finished order from the seed, not the open one, so the history shows the call,
        // evaluation and record parts.
        Activity history = openHistory(202611200010L);
        TestDoctor.click(TestDoctor.bound(history, "mboundView3"));
        TestDoctor.click(findText(history.getWindow().getDecorView(), "拨打"));
        Intent[] dial = new Intent[1];
        waitFor(() -> (dial[0] = shadowOf(history).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // The dial intent's number is checked by pattern, 170 then eight digits, e.g.
        // tel:17012345678, not by a fixed value.
        assertTrue(dial[0].getDataString(), dial[0].getDataString().matches("tel:170[0-9]{8}"));
        waitFor(() -> history.findViewById(R.id.txvEvaluate).getVisibility() == View.VISIBLE);
        TestDoctor.click(history.findViewById(R.id.txvEvaluate));   // the owner's score 5 as stars, the record as text
        waitFor(() -> history.findViewById(R.id.atingBar) != null);
        // The owner's score of 5 is shown as 5 stars; the delta is 0, so the rating must match
        // exactly.
        assertEquals(5f, ((RatingBar) history.findViewById(R.id.atingBar)).getRating(), 0f);
        TestDoctor.click(history.findViewById(R.id.txv_inquiry_record_see));
        // The record text is read from the latest dialog's message view, trimmed.
        assertEquals("Bland diet for a week.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().trim());
    }

    @Test
    public void ownerShowsOnlineOnlyWhileLoggedInToIm() throws Exception {
        Activity chat = openChat();
        View root = chat.getWindow().getDecorView();
        // The owner has not logged in to IM yet, so the chat shows the offline label first.
        waitFor(() -> findText(root, "离线") != null);
        EMCloud.registerUser(OWNER, OWNER);
        // logIn returns 0 when the owner's login succeeds.
        assertEquals(0, EMCloud.logIn(OWNER, OWNER)); // the owner's app logs in
        // The status is not pushed; the chat asks again only when the label is clicked.
        TestDoctor.click(findText(root, "离线"));     // asks again
        waitFor(() -> findText(root, "在线") != null);
    }

    @Test
    public void refusedMicrophoneLeavesVoiceInputOff() throws Exception {
        Activity chat = openChat();
        View mic = chat.findViewById(R.id.autoImg);
        TestDoctor.click(mic);
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        // Exactly one permission is requested, the microphone.
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        // The request is answered with a denial by calling the activity's callback directly.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("请去设置界面手动打开麦克风权限", ShadowToast.getTextOfLatestToast());
        // The mic view is not selected, so voice input stays off after the refusal.
        assertFalse(mic.isSelected());
    }

    @Test
    public void ownersPictureOpensFullScreen() throws Exception {
        Activity chat = openChat();
        File photo = new File(chat.getCacheDir(), "paw.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 x 30 picture, so its aspect ratio can be checked after scaling.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EMCloud.deliver(OWNER, EMMessage.createImageSendMessage(photo.getAbsolutePath(), false, GROUP));
        idle();
        // Clicks the picture view in the first row of the message list, which starts the
        // full-screen viewer.
        TestDoctor.clickInRow(chat.findViewById(R.id.rv_view), 0, R.id.img_picture);
        // The viewer is built from the intent the chat started, so it gets the same extras.
        Activity big = Robolectric.buildActivity(EaseShowBigImageActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ImageView image = (ImageView) ((ViewGroup) big.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> image.getDrawable() != null);
        // the 40 x 30 picture, scaled to the screen
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Checks the 4:3 ratio without knowing the scaled size: for the original, 40 x 3 = 120 =
        // 30 x 4.
        assertEquals(shown.getWidth() * 3, shown.getHeight() * 4);
    }

    // ---- helpers ----

    static Activity openChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatInquiryActivity.class)
                .putExtras(ChatInquiryActivity.setIntentOrderData(ORDER_IN_PROGRESS, GROUP, OWNER));
        Activity chat = Robolectric.buildActivity(ChatInquiryActivity.class, intent).setup().get();
        // Runs the queued setup work so the chat fragment is attached before the input box is
        // looked up.
        idle();
        assertNotNull("chat fragment shown", chat.findViewById(R.id.et_sendmessage));
        return chat;
    }

    static Activity openHistory(long orderSn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatHistoryActivity.class)
                .putExtras(ChatHistoryActivity.setIntentOrderData(orderSn));
        return Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
    }

    static JSONObject consult() {
        // The open order's row in the store's consults table; tests both read it and put values
        // into it.
        return TestDoctor.row("consults", "order_sn", ORDER_IN_PROGRESS);
    }

    /** Clicks the list row (RecyclerView item) that shows the text. */
    private static void clickRow(Activity activity, String text) throws InterruptedException {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    /** An answer that arrives redraws a list (rows gone until the next layout): first every answer, then the layout. */
    static void clickRow(View root, String text) throws InterruptedException {
        // An answer that arrives after the lookup would redraw the list and detach the found row,
        // so every pending answer is settled first.
        TestDoctor.settle();
        TestDoctor.layOut(root);
        View view = findText(root, text);
        assertNotNull("shown: " + text, view);
        // Walks up from the text view to the direct child of the RecyclerView, the row whose click
        // is handled. The text must sit inside a RecyclerView row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
