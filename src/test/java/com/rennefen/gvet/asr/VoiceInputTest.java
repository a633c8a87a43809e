package com.rennefen.gvet.asr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCloud;
import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.section.chat.activity.ChatInquiryActivity;
import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudAudioMp3RecoderService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import app.main.core.hx.ChatHelper;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import lib.core.app.chat.data.repository.UserRepository;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.AppServer;

/** Voice input in the inquiry chat: the mic toggle records, closing it sends the clip for recognition, the text lands in the input box. */
@RunWith(RobolectricTestRunner.class)
// instrumented, so the recorder's System.loadLibrary("mp3lame") is Robolectric's no-op (the LAME stand-in is Java)
@Config(instrumentedPackages = "audio.recorder")
public class VoiceInputTest {

    private static final String GROUP = "G1010";
    private static final String OWNER = "M005";
    private static final String DOCTOR_IM = "awen_D10001";

    @Before
    public void logInDoctor() throws Exception {
        System.setProperty("gvet.server", AppServer.start());
        AppStateHolder.getInstance().state = 1;
        App.getInstance().initSDK();
        String body = "{\"doctor_alias\":\"13800138000\",\"doctor_pwd\":\""
                + AppServer.store().getJSONObject("doctor").getString("doctor_pwd") + "\"}";
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppServer.baseUrl() + "doctor-api/doctor/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute()) {
            String token = JSONObject.parseObject(response.body().string()).getJSONObject("data").getString("token");
            PrefsHelper.getInstance().put("token", "Bearer " + token);
            PrefsHelper.getInstance().put("token_bear", token);
        }
        EMCloud.reset();
        if (EMClient.getInstance().getCurrentUser() != null) {
            ChatHelper.getInstance().logout(true, null);
        }
        EMCloud.registerUser(DOCTOR_IM, DOCTOR_IM);
        new UserRepository().login(DOCTOR_IM, DOCTOR_IM, false);
        EMCloud.createGroup(GROUP, OWNER, "{\"order_sn\":202612100020,\"user_id\":\"" + OWNER + "\"}", OWNER, DOCTOR_IM);
    }

    @After
    public void restoreMicrophoneAndStartState() {
        ShadowAudioRecord.clearSource();
        AppStateHolder.getInstance().state = -1;
    }

    @Test
    public void spokenSentenceLandsInInputBox() throws Exception {
        AppServer.setAsrText("建议先禁食观察一天");
        Microphone microphone = Microphone.install(16000);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the device runs the recorder service the manifest declares when the app binds it
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, QCloudAudioMp3RecoderService.class),
                Robolectric.buildService(QCloudAudioMp3RecoderService.class).create().get().onBind(null));
        Activity chat = Robolectric.buildActivity(ChatInquiryActivity.class, new Intent(app, ChatInquiryActivity.class)
                .putExtras(ChatInquiryActivity.setIntentOrderData(202612100020L, GROUP, OWNER))).setup().get();
        Microphone.await(() -> chat.findViewById(R.id.autoImg) != null);
        View mic = chat.findViewById(R.id.autoImg);
        EditText input = chat.findViewById(R.id.et_sendmessage);

        mic.performClick(); // voice input on: recording
        microphone.awaitDrained();
        mic.performClick(); // voice input off: the clip is recognised
        Microphone.await(() -> input.getText().length() > 0);
        assertEquals("建议先禁食观察一天", input.getText().toString());
    }
}
