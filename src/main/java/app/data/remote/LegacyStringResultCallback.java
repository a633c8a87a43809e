/*
 * Forwards the NetResult<String> result tracked in repository.orderTextCall to the LiveDataPair
 * behind liveData, unchanged, and clears orderTextCall afterwards.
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

public class LegacyStringResultCallback implements Callback<NetResult<String>> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public LegacyStringResultCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.orderTextCall = null;
    }

    /**
     * The body is posted as is, so a non-2xx reply or an empty body posts null, the same value
     * onFailure posts.
     */
    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<NetResult<String>>(response.body(), ResultSource.NETWORK));
        // Runs after the post on every response, so orderTextCall is null again once the result
        // has been posted.
        this.repository.orderTextCall = null;
    }


}
