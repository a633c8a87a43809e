/*
 * A Resource is built through success, error or loading and carries status, payload, code and
 * message to LiveData observers. Only its message can change. Success and loading use code 0 and
 * no message, and an error carries no data.
 */
package app.main.core.hx.common.resource;

import android.text.TextUtils;

import com.rennefen.gvet.hx.common.enums.Status;

/**
 * Result of a chat call as it travels through LiveData: its status, data, and error code/message.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int code;
    /**
     * Not final because handleError may fill it in.
     */
    private String message;

    private Resource(Status status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message) {
        return new Resource<>(Status.ERROR, null, code, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    public String getMessage() {
        return message;
    }

    /**
     * Gives an error that came without a message the text of its code, so it can still be shown.
     */
    public void handleError() {
        // Example: error code 202 with a null message becomes "IM error 202". A non-empty message,
        // or any status other than error, is left alone.
        if (status == Status.ERROR && TextUtils.isEmpty(message)) {
            message = "IM error " + code;
        }
    }
}
