/*
 * Base for chat operations that report a LiveData result through a ValueCallbackAdapter;
 * subclasses define execute.
 */
package app.main.core.hx.common.task;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.callback.ValueCallbackAdapter;

/**
 * A chat call whose outcome is reported to the given callback.
 */
public abstract class LiveDataTask<T> {

    public abstract void execute(@NonNull ValueCallbackAdapter<LiveData<T>> callback);
}
