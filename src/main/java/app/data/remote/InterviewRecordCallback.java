/*
 * Posts each outcome of a request for a list of InterviewRecordBean items as a NETWORK-tagged
 * ResponseWrapper through the LiveDataPair behind resultHolder, then nulls interviewRecordListCall
 * on the repository. The response body is passed on untouched, so its code is whatever the server
 * sent. An HTTP error, whose body Retrofit leaves null, looks the same to observers as a transport
 * failure.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.InterviewRecordBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;

/**
 * 远程数据获取回调接口定义类
 */
public class InterviewRecordCallback implements Callback<NetResult<List<InterviewRecordBean>>> {
    public final DoctorRepository viewModel;
    /**
     * Cast to LiveDataPair in both callbacks, so it must be one or the cast throws.
     */
    public final ResultTarget resultHolder;

    public InterviewRecordCallback(DoctorRepository viewModel, ResultTarget resultHolder) {
        this.viewModel = viewModel;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onFailure(Call<NetResult<List<InterviewRecordBean>>> call, Throwable t) {
        ResponseWrapper<NetResult<List<InterviewRecordBean>>> loadMoreResult =
                new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.interviewRecordListCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<List<InterviewRecordBean>>> call, Response<NetResult<List<InterviewRecordBean>>> response) {
        ResponseWrapper<NetResult<List<InterviewRecordBean>>> loadMoreResult
                = new ResponseWrapper<>(response.body(), ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.interviewRecordListCall = null;
    }
}
