/*
 * Delivers the result of a request for a list of ChatHistoryBean items. Each outcome is wrapped in
 * a ResponseWrapper tagged NETWORK, posted through the LiveDataPair behind resultHolder, and then
 * chatHistoryCall on the repository is set to null. A transport failure posts a null payload, and
 * so does an HTTP error, because Retrofit leaves body() null for unsuccessful responses.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.ChatHistoryBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;

public class ChatHistoryCallback implements Callback<NetResult<List<ChatHistoryBean>>> {
    public final DoctorRepository viewModel;
    /**
     * Must be a LiveDataPair at runtime; both callbacks cast it, so any other ResultTarget throws
     * ClassCastException.
     */
    public final ResultTarget resultHolder;

    public ChatHistoryCallback(DoctorRepository viewModel, ResultTarget resultHolder) {
        this.viewModel = viewModel;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onFailure(Call<NetResult<List<ChatHistoryBean>>> call, Throwable t) {
        ResponseWrapper<NetResult<List<ChatHistoryBean>>> loadMoreResult =
                new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.chatHistoryCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<List<ChatHistoryBean>>> call, Response<NetResult<List<ChatHistoryBean>>> response) {
        ResponseWrapper<NetResult<List<ChatHistoryBean>>> loadMoreResult =
                new ResponseWrapper<>(response.body(), ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.chatHistoryCall = null;
    }
}
