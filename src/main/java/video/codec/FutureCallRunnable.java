/*
 * Runs a Callable, storing its return value in an AsyncResult holder or its exception in a
 * CaughtException holder, then counts the latch down so a waiting thread can read whichever one
 * was set.
 */
package video.codec;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class FutureCallRunnable implements Runnable {

    public final Callable callable;

    public final CaughtException caughtException;

    public final AsyncResult result;

    public final CountDownLatch latch;

    @Override // java.lang.Runnable
    public final void run() {
        AsyncResult asyncResult = this.result;
        Callable callable = this.callable;
        CaughtException caughtException = this.caughtException;
        CountDownLatch countDownLatch = this.latch;
        try {
            asyncResult.value = callable.call();
        } catch (Exception e) {
            caughtException.e = e;
        }
        // countDown follows either store, so a thread returning from await sees the value or the
        // exception written here.
        countDownLatch.countDown();
    }

    public FutureCallRunnable(AsyncResult asyncResult, Callable callable, CaughtException caughtException, CountDownLatch countDownLatch) {
        this.result = asyncResult;
        this.callable = callable;
        this.caughtException = caughtException;
        this.latch = countDownLatch;
    }
}
