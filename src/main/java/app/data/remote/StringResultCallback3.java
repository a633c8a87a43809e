package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import m.d_2;
import m.f_2;
import m.v;

/**
 * Forwards NetResult<String> results unchanged and clears repository.readCall in both methods.
 */
public class StringResultCallback3 implements f_2<NetResult<String>> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public StringResultCallback3(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Posts a null-payload wrapper so the observer is not left waiting.
     */
    @Override
    public void a(d_2<NetResult<String>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(null, ResultSource.NETWORK));
        this.repository.readCall = null;
    }

    @Override
    public void b(d_2<NetResult<String>> call, v<NetResult<String>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(response.b, ResultSource.NETWORK));
        // Cleared only after posting, matching the order used in the other method.
        this.repository.readCall = null;
    }
}
