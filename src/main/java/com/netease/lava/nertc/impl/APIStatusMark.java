/*
 * Tracks one user API call through its run, its completion and its timeout, and reports these to
 * an optional listener. The constructor schedules timeOut on the shared misc handler when
 * timeOutMs is positive. action runs the task inline or posts it to actionHandler, then calls
 * done. done flips hadDone once, so apiDone fires once and a later timeout callback returns early.
 * Each mark gets an increasing id that appears in its log lines next to the API type.
 */
package com.netease.lava.nertc.impl;

import android.os.Handler;
import android.util.Log;

import app.text.TextHelper;

import com.netease.lava.api.Trace;
import com.netease.lava.base.thread.CancelableTask;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class APIStatusMark {

    public enum APIType {
        SET_CLIENT_ROLE,
        START_CHANNEL_MEDIA_RELAY,
        UPDATE_CHANNEL_MEDIA_RELAY
    }

    public interface APIStatusListener {
        void apiDone(APIStatusMark mark);
        void apiMarkTimeout(APIStatusMark mark);
    }

    private static final String LOG_TAG = "APIStatusMark";
    private static final long DEFAULT_TIME_OUT = 5 * 1000;
    /**
     * Shared by all marks, so ids start at 1 and increase across every API type.
     */
    private static final AtomicInteger ATOMIC_INTEGER = new AtomicInteger(0);
    private final APIType apiType;
    private final long id;
    private final long userCallTime;
    private final long timeOutMs;
    private final CancelableTask apiActionTask;
    private Handler actionHandler;
    private AtomicBoolean hadDone = new AtomicBoolean(false);
    private AtomicBoolean isActioning = new AtomicBoolean(false);
    private ArrayList<Object> paramList = new ArrayList<>();
    private APIStatusListener apiStatusListener;
    private boolean timeOutActionDirectly = false;

    public APIStatusMark(Handler actionHandler, APIType apiType, CancelableTask apiActionTask) {
        this(actionHandler, apiType, apiActionTask, DEFAULT_TIME_OUT);
    }

    public APIStatusMark(Handler actionHandler, APIType apiType, CancelableTask apiActionTask, long timeOutMs) {
        if (timeOutMs > 0) {
            // The delayed callback is never removed; if done ran first it returns at once. The
            // listener must be set before it fires, or the timeout is reported nowhere.
            SharedThread.getMisc().getHandler().postDelayed(this::timeOut, timeOutMs);
        }
        this.actionHandler = actionHandler;
        this.apiType = apiType;
        userCallTime = System.currentTimeMillis();
        this.apiActionTask = apiActionTask;
        this.timeOutMs = timeOutMs;
        this.id = ATOMIC_INTEGER.incrementAndGet();
        logI("ctor");
    }

    private void logE(String text) {
        Trace.e(LOG_TAG, TextHelper.newBuilderFrom("[ ").append(apiType).append("#").append(id).append(" ] , ")
                .append(text).toString());
    }

    private void logI(String text) {
        Trace.i(LOG_TAG, TextHelper.newBuilderFrom("[ ").append(apiType).append("#").append(id).append(" ] , ")
                .append(text).toString());
    }

    /**
     * Reporting a timeout does not mark the call done, so a task finishing later still triggers
     * apiDone.
     */
    private void timeOut() {
        if (hadDone()) {
            return;
        }
        logI("timeOut");
        APIStatusListener listener = apiStatusListener;
        if (listener == null) {
            return;
        }
        listener.apiMarkTimeout(this);
    }

    public void action() {
        if (hadDone()) {
            return;
        }
        // markAction lets only one caller through until the finally block clears the flag.
        if (!markAction()) {
            return;
        }
        try {
            if (this.apiActionTask != null) {
                logI("action");
                if (actionHandler == null) {
                    apiActionTask.run();
                    done();
                } else {
                    // When posted, the finally block clears isActioning right after posting, so
                    // inActioning can be false while the task still waits to run.
                    actionHandler.post(() -> {
                        apiActionTask.run();
                        done();
                    });
                }

            } else {
                // A null task counts as completed at once.
                done();
            }
        } catch (Exception e) {
            // Only exceptions thrown by an inline run or by posting are caught here; a posted task
            // runs outside this try.
            logE("action exception: "+ Log.getStackTraceString(e));
        } finally {
            isActioning.set(false);
        }
    }

    public void addPara(Object param) {
        this.paramList.add(param);
    }

    public boolean done() {
        // compareAndSet makes only the first caller see true, so the listener is notified once.
        boolean ret = hadDone.compareAndSet(false, true);
        if (ret) {
            logI(TextHelper.newBuilderFrom("done, timeout: ").append(hadTimeout()).toString());
            APIStatusListener listener = apiStatusListener;
            if (listener != null) {
                listener.apiDone(this);
            }
        }
        return ret;
    }

    public APIType getApiType() {
        return apiType;
    }

    public ArrayList<Object> getParamList() {
        return paramList;
    }

    public boolean hadDone() {
        return hadDone.get();
    }

    public boolean hadTimeout() {
        // Uses elapsed wall-clock time; with timeOutMs 5000, a check 6000 ms after construction
        // returns true, and with timeOutMs 0 any elapsed millisecond counts.
        return System.currentTimeMillis() - userCallTime > timeOutMs;
    }

    public boolean inActioning() {
        // True only between a successful markAction and either the flag being cleared or done.
        return isActioning.get() && !hadDone();
    }

    public boolean isTimeOutActionDirectly() {
        return timeOutActionDirectly;
    }

    public boolean markAction() {
        return isActioning.compareAndSet(false, true);
    }

    public void setAPIStatusListener(APIStatusListener apiStatusListener) {
        this.apiStatusListener = apiStatusListener;
    }

    public void timeOutActionDirectly(boolean timeOutActionDirectly) {
        this.timeOutActionDirectly = timeOutActionDirectly;
    }
}
