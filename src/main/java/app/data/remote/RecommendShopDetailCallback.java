/*
 * Forwards the outcome of a request for a RecommendShopDetailBean. Both callbacks wrap a payload
 * in a NETWORK-tagged ResponseWrapper, post it through the LiveDataPair behind resultHolder, and
 * then null recommendShopCall on the repository so it stops referencing the completed call.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.inquiry.RecommendShopDetailBean;
import com.kunminx.architecture.data.response.ResultSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;

/**
 * 远程数据获取回调接口定义类
 */
public class RecommendShopDetailCallback implements Callback<NetResult<RecommendShopDetailBean>> {
    public final DoctorRepository viewModel;
    /**
     * Cast to LiveDataPair before every post, so another ResultTarget type would throw
     * ClassCastException.
     */
    public final ResultTarget resultHolder;

    public RecommendShopDetailCallback(DoctorRepository viewModel, ResultTarget resultHolder) {
        this.viewModel = viewModel;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onFailure(Call<NetResult<RecommendShopDetailBean>> call, Throwable t) {
        ResponseWrapper<NetResult<RecommendShopDetailBean>> loadMoreResult =
                new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.recommendShopCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<RecommendShopDetailBean>> call, Response<NetResult<RecommendShopDetailBean>> response) {
        // body() is null for an unsuccessful HTTP response, making this post identical to the one
        // in onFailure.
        ResponseWrapper<NetResult<RecommendShopDetailBean>> loadMoreResult
                = new ResponseWrapper<>(response.body(), ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.recommendShopCall = null;
    }
}
