/*
 * Drives YunXinVideoActivity for one inquiry order against AppServer, EMCloud and in-process NERTC
 * clients. Before each test the doctor logs into IM and the inquiry's group is created, with
 * extension JSON that carries the order and the owner. A test starts the call screen either from
 * ChatInquiryActivity or directly with the orderSn extra. A Peer, built the same way as a channel,
 * plays the pet owner in room_<order>. Tests edit the server's consult row before starting, then
 * check the server's video_records, the doctor's main channel in NERtcImpl and the Peer's events.
 * After each test, every peer and the screen are torn down.
 */
package com.rennefen.gvet.video;

import static com.rennefen.gvet.TestDoctor.idle;
import static com.rennefen.gvet.TestDoctor.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMCloud;
import com.netease.lava.impl.LavaRtcEngineImpl;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.channel.RtcChannelImpl;
import com.netease.lava.nertc.impl.channel.RtcChannelManager;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.hx.section.chat.activity.ChatInquiryActivity;
import com.rennefen.gvet.ui.page.video.YunXinVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import server.AppServer;

/** Video consultation: started from the inquiry chat, joined through NERTC, hung up; camera and mute. */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultTest {

    /**
     * One order number links the group extension, the server's consult row and the room name.
     */
    private static final long ORDER = 202612100020L;
    private static final String GROUP = "G1010";
    private static final String OWNER = "M005";
    private static final String DOCTOR_IM = "awen_D10001";
    /**
     * For ORDER this gives "room_202612100020", the room the doctor's main channel is expected to
     * join.
     */
    private static final String ROOM = "room_" + ORDER;
    /**
     * The owner joins with this fixed uid; the doctor's uid is read from the channel instead.
     */
    private static final long OWNER_UID = 5005;

    /**
     * Kept in a field so hangUpAll can tear down whichever screen a test started. It stays null if
     * no screen was built.
     */
    private ActivityController<YunXinVideoActivity> video;
    /**
     * Every Peer is added here by join, so hangUpAll can leave and release them all.
     */
    private final List<Peer> peers = new ArrayList<>();

    @Before
    public void logInDoctor() throws Exception {
        TestDoctor.logInWithIm(DOCTOR_IM);
        // The extension JSON carries order_sn as a number and user_id as a string.
        EMCloud.createGroup(GROUP, OWNER, "{\"order_sn\":" + ORDER + ",\"user_id\":\"" + OWNER + "\"}", OWNER, DOCTOR_IM);
        // Idling lets the IM login and the group creation settle before the test opens any screen.
        idle();
    }

    @After
    public void hangUpAll() {
        for (Peer peer : peers) {
            peer.channel.leaveChannel();
            peer.channel.release();
        }
        if (video != null) {
            // Pause, stop and destroy are called in lifecycle order, so the screen's cleanup runs
            // as it would on a device.
            video.pause().stop().destroy();
        }
        idle();
    }

    @Test
    public void videoFromChatJoinsOwnerAndHangsUp() throws Exception {
        // The row is changed in the store before the chat opens.
        consult().put("consult_model", 2); // a video inquiry
        // The record count is taken first, so the test can tell that this call added exactly one,
        // whatever the fixture already holds.
        int records = AppServer.store().getJSONArray("video_records").size();
        YunXinVideoActivity activity = startVideoFromChat();

        // the call is recorded once on the server and the doctor joins the room it named
        waitFor(() -> Boolean.FALSE.equals(activity.viewModel.isDefaultState.getValue()));
        JSONArray videoRecords = AppServer.store().getJSONArray("video_records");
        assertEquals(records + 1, videoRecords.size());
        // The new record sits at index records, right after the ones that existed before.
        JSONObject record = videoRecords.getJSONObject(records);
        assertEquals(ORDER, record.getLongValue("order_sn"));
        assertEquals("D10001", record.getString("doctor_code"));
        // The doctor must be in the room named from the order, the same one the owner's Peer joins
        // below.
        assertEquals(ROOM, NERtcImpl.getInstance().mMainChannel.getChannelName());
        assertTrue(NERtcImpl.getInstance().mMainChannel.isJoined());

        // the pet owner joins: the doctor's screen leaves the waiting state
        Peer owner = join(ROOM, OWNER_UID);
        waitFor(() -> owner.events.contains("joined 0"));
        waitFor(() -> Boolean.FALSE.equals(activity.viewModel.isWaitJoinState.getValue()));
        // The doctor's uid is read from the channel's own user rather than fixed, and the owner's
        // events are then matched against it.
        long doctorUid = NERtcImpl.getInstance().mMainChannel.mUserSelf.userId;
        waitFor(() -> owner.events.contains("user joined " + doctorUid));

        // the doctor hangs up: the owner is told the doctor left, the screen closes
        control(activity, 3).performClick();
        // Idling runs the hang-up work that the click posted before the finishing check.
        idle();
        assertTrue(activity.isFinishing());
        // The owner learns of the hang-up only through its callback, so the test waits for it.
        waitFor(() -> owner.events.contains("user left " + doctorUid));
        assertFalse(owner.offMainThread);
    }

    @Test
    public void ownerHangingUpEndsCall() throws Exception {
        YunXinVideoActivity activity = startVideo();
        Peer owner = join(ROOM, OWNER_UID);
        // The owner must be in the call, with the waiting state over, before its leave can count
        // as a hang-up.
        waitFor(() -> Boolean.FALSE.equals(activity.viewModel.isWaitJoinState.getValue()));

        // Here the owner leaves rather than the doctor. The screen must end the call on its own,
        // show the toast and leave the room.
        owner.channel.leaveChannel();
        waitFor(() -> "对方已挂断".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertFalse(NERtcImpl.getInstance().mMainChannel.isJoined());
    }

    @Test
    public void cameraSwitchAndMuteReachTheCall() throws Exception {
        YunXinVideoActivity activity = startVideo();
        Peer owner = join(ROOM, OWNER_UID);
        waitFor(() -> Boolean.FALSE.equals(activity.viewModel.isWaitJoinState.getValue()));
        long doctorUid = NERtcImpl.getInstance().mMainChannel.mUserSelf.userId;
        // Camera and mute are read straight from the doctor's channel, not from the screen, so the
        // test checks that the controls reach the call.
        RtcChannelImpl doctor = NERtcImpl.getInstance().mMainChannel;

        assertEquals(1, doctor.getCurrentCamera()); // front camera first
        control(activity, 1).performClick();
        // One press switches to the other camera, and the change is visible on the channel at
        // once.
        assertEquals(0, doctor.getCurrentCamera());

        control(activity, 0).performClick();
        // The mute is checked both on the channel and on the microphone button's selected state.
        assertTrue(doctor.isAudioMute(0));
        assertTrue(activity.findViewById(R.id.img_speak).isSelected());
        // The owner sees the mute through onUserAudioMute, recorded with the uid and the flag.
        waitFor(() -> owner.events.contains("audio muted " + doctorUid + " true"));
        // A second press on the same control unmutes.
        control(activity, 0).performClick();
        assertFalse(doctor.isAudioMute(0));
        waitFor(() -> owner.events.contains("audio muted " + doctorUid + " false"));

        // turning the camera off stops the doctor's video at the owner's side
        control(activity, 2).performClick();
        // The camera state is checked in the view model, and its effect is checked at the owner's
        // side.
        assertEquals(Boolean.FALSE, activity.viewModel.isOpenCamaraState.getValue());
        waitFor(() -> owner.events.contains("video stop " + doctorUid));
    }

    @Test
    public void callScreenCountsDownToThePlannedEnd() throws Exception {
        // Sets the planned end ten minutes from now. A few seconds pass before the text is read,
        // so the pattern accepts 10:00 or anything from 09:40 to 09:59.
        consult().put("plan_end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 10 * 60000)));
        YunXinVideoActivity activity = startVideo();
        // the time left until the inquiry's plan_end_time
        waitFor(() -> activity.viewModel.waitingTimeStr.getValue().matches("问诊倒计时 (10:00|09:[45][0-9])"));
    }

    @Test
    public void videoCallRefusedForFinishedInquiry() throws Exception {
        // The status is changed so that the inquiry counts as finished for this test.
        consult().put("consult_status", 5);
        int records = AppServer.store().getJSONArray("video_records").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YunXinVideoActivity.class).putExtra("orderSn", ORDER);
        video = Robolectric.buildActivity(YunXinVideoActivity.class, intent).setup();
        waitFor(() -> video.get().isFinishing());
        assertEquals("问诊不存在或已结束", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows that no call was recorded for the refused inquiry.
        assertEquals(records, AppServer.store().getJSONArray("video_records").size());
        // The main channel may never have been created, so a null channel is accepted as well.
        assertTrue(NERtcImpl.getInstance().mMainChannel == null || !NERtcImpl.getInstance().mMainChannel.isInChannel());
    }

    // ---- helpers ----

    private YunXinVideoActivity startVideoFromChat() throws Exception {
        // setIntentOrderData builds the chat's extras from the order, the group and the owner.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatInquiryActivity.class)
                .putExtras(ChatInquiryActivity.setIntentOrderData(ORDER, GROUP, OWNER));
        Activity chat = Robolectric.buildActivity(ChatInquiryActivity.class, intent).setup().get();
        idle();
        View button = chat.findViewById(R.id.txvBtAudioVideo);
        assertNotNull("video button", button);
        button.performClick();
        // Robolectric records the started page but does not create it, so the call screen is built
        // from the captured intent.
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertNotNull("video screen started", started);
        assertEquals(YunXinVideoActivity.class.getName(), started.getComponent().getClassName());
        video = Robolectric.buildActivity(YunXinVideoActivity.class, started).setup();
        return video.get();
    }

    /**
     * Skips the chat and starts the screen with just orderSn. It waits on the same isDefaultState
     * change as the chat test before returning.
     */
    private YunXinVideoActivity startVideo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YunXinVideoActivity.class).putExtra("orderSn", ORDER);
        video = Robolectric.buildActivity(YunXinVideoActivity.class, intent).setup();
        YunXinVideoActivity activity = video.get();
        waitFor(() -> Boolean.FALSE.equals(activity.viewModel.isDefaultState.getValue()));
        return activity;
    }

    /** The call controls in the bar's order: 0 microphone, 1 switch camera, 2 camera on/off, 3 hang up. */
    private static View control(Activity activity, int index) {
        // img_speak's grandparent is taken as the bar, so the index assumes each control sits in
        // its own container directly inside the bar.
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.img_speak).getParent().getParent();
        return bar.getChildAt(index);
    }

    /** Another NERTC client (the pet owner's app) joining the channel in this process. */
    private Peer join(String room, long uid) {
        Peer peer = new Peer();
        RtcChannelManager manager = new RtcChannelManager();
        peer.channel = new RtcChannelImpl(manager, new RtcConfigParam(), new NERtcServerAddresses(), new LavaRtcEngineImpl(),
                peer, new PluginManager(), new ApiCounter());
        // The peer's channel is registered with its own manager, so it does not share state with
        // the doctor's NERtcImpl.
        manager.addChannel(room, peer.channel, true);
        peer.channel.init(room, uid);
        peers.add(peer);
        // The join is only accepted here; callers wait for "joined 0" or for the doctor's screen
        // to change.
        assertEquals(0, peer.channel.joinChannel(null));
        return peer;
    }

    /**
     * Implements NERtcCallbackEx rather than NERtcCallback, so it also receives onUserAudioMute,
     * which the mute test waits on.
     */
    private static final class Peer implements NERtcCallbackEx {
        /**
         * Synchronized because callbacks can add events while waitFor reads the list on the test
         * thread.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        volatile boolean offMainThread;
        RtcChannelImpl channel;

        private void record(String event) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                offMainThread = true;
            }
            events.add(event);
        }

        @Override public void onJoinChannel(int result, long channelId, long elapsed, long uid) { record("joined " + result); }
        @Override public void onLeaveChannel(int result) { record("left " + result); }
        @Override public void onUserJoined(long uid) { record("user joined " + uid); }
        @Override public void onUserLeave(long uid, int reason) { record("user left " + uid); }
        @Override public void onUserAudioStart(long uid) { }
        @Override public void onUserAudioStop(long uid) { }
        @Override public void onUserVideoStart(long uid, int maxProfile) { }
        /**
         * Video stop is recorded, unlike video start, because the camera test waits for it.
         */
        @Override public void onUserVideoStop(long uid) { record("video stop " + uid); }
        @Override public void onDisconnect(int reason) { record("disconnect " + reason); }
        @Override public void onUserAudioMute(long uid, boolean muted) { record("audio muted " + uid + " " + muted); }
    }

    /**
     * Looks up the server's consults row for ORDER. Tests put values into it before starting the
     * screen.
     */
    private static JSONObject consult() {
        return TestDoctor.row("consults", "order_sn", ORDER);
    }
}
