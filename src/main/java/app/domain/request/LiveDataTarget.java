/*
 * Adapts a MutableLiveData to ResultTarget. onResult posts, so it may be called from any thread,
 * and observers get the value on the main thread. Of several quick posts, only the latest may be
 * seen.
 */
package app.domain.request;

import androidx.lifecycle.MutableLiveData;

import base.data.response.ResponseWrapper;

/**
 * Result target that posts every result to one LiveData.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LiveDataTarget implements ResponseWrapper.ResultTarget {

    public final MutableLiveData liveData;

    public LiveDataTarget(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResult(ResponseWrapper wrapper) {
        liveData.postValue(wrapper);
    }
}
