/*
 * Counts setValue calls in version and wraps each observer together with the count it saw at
 * subscription. The wrapper forwards a change only when the count has moved past that.
 */
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for events: an observer gets only values set after it subscribed, never the value
 * that was current when it came (no replay to new observers).
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Example: after three setValue calls version is 3, so a new observer starts at 3 and
        // ignores the replayed current value; the next setValue makes version 4, and that value is
        // delivered.
        final int start = version;
        super.observe(owner, new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T t) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        // Incremented before super.setValue, so the wrappers already see the new count while the
        // value is dispatched.
        version++;
        super.setValue(value);
    }
}
