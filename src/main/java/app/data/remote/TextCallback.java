package app.data.remote;

import com.kunminx.architecture.data.response.ResultSource;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import m.d_2;
import m.f_2;
import m.v;

/**
 * Forwards string results unchanged. A null response.b is posted as a null payload.
 */
public class TextCallback implements f_2<String> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public TextCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Posts a null-payload wrapper, then clears textCall.
     */
    @Override
    public void a(d_2<String> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.textCall = null;
    }

    @Override
    public void b(d_2<String> call, v<String> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.b, ResultSource.NETWORK));
        // Releases the stored call after posting.
        this.repository.textCall = null;
    }
}
