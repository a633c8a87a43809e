/*
 * Mutable slot that a worker writes its computed value into; it is typed Object so any result type
 * fits.
 */
package rtc.util.thread;

/**
 * Holds the value a CallableRunnable computed, for the thread waiting on its latch.
 */
public final class Result {
    public Object value;
}
