/*
 * Lets callbacks post ResponseWrappers to one MutableLiveData, either through onResult or by
 * reading the field directly, as the Retrofit callbacks do.
 */
package app.domain.request;

import androidx.lifecycle.MutableLiveData;

import base.data.response.ResponseWrapper;

/**
 * Result target that posts every result to one LiveData (reachable under two field names).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LiveDataPair implements ResponseWrapper.ResultTarget {

    public final MutableLiveData liveData;
    // The same object as liveData; both fields are final and set together, so they cannot diverge.
    public final MutableLiveData resultLiveData;

    public LiveDataPair(MutableLiveData liveData) {
        this.liveData = this.resultLiveData = liveData;
    }

    @Override
    public void onResult(ResponseWrapper wrapper) {
        liveData.postValue(wrapper);
    }
}
