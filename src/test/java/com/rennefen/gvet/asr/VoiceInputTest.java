/*
 * Drives voice input end to end in the inquiry chat under Robolectric. The setup is a doctor
 * logged in to IM, a group for an in-progress order, a fake one-second microphone, and the
 * recorder service bound for the app. The test switches the mic view on and waits until the
 * recorder has read every sample. It then switches the mic off and waits for the text the test
 * server is set to return to appear in the input box. Teardown removes the microphone source and
 * resets the shared start state, so later tests begin clean.
 */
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

import com.hyphenate.chat.EMCloud;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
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

import app.shared.base.data.local.state.AppStateHolder;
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
        TestDoctor.logInWithIm(DOCTOR_IM);
        // The group's extension JSON carries the order number and owner id that tie this chat to
        // the order opened in the test.
        EMCloud.createGroup(GROUP, OWNER, "{\"order_sn\":202612100020,\"user_id\":\"" + OWNER + "\"}", OWNER, DOCTOR_IM);
    }

    @After
    public void restoreMicrophoneAndStartState() {
        ShadowAudioRecord.clearSource();
        // The state holder is a singleton that outlives the test, so it is put back to -1, the
        // value the other test classes also restore.
        AppStateHolder.getInstance().state = -1;
    }

    @Test
    public void spokenSentenceLandsInInputBox() throws Exception {
        // The recognition text the test server is set to return, which the final assertion
        // expects.
        AppServer.setAsrText("建议先禁食观察一天");
        // 16000 samples: one second at 16 kHz.
        Microphone microphone = Microphone.install(16000);
        Application app = RuntimeEnvironment.getApplication();
        // Without RECORD_AUDIO the mic click asks for the permission instead of recording, as
        // ChatInquiryTest's refusal case shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the device runs the recorder service the manifest declares when the app binds it
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, QCloudAudioMp3RecoderService.class),
                Robolectric.buildService(QCloudAudioMp3RecoderService.class).create().get().onBind(null));
        Activity chat = Robolectric.buildActivity(ChatInquiryActivity.class, new Intent(app, ChatInquiryActivity.class)
                .putExtras(ChatInquiryActivity.setIntentOrderData(202612100020L, GROUP, OWNER))).setup().get();
        // The mic view is read only after it exists, polling while the looper idles.
        Microphone.await(() -> chat.findViewById(R.id.autoImg) != null);
        View mic = chat.findViewById(R.id.autoImg);
        EditText input = chat.findViewById(R.id.et_sendmessage);

        mic.performClick(); // voice input on: recording
        // Waiting here means the second click stops a recorder that has already taken the whole
        // second.
        microphone.awaitDrained();
        mic.performClick(); // voice input off: the clip is recognised
        // Recognition answers asynchronously, so the test polls until the box fills rather than
        // reading it at once.
        Microphone.await(() -> input.getText().length() > 0);
        assertEquals("建议先禁食观察一天", input.getText().toString());
    }
}
