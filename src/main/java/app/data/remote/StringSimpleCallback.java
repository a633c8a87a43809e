/*
 * Reports a Retrofit NetResult<String> call to a ResultTarget by calling its onResult with a
 * NETWORK ResponseWrapper, which carries null when the call fails.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the raw body through without rewriting its code, and clears owner.loginExitCall on either
 * outcome.
 */
@SuppressWarnings("AlibabaAvoidCommentBehindStatement")
public class StringSimpleCallback implements Callback<NetResult<String>> {
    /**
     * Used directly through onResult, so any ResultTarget works; unlike the DoctorRepository
     * callbacks, no cast to LiveDataPair is made.
     */
    public final ResponseWrapper.ResultTarget liveData;
    public final ServiceRepository owner;

    public StringSimpleCallback(ServiceRepository owner, ResponseWrapper.ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        liveData.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.loginExitCall = null;
    }

    @Override
    @SuppressWarnings("AlibabaMethodTooLong")
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        // Retrofit gives a null body for non-2xx replies, so those arrive the same as a failure.
        liveData.onResult(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        owner.loginExitCall = null;
    }
}
