/*
 * Exercises RtcChannelImpl directly with clients that each have their own RtcChannelManager,
 * engine and channel in this process. Each Client is its own NERtcCallback and records callbacks
 * as strings in a synchronized list. Tests wait on those strings with waitFor and also check that
 * every recorded callback ran on the main looper. After each test, leaveAll leaves and releases
 * every client created, then idles.
 */
package com.rennefen.gvet.video;

import static com.rennefen.gvet.TestDoctor.idle;
import static com.rennefen.gvet.TestDoctor.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.netease.lava.impl.LavaRtcEngineImpl;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.channel.RtcChannelImpl;
import com.netease.lava.nertc.impl.channel.RtcChannelManager;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The merged vendored RtcChannelImpl: joins and leaves a channel through its room-thread tasks, callbacks on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RtcChannelTest {

    private static final String ROOM = "room_channel_test";
    /**
     * Each Client adds itself here in its constructor, so leaveAll can release clients even when a
     * test fails early.
     */
    private final List<Client> clients = new ArrayList<>();

    @After
    public void leaveAll() {
        for (Client client : clients) {
            client.channel.leaveChannel();
            client.channel.release();
        }
        // Idling after release lets the tasks that leave and release posted run before the next
        // test starts.
        idle();
    }

    @Test
    public void twoClientsJoinAndOneLeaves() throws Exception {
        Client first = join(7001);
        waitFor(() -> first.events.contains("joined 0"));
        assertTrue(first.channel.isJoined());
        // A channel id is expected once joined; the second client must get the same one.
        assertTrue(first.channel.getChannelId() > 0);

        Client second = join(7002);
        waitFor(() -> second.events.contains("joined 0"));
        // Both clients use the same room name, so they must end up in one channel.
        assertEquals(first.channel.getChannelId(), second.channel.getChannelId());
        waitFor(() -> first.events.contains("user joined 7002"));
        waitFor(() -> second.events.contains("user joined 7001"));

        // A return of 0 means the leave was accepted. The leave itself finishes later, signalled
        // by the "left 0" event.
        assertEquals(0, second.channel.leaveChannel());
        waitFor(() -> second.events.contains("left 0"));
        waitFor(() -> first.events.contains("user left 7002"));
        assertFalse(second.channel.isInChannel());
        assertTrue(first.channel.isJoined());
        // offMainThread is set by any callback recorded away from the main looper, so both must
        // stay false.
        assertFalse(first.offMainThread);
        assertFalse(second.offMainThread);
    }

    @Test
    public void joinRefusedWhenJoinedOrNameless() throws Exception {
        Client client = join(7003);
        waitFor(() -> client.events.contains("joined 0"));
        // A join on a channel that is already joined is refused at once with a code and no
        // callback.
        assertEquals(30005, client.channel.joinChannel(null)); // already joined

        // An empty room name, built without a join, so the refusal below comes from joinChannel
        // itself.
        Client nameless = new Client("", 7004);
        assertEquals(30003, nameless.channel.joinChannel(null));
        assertFalse(nameless.channel.isInChannel());
    }

    /**
     * Returns once the join is accepted, not when it completes; callers wait for "joined 0".
     */
    private Client join(long uid) {
        Client client = new Client(ROOM, uid);
        assertEquals(0, client.channel.joinChannel(null));
        return client;
    }

    /** One NERTC client of its own (engine, channel manager, main channel). */
    private final class Client implements NERtcCallback {
        /**
         * Synchronized because callbacks can add events while the test thread reads the list in
         * waitFor.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        final RtcChannelImpl channel;
        /**
         * Volatile so that a write from any callback thread is seen by the test thread.
         */
        volatile boolean offMainThread;

        Client(String room, long uid) {
            // The static application context is set before the channel and its parts are built.
            GlobalRef.applicationContext = RuntimeEnvironment.getApplication();
            RtcChannelManager manager = new RtcChannelManager();
            channel = new RtcChannelImpl(manager, new RtcConfigParam(), new NERtcServerAddresses(), new LavaRtcEngineImpl(),
                    this, new PluginManager(), new ApiCounter());
            // The channel is registered with its own manager under the room name before init.
            manager.addChannel(room, channel, true);
            channel.init(room, uid);
            clients.add(this);
        }

        private void record(String event) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                offMainThread = true;
            }
            events.add(event);
        }

        /**
         * Only the result and uid values go into the strings. Channel id and elapsed time are
         * dropped, so the tests can match fixed text.
         */
        @Override public void onJoinChannel(int result, long channelId, long elapsed, long uid) { record("joined " + result); }
        @Override public void onLeaveChannel(int result) { record("left " + result); }
        @Override public void onUserJoined(long uid) { record("user joined " + uid); }
        @Override public void onUserLeave(long uid, int reason) { record("user left " + uid); }
        /**
         * Audio and video start or stop are not recorded, since no test here waits on them.
         */
        @Override public void onUserAudioStart(long uid) { }
        @Override public void onUserAudioStop(long uid) { }
        @Override public void onUserVideoStart(long uid, int maxProfile) { }
        @Override public void onUserVideoStop(long uid) { }
        @Override public void onDisconnect(int reason) { record("disconnect " + reason); }
    }
}
