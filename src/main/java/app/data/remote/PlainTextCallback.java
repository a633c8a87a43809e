package app.data.remote;

import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import m.d_2;
import m.f_2;
import m.v;

/**
 * Plain-text callback. If response.b is null it posts the raw text of response.c without wrapping
 * it in a NetResult.
 */
public class PlainTextCallback implements f_2<String> {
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
    public void a(d_2<String> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.createPrescriptionCall = null;
    }

    @Override
    public void b(d_2<String> call, v<String> response) {
        // In the else branch a null response.c is posted as a null payload.
        if (response.b != null) {
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.b, ResultSource.NETWORK));
        } else {
            // No body: pass the raw error body text through
            try {
                ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.c == null ? null : response.c.string(), ResultSource.NETWORK));
            } catch (IOException e) {
                // On IOException nothing is posted for this response.
                e.printStackTrace();
            }
        }
        // Clears the stored call after posting.
        this.repository.createPrescriptionCall = null;
    }
}
