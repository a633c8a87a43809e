/*
 * Wraps a Runnable as a Callable that runs it and returns null, so it fits APIs that expect a
 * result. Exceptions thrown from run propagate unchanged.
 */
package rtc.util.thread;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable {
    public final Runnable runnable;

    public CallableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        Runnable runnable = this.runnable;
        runnable.run();
        return null;
    }
}
