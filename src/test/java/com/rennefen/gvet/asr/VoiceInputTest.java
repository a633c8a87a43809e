/*
 * Runs the inquiry chat's voice input end to end under Robolectric. Before each test the doctor
 * logs in with IM and the inquiry group is created. Each test then installs a Microphone and opens
 * ChatInquiryActivity with a real recorder service bound in place of the one the app binds. Two
 * clicks on the mic view start and stop recording, and between them the test waits for the
 * microphone to drain so the clip holds its samples. After each test the shadow audio source and
 * the shared start state are reset so the next test starts clean.
 */
package com.rennefen.gvet.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.shared.base.data.local.state.AppStateHolder;
import server.AppServer;

/** Voice input in the inquiry chat: the mic toggle records, closing it sends the clip for recognition, the text lands in the input box. */
@RunWith(RobolectricTestRunner.class)
// instrumented, so the recorder's System.loadLibrary("mp3lame") is Robolectric's no-op (the LAME stand-in is Java)
@Config(instrumentedPackages = "audio.recorder")
public class VoiceInputTest {

    /**
     * The group, owner and doctor IM id must match the group JSON below and the order data
     * openChat puts into the intent, or the chat opens on a group the doctor is not in.
     */
    private static final String GROUP = "G1010";
    private static final String OWNER = "M005";
    private static final String DOCTOR_IM = "awen_D10001";

    @Before
    public void logInDoctor() throws Exception {
        TestDoctor.logInWithIm(DOCTOR_IM);
        // The group's JSON carries the same order number that openChat passes, and the owner as
        // user_id, so the chat can tie the group to the order.
        EMCloud.createGroup(GROUP, OWNER, "{\"order_sn\":202612100020,\"user_id\":\"" + OWNER + "\"}", OWNER, DOCTOR_IM);
    }

    @After
    public void restoreMicrophoneAndStartState() {
        // Both are process-wide: the audio source set by Microphone.install and the AppStateHolder
        // state would otherwise carry over into the next test.
        ShadowAudioRecord.clearSource();
        AppStateHolder.getInstance().state = -1;
    }

    @Test
    public void spokenSentenceLandsInInputBox() throws Exception {
        // AppServer answers every recognition request with this text, and the assertion below
        // compares against the same string.
        AppServer.setAsrText("建议先禁食观察一天");
        Microphone microphone = Microphone.install(16000);
        Activity chat = openChat(Robolectric.buildService(QCloudAudioMp3RecoderService.class).create().get());
        View mic = chat.findViewById(R.id.autoImg);
        EditText input = chat.findViewById(R.id.et_sendmessage);

        mic.performClick(); // voice input on: recording
        // Waits until the installed samples have been read, so the clip is not empty when the
        // second click stops recording.
        microphone.awaitDrained();
        mic.performClick(); // voice input off: the clip is recognised
        // Recognition answers asynchronously, so the test polls until the input box is no longer
        // empty before comparing.
        Microphone.await(() -> input.getText().length() > 0);
        assertEquals("建议先禁食观察一天", input.getText().toString());
    }

    @Test
    public void clipThatCannotBeReadIsReportedAndTheRecorderReset() throws Exception {
        Microphone microphone = Microphone.install(16000);
        QCloudAudioMp3RecoderService service = Robolectric.buildService(QCloudAudioMp3RecoderService.class).create().get();
        View mic = openChat(service).findViewById(R.id.autoImg);
        mic.performClick();
        microphone.awaitDrained();
        new File(service.outputPath).delete(); // the clip is gone before it is read
        mic.performClick();
        // Reading the deleted clip fails, and the toast names the clip's path. The service's
        // recorder is cleared, so the next press can start a new recording.
        Microphone.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(service.outputPath));
        assertNull(service.recorder);
    }

    /** The inquiry chat, with the device running this recorder service when the app binds it. */
    private static Activity openChat(QCloudAudioMp3RecoderService service) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the first mic click records at once instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // bindService for the recorder component then returns this instance's binder, which lets
        // the tests read its outputPath and recorder fields.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, QCloudAudioMp3RecoderService.class), service.onBind(null));
        Activity chat = Robolectric.buildActivity(ChatInquiryActivity.class, new Intent(app, ChatInquiryActivity.class)
                .putExtras(ChatInquiryActivity.setIntentOrderData(202612100020L, GROUP, OWNER))).setup().get();
        // The mic view may appear only after the chat fragment is attached, so the helper waits
        // for it before returning.
        Microphone.await(() -> chat.findViewById(R.id.autoImg) != null);
        return chat;
    }
}
