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
 * String callback. When response.b is null, it posts whatever ErrorResultParser returns for the
 * text of response.c.
 */
public class ParsedTextCallback implements f_2<String> {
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
    public void a(d_2<String> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.parsedTextCall = null;
    }

    @Override
    public void b(d_2<String> call, v<String> response) {
        // If both response.b and response.c are null, nothing is posted.
        if (response.b != null) {
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.b, ResultSource.NETWORK));
        } else if (response.c != null) {
            // The text of response.c is read once and handed to the shared parser instance.
            try {
                ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(ErrorResultParser.getInstance().parseError(response.c.string()), ResultSource.NETWORK));
            } catch (IOException e) {
                // On IOException nothing is posted.
                e.printStackTrace();
            }
        }
        // Always cleared, whichever branch ran.
        this.repository.parsedTextCall = null;
    }
}
