/*
 * Runs a Callable and hands back the outcome through shared holders. The return value goes into
 * result.value and an Exception into caughtException.e. The latch is counted down either way, so a
 * thread awaiting it can then read whichever holder was set.
 */
package rtc.util.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class CallableRunnable implements Runnable {
    public final Callable callable;
    public final CaughtException caughtException;
    public final CountDownLatch countDownLatch;
    public final Result result;

    public CallableRunnable(Result result, Callable callable, CaughtException caughtException, CountDownLatch countDownLatch) {
        this.result = result;
        this.callable = callable;
        this.caughtException = caughtException;
        this.countDownLatch = countDownLatch;
    }

    @Override
    public final void run() {
        Result result = this.result;
        Callable callable = this.callable;
        CaughtException caughtException = this.caughtException;
        CountDownLatch countDownLatch = this.countDownLatch;
        try {
            result.value = callable.call();
        } catch (Exception e) {
            caughtException.e = e;
        }
        // Counting down after the try block releases a waiter even when call throws an Exception,
        // and only one of the two holders is written per run.
        countDownLatch.countDown();
    }
}
