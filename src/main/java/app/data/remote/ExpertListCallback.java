/*
 * Retrofit callback for DoctorRepository's expert list request: each outcome posts a
 * NETWORK-tagged ResponseWrapper into the target's LiveData and then clears expertListCall.
 */
package app.data.remote;

import app.domain.request.LiveDataPair;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.ExpertBean;
import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertListCallback implements Callback<NetResult<List<ExpertBean>>> {

    public final DoctorRepository owner;
    /**
     * Must be a LiveDataPair, since both methods cast it before posting.
     */
    public final ResultTarget liveData;

    public ExpertListCallback(DoctorRepository owner, ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    /**
     * A network failure posts a wrapper with null data.
     */
    @Override
    public void onFailure(Call<NetResult<List<ExpertBean>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.expertListCall = null;
    }

    /**
     * The body passes through untouched, so an HTTP error, whose body is null, posts null data
     * just like a failure.
     */
    @Override
    public void onResponse(Call<NetResult<List<ExpertBean>>> call, Response<NetResult<List<ExpertBean>>> response) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        owner.expertListCall = null;
    }
}
