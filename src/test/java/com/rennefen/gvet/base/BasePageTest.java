/*
 * Tests the shared base activity through one concrete page. A page started with the app state set
 * to 1 builds its ViewModel and its generated binding, with the config's variables and lifecycle
 * owner. It also builds its state view and becomes AppManager's top activity. A page started with
 * the state left at -1 instead posts one StatusEvent asking for a restart and builds no state
 * view. Each test starts the test server and clears AppManager's activity list first; teardown
 * lets pending work finish, destroys the page and resets the state.
 */
package com.rennefen.gvet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import app.base.core.model.event.StatusEvent;
import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import app.shared.base.data.local.state.AppStateHolder;
import base.utils.AppManager;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.databinding.ActivityConsultationSettingsBinding;
import com.rennefen.gvet.databinding.ActivityConsultationSettingsBindingImpl;
import com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/** A page on the base activity: its ViewModel, binding and state view, and the restart rule. */
@RunWith(RobolectricTestRunner.class)
public class BasePageTest {

    /**
     * A bus subscriber that keeps every StatusEvent in arrival order, so a test can count and
     * inspect them.
     */
    public static class StatusEvents {
        final List<StatusEvent> received = new ArrayList<>();

        @Subscribe
        public void on(StatusEvent event) {
            received.add(event);
        }
    }

    private ActivityController<ConsultationSettingsActivity> controller;

    @Before
    public void setUp() {
        // Starts the test server and publishes its address under gvet.server before any page is
        // built.
        System.setProperty("gvet.server", AppServer.start());
        // AppManager keeps the created activities, so clearing the list first lets getTopActivity
        // point at this test's page.
        AppManager.getInstance().activities.clear();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Lets outstanding answers and posted work finish before the page is torn down.
        TestDoctor.settle();
        // a page left resumed would leave the shared network-state listener registered
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppStateHolder.getInstance().state = -1;
    }

    @Test
    public void pageCreatesViewModelAndBinding() {
        // With 1 the base activity sets the page up normally; the restart test leaves the -1 that
        // teardown restores.
        AppStateHolder.getInstance().state = 1;
        controller = Robolectric.buildActivity(ConsultationSettingsActivity.class).setup();
        ConsultationSettingsActivity activity = controller.get();

        assertNotNull(activity.recordViewModel);
        // The binding is found from a view inside the page's layout rather than taken from the
        // activity.
        ActivityConsultationSettingsBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.topBar_ll));
        assertEquals(ActivityConsultationSettingsBindingImpl.class, binding.getClass());
        // the config's variables are set on the binding, which follows the page's lifecycle
        assertSame(activity.recordViewModel, binding.getViewVm());
        assertSame(activity, binding.getClick().activity);
        assertSame(activity, binding.getLifecycleOwner());
        assertNotNull(activity.mStateView);
        assertSame(activity, AppManager.getTopActivity());
    }

    @Test
    public void pageStartedWithoutSplashAsksForRestart() {
        StatusEvents events = new StatusEvents();
        // Registered before the page is built, so the event posted during creation is caught.
        EventBus.getDefault().register(events);
        try {
            ConsultationSettingsActivity activity = Robolectric.buildActivity(ConsultationSettingsActivity.class).setup().get();
            // Idles so that an event delivered through the looper has arrived before counting.
            TestDoctor.idle();

            assertEquals(1, events.received.size());
            assertTrue(events.received.get(0).restart);
            assertNull(activity.mStateView);
        } finally {
            // The bus is shared, so the subscriber is removed in finally, even after a failure, to
            // keep it from collecting other tests' events.
            EventBus.getDefault().unregister(events);
        }
    }
}
