/*
 * Mutable slot that a worker writes its caught exception into before the waiting thread is
 * released.
 */
package rtc.util.thread;

/**
 * Holds the exception a CallableRunnable caught, for the thread waiting on its latch.
 */
public final class CaughtException {
    public Exception e;
}
