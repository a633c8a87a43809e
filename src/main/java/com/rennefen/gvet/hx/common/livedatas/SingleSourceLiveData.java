/*
 * MediatorLiveData that forwards values from whichever source was set last, through one shared
 * observer that calls setValue.
 */
package com.rennefen.gvet.hx.common.livedatas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData fed by one source at a time: setting a new source drops the previous one.
 */
public class SingleSourceLiveData<T> extends MediatorLiveData<T> {

    private LiveData<T> lastSource;
    private final Observer<T> observer = this::setValue;

    public void setSource(LiveData<T> source) {
        // Passing the current source again changes nothing.
        if (lastSource == source) {
            return;
        }
        // The old source is detached first, so its later values no longer reach this LiveData.
        // Passing null leaves no source at all.
        if (lastSource != null) {
            removeSource(lastSource);
        }
        lastSource = source;
        if (source != null) {
            addSource(source, observer);
        }
    }
}
