package video.codec;

/**
 * Holds the value a FutureCallRunnable computed, for the thread waiting on its latch.
 */
public final class AsyncResult {
    public Object value;
}
