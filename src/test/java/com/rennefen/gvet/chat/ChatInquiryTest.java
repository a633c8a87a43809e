package com.rennefen.gvet.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCloud;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.main.core.hx.ChatHelper;
import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import lib.core.app.chat.data.repository.UserRepository;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.AppServer;

/** The chat with a pet owner inside an inquiry (jobs 14-18, 24): open chat, finish, transfer, quick reply, history. */
@RunWith(RobolectricTestRunner.class)
public class ChatInquiryTest {

    private static final long ORDER_IN_PROGRESS = 202612100020L;
    private static final String GROUP = "G1010";
    private static final String OWNER = "M005";
    private static final String DOCTOR_IM = "awen_D10001";

    @Before
    public void logInDoctor() throws Exception {
        System.setProperty("gvet.server", AppServer.start());
        AppStateHolder.getInstance().state = 1;
        App.getInstance().initSDK(); // as SplashActivity does
        // token and doctor as LoginActivity.onLoginResult saves them
        String body = "{\"doctor_alias\":\"13800138000\",\"doctor_pwd\":\""
                + AppServer.store().getJSONObject("doctor").getString("doctor_pwd") + "\"}";
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppServer.baseUrl() + "doctor-api/doctor/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute()) {
            String token = JSONObject.parseObject(response.body().string()).getJSONObject("data").getString("token");
            PrefsHelper.getInstance().put("token", "Bearer " + token);
            PrefsHelper.getInstance().put("token_bear", token);
        }
        PrefsHelper.getInstance().put("mobile", "13800138000");
        DoctorInfoBean doctor = new DoctorInfoBean();
        doctor.setDoctor_code("D10001");
        doctor.setDoctor_mobile("13800138000");
        DoctorSession.getInstance().setDoctor(doctor);
        // IM: a fresh cloud, the doctor's IM user logged in as HomeActivity does, the inquiry group
        EMCloud.reset();
        if (EMClient.getInstance().getCurrentUser() != null) {
            ChatHelper.getInstance().logout(true, null);
            idle();
        }
        EMCloud.registerUser(DOCTOR_IM, DOCTOR_IM);
        new UserRepository().login(DOCTOR_IM, DOCTOR_IM, false);
        idle();
        assertEquals(DOCTOR_IM, EMClient.getInstance().getCurrentUser());
        EMCloud.createGroup(GROUP, OWNER, "{\"order_sn\":" + ORDER_IN_PROGRESS + ",\"user_id\":\"" + OWNER + "\"}", OWNER, DOCTOR_IM);
        idle();
    }

    @Test
    public void ownerMessageShowsAndDoctorReplyReachesOwner() throws Exception {
        Activity chat = openChat();
        EMCloud.deliver(OWNER, EMMessage.createTxtSendMessage("She will not eat since yesterday", GROUP));
        waitFor(() -> texts(chat).contains("She will not eat since yesterday"));

        EditText input = chat.findViewById(R.id.et_sendmessage);
        input.setText("Offer her some boiled chicken");
        chat.findViewById(R.id.txvSend).performClick();
        idle();
        assertEquals("", input.getText().toString());
        List<String> received = new ArrayList<>();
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        chat.findViewById(R.id.btn_more).performClick();
        clickRow(chat, "图片");
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        File photo = new File(chat.getCacheDir(), "stool.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        EMMessage sent = EMCloud.inbox(OWNER).get(0);
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertTrue(((EMImageMessageBody) sent.getBody()).getLocalUrl().endsWith("stool.png"));
    }

    @Test
    public void chatRefusesToOpenBeforeImIsReady() {
        ChatHelper.getInstance().isInitialized = false;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatInquiryActivity.class)
                    .putExtras(ChatInquiryActivity.setIntentOrderData(ORDER_IN_PROGRESS, GROUP, OWNER));
            Activity chat = Robolectric.buildActivity(ChatInquiryActivity.class, intent).setup().get();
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
        View ok = chat.getWindow().getDecorView().findViewById(R.id.txv_ok);
        assertNotNull("confirm dialog shown", ok);
        ok.performClick();
        waitFor(() -> consult().getIntValue("consult_status") == 5);
        waitFor(chat::isFinishing);
    }

    @Test
    public void finishRefusedByServerKeepsChatOpen() throws Exception {
        Activity chat = openChat();
        consult().put("consult_status", 5); // closed meanwhile (e.g. by the owner)
        chat.findViewById(R.id.btn_more).performClick();
        clickRow(chat, "结束问诊");
        chat.getWindow().getDecorView().findViewById(R.id.txv_ok).performClick();
        // the server's refusal is shown and the chat stays open
        waitFor(() -> "问诊已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(chat.isFinishing());
    }

    @Test
    public void transferInquiryChangesConsultDoctor() throws Exception {
        Activity chat = openChat();
        chat.findViewById(R.id.btn_more).performClick();
        clickRow(chat, "转诊");
        waitFor(() -> findText(chat.getWindow().getDecorView(), "Zhao Min") != null);
        clickRow(chat, "Zhao Min");
        waitFor(() -> "D10002".equals(consult().getString("doctor_code")));
    }

    @Test
    public void quickReplyIsInsertedAndSent() throws Exception {
        Activity chat = openChat();
        chat.findViewById(R.id.btnQuickReply).performClick();
        waitFor(() -> findText(chat.findViewById(R.id.rv_reply), "Keep the pet warm and offer water.") != null);
        clickRow(chat.findViewById(R.id.rv_reply), "Keep the pet warm and offer water.");
        assertEquals("Keep the pet warm and offer water.", ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        chat.findViewById(R.id.txvSend).performClick();
        idle();
        assertEquals("Keep the pet warm and offer water.", ((EMTextMessageBody) EMCloud.inbox(OWNER).get(0).getBody()).getMessage());
    }

    @Test
    public void homeRelaysServerCmdAsChatMessage() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        EMMessage cmd = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmd.addBody(new EMCmdMessageBody("pet_info_cmd"));
        cmd.setTo(DOCTOR_IM);
        cmd.setAttribute("msg_type", "pet_info_cmd");
        cmd.setAttribute("doctor_id", "D10002");
        EMCloud.deliver(OWNER, cmd);
        idle();
        List<EMMessage> relayed = EMCloud.inbox("awen_D10002");
        assertEquals(1, relayed.size());
        assertEquals("pet_info", relayed.get(0).getStringAttribute("msg_type", ""));
    }

    @Test
    public void historyOfFinishedInquiryListsServerRecords() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatHistoryActivity.class)
                .putExtras(ChatHistoryActivity.setIntentOrderData(202611200010L));
        Activity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        waitFor(() -> texts(history).contains("Hello doctor") && texts(history).contains("Please describe the stool."));
    }

    // ---- helpers ----

    private Activity openChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatInquiryActivity.class)
                .putExtras(ChatInquiryActivity.setIntentOrderData(ORDER_IN_PROGRESS, GROUP, OWNER));
        Activity chat = Robolectric.buildActivity(ChatInquiryActivity.class, intent).setup().get();
        idle();
        assertNotNull("chat fragment shown", chat.findViewById(R.id.et_sendmessage));
        return chat;
    }

    private static JSONObject consult() {
        for (Object o : AppServer.store().getJSONArray("consults")) {
            if (((JSONObject) o).getLongValue("order_sn") == ORDER_IN_PROGRESS) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no consult");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Clicks the list row (RecyclerView item) that shows the text. */
    private static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    private static void clickRow(View root, String text) {
        idle();
        View view = findText(root, text);
        assertNotNull("shown: " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
