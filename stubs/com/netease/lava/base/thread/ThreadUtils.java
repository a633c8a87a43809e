// Stand-in for NetEase NERTC SDK ThreadUtils (not served; the real one needs native libraries and its servers).
package com.netease.lava.base.thread;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else UI.post(runnable);
    }

    /** Runs on the main thread and waits until it has run. */
    public static void runOnUiThreadBlocking(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        CountDownLatch latch = new CountDownLatch(1);
        UI.post(() -> {
            runnable.run();
            latch.countDown();
        });
        awaitUninterruptibly(latch, 0);
    }

    /** Waits for the latch; timeoutMs 0 waits without limit. */
    public static void awaitUninterruptibly(CountDownLatch latch, int timeoutMs) {
        boolean interrupted = false;
        while (true) {
            try {
                if (timeoutMs > 0) latch.await(timeoutMs, TimeUnit.MILLISECONDS);
                else latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }
}
