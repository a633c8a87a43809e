/*
 * Forwards the group-status request result to the LiveData inside the LiveDataPair target, wrapped
 * with ResultSource.NETWORK; a failure posts a null result, and both callbacks clear the
 * repository's groupStatusCall afterwards.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.GetGroupStatusBean;
import com.kunminx.architecture.data.response.ResultSource;

import app.domain.request.LiveDataPair;

/**
 * 获取群状态回调
 */
public class GroupStatusCallback implements retrofit2.Callback<NetResult<GetGroupStatusBean>> {
    public final DoctorRepository repository;
    /**
     * Cast to LiveDataPair in both callbacks, so callers must pass that subtype or a
     * ClassCastException is thrown.
     */
    public final ResponseWrapper.ResultTarget liveData ;

    @Override
    public void onFailure(retrofit2.Call<NetResult<GetGroupStatusBean>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<GetGroupStatusBean>>(null, ResultSource.NETWORK));
        // Cleared on failure as well as on success, so the field is reset however the request
        // ends.
        repository.groupStatusCall = null;
    }

    /**
     * response.body() is forwarded unchanged, null included; no code is forced and response.errorBody() is
     * ignored.
     */
    @Override
    public void onResponse(retrofit2.Call<NetResult<GetGroupStatusBean>> call, retrofit2.Response<NetResult<GetGroupStatusBean>> response) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<GetGroupStatusBean>>(response.body(), ResultSource.NETWORK) );
        repository.groupStatusCall = null;
    }

    public GroupStatusCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
