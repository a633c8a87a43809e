/*
 * Forwards a telemedicine record list reply to the target's LiveData as a NETWORK ResponseWrapper
 * and nulls the repository's telemedicineListCall. The body is posted as is, with its code
 * untouched.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.TelemedicineRecordBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TelemedicineRecordCallback implements Callback<NetResult<List<TelemedicineRecordBean>>> {
    public final DoctorRepository viewModel;
    /**
     * Cast to LiveDataPair at each post.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public TelemedicineRecordCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<List<TelemedicineRecordBean>>> call, Response<NetResult<List<TelemedicineRecordBean>>> response) {
        // No error-body parsing: for a non-2xx reply body() is null, so observers get a null
        // result just as in onFailure, and the body's code is not replaced.
        ResponseWrapper<NetResult<List<TelemedicineRecordBean>>> wrapper = new ResponseWrapper<>(response.body(), ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.telemedicineListCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<List<TelemedicineRecordBean>>> call, Throwable t) {
        // The Throwable is dropped.
        ResponseWrapper<NetResult<List<TelemedicineRecordBean>>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.telemedicineListCall = null;
    }
}
