package app.data.remote;

import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plain-text callback. If response.body() is null it posts the raw text of response.errorBody() without wrapping
 * it in a NetResult.
 */
public class PlainTextCallback implements Callback<String> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public PlainTextCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Posts a null-payload wrapper, then clears createPrescriptionCall.
     */
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.createPrescriptionCall = null;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // In the else branch a null response.errorBody() is posted as a null payload.
        if (response.body() != null) {
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        } else {
            // No body: pass the raw error body text through
            try {
                ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.errorBody() == null ? null : response.errorBody().string(), ResultSource.NETWORK));
            } catch (IOException e) {
                // On IOException nothing is posted for this response.
                e.printStackTrace();
            }
        }
        // Clears the stored call after posting.
        this.repository.createPrescriptionCall = null;
    }
}
