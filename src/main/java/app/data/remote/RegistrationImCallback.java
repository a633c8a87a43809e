/*
 * Turns the outcome of one Retrofit call returning NetResult<String> into a ResponseWrapper posted
 * on the LiveData of a LiveDataPair, then clears the repository's readCall field. Success and
 * failure each post exactly one wrapper, so an observer always gets an answer.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards NetResult<String> results unchanged and clears repository.readCall in both methods.
 */
public class RegistrationImCallback implements Callback<NetResult<String>> {
    /**
     * Its readCall field is set to null once either outcome has been posted.
     */
    public final DoctorRepository repository;
    /**
     * Must be a LiveDataPair, because both methods cast it; any other ResultTarget throws
     * ClassCastException.
     */
    public final ResultTarget liveData;

    public RegistrationImCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Posts a null-payload wrapper so the observer is not left waiting.
     */
    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(null, ResultSource.NETWORK));
        this.repository.readCall = null;
    }

    /**
     * An HTTP error status also lands here, and Retrofit gives a null body then, so the observer
     * sees a null payload just as on failure.
     */
    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(response.body(), ResultSource.NETWORK));
        // Cleared only after posting, matching the order used in the other method.
        this.repository.readCall = null;
    }
}
