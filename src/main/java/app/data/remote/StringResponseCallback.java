/*
 * Posts the raw NetResult<String> body, or null on failure, as a NETWORK ResponseWrapper through
 * the LiveDataPair's resultLiveData. No code rewriting or error-body parsing happens, and
 * owner.removeCall is cleared afterwards either way.
 */
package app.data.remote;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("AlibabaAvoidCommentBehindStatement")
public class StringResponseCallback implements Callback<NetResult<String>> {
    /**
     * Has to be a LiveDataPair at runtime because of the casts below.
     */
    public final ResponseWrapper.ResultTarget liveData;
    public final DoctorRepository owner;

    public StringResponseCallback(DoctorRepository owner, ResponseWrapper.ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        ((LiveDataPair)liveData).resultLiveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.removeCall = null;
    }

    /**
     * An HTTP error status gives a null body here, which looks the same downstream as a network
     * failure.
     */
    @Override
    @SuppressWarnings("AlibabaMethodTooLong")
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        ((LiveDataPair)liveData).resultLiveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        owner.removeCall = null;
    }
}
