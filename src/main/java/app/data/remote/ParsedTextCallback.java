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
 * String callback. When response.body() is null, it posts whatever ErrorResultParser returns for the
 * text of response.errorBody().
 */
public class ParsedTextCallback implements Callback<String> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public ParsedTextCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Posts a null-payload wrapper, then clears parsedTextCall.
     */
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.parsedTextCall = null;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // If both response.body() and response.errorBody() are null, nothing is posted.
        if (response.body() != null) {
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        } else if (response.errorBody() != null) {
            // The text of response.errorBody() is read once and handed to the shared parser instance.
            try {
                ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(ErrorResultParser.getInstance().parseError(response.errorBody().string()), ResultSource.NETWORK));
            } catch (IOException e) {
                // On IOException nothing is posted.
                e.printStackTrace();
            }
        }
        // Always cleared, whichever branch ran.
        this.repository.parsedTextCall = null;
    }
}
