package com.rennefen.gvet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.bus.EventBus;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import base.utils.AppManager;

import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.response.prescrition.TodoListBean;
import com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity;
import com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/** The event bus reaches a screen's @Subscribe method while it is registered, and not after it unregistered. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    private ActivityController<ElectronicPrescriptionActivity> controller;

    @Before
    public void setUp() {
        System.setProperty("gvet.server", AppServer.start());
        // commit writes synchronously, so the token is gone before setUp returns.
        PrefsHelper.getInstance().sharedPreferences.edit().remove("token").commit();
        AppManager.getInstance().activities.clear();
        AppStateHolder.getInstance().state = 1;
    }

    @After
    public void tearDown() throws InterruptedException {
        TestDoctor.settle();
        // The test destroys the screen itself, so teardown destroys only one that is still alive.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        AppStateHolder.getInstance().state = -1;
    }

    /**
     * Builds a to-do answer with a single entry of the given matter type and count.
     */
    private static TodoListBean todo(int matterType, int count) {
        TodoListBean.TodoListBeanDTO dto = new TodoListBean.TodoListBeanDTO();
        dto.setMatter_type(matterType);
        dto.setCount(count);
        TodoListBean bean = new TodoListBean();
        bean.setTodoListBeanDTOS(Collections.singletonList(dto));
        return bean;
    }

    @Test
    public void screenGetsPostedEventUntilItUnregisters() throws InterruptedException {
        controller = Robolectric.buildActivity(ElectronicPrescriptionActivity.class).setup();
        // The same owner and class give the instance held in the screen's ViewModelStore, so the
        // test reads the fields the screen updates.
        ElectronicPrescriptionModel model = new ViewModelProvider(controller.get()).get(ElectronicPrescriptionModel.class);
        // Lets the screen's start-up work finish before the post, so that work comes before the
        // checks.
        TestDoctor.settle();

        EventBus.getInstance().post(todo(1, 3));
        TestDoctor.idle();
        assertEquals("3", model.topLeftNum.get());
        assertTrue(model.topLeftNumShow.get());

        // onDestroy unregisters the screen
        controller.pause().stop().destroy();
        EventBus.getInstance().post(todo(1, 0));
        TestDoctor.idle();
        // A delivered count of 0 would have changed these fields; unchanged values show the post
        // reached no one.
        assertEquals("3", model.topLeftNum.get());
        assertTrue(model.topLeftNumShow.get());
    }
}
