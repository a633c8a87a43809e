/*
 * Relays the string response for repository.textCall to the LiveDataPair behind liveData, then
 * clears textCall once the call ends, whichever way it ends.
 */
package app.data.remote;

import com.kunminx.architecture.data.response.ResultSource;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards string results unchanged. A null response.body() is posted as a null payload.
 */
public class TextCallback implements Callback<String> {
    public final DoctorRepository repository;
    /**
     * Cast to LiveDataPair before each post.
     */
    public final ResultTarget liveData;

    public TextCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.textCall = null;
    }

    /**
     * Unlike PlainTextCallback, which reads errorBody(), this callback drops the error text, so a
     * non-2xx reply and a failure both post null.
     */
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        this.repository.textCall = null;
    }
}
