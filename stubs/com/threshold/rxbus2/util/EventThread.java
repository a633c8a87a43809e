// Stand-in for RxBus2's com.threshold.rxbus2.util.EventThread: the thread a subscriber method is called on.
package com.threshold.rxbus2.util;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public enum EventThread {
    MAIN;

    private static volatile Scheduler mainThreadScheduler;

    public static void setMainThreadScheduler(Scheduler scheduler) {
        mainThreadScheduler = scheduler;
    }

    /** The scheduler events for this thread are observed on (the Android main thread unless one was set). */
    public Scheduler scheduler() {
        Scheduler main = mainThreadScheduler;
        return main != null ? main : AndroidSchedulers.mainThread();
    }
}
