package video.codec;

/**
 * Holds the exception a FutureCallRunnable caught, for the thread waiting on its latch.
 */
public final class CaughtException {
    public Exception e;
}
