/*
 * Wraps one result so callers can read it as data, result, payload or body. All four fields hold
 * the same object; the source argument is accepted but not stored.
 */
package base.data.response;

import com.kunminx.architecture.data.response.ResultSource;

/**
 * One request result (the source is given by the caller). Callers read it under several field names.
 */
public class ResponseWrapper<T> {

    public final T data;
    public final T result;
    public final T payload;
    public final T body;

    public ResponseWrapper(T result, ResultSource source) {
        // One reference is assigned to all four names, so reading any of them returns the
        // identical object.
        this.data = this.result = this.payload = this.body = result;
    }

    /** Receiver of a result, e.g. a LiveData holder. */
    public interface ResultTarget<T> {
        void onResult(ResponseWrapper<T> wrapper);
    }
}
