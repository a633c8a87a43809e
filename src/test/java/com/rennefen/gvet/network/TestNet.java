package com.rennefen.gvet.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.rennefen.gvet.utils.JSONToken;

import okhttp3.Dispatcher;

/** Waits (bounded) for answers that arrive on OkHttp threads and are handed to the main looper. */
public final class TestNet {

    private TestNet() {
    }

    /** The LiveData's value once posted, or null after 10 s. */
    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return liveData.getValue();
    }

    /** Lets every call in flight finish and runs what it posted, so nothing reaches a later test. */
    public static void settle() throws InterruptedException {
        Dispatcher dispatcher = JSONToken.y0().dispatcher();
        for (int i = 0; i < 200 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
