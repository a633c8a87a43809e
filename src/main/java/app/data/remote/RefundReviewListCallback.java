/*
 * Passes the refund-review list response to observers by posting a NETWORK-tagged ResponseWrapper
 * into the LiveDataPair target's LiveData; failures post a null result, and both callbacks then
 * null the repository's refundReviewListCall.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.RefundReviewBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import app.domain.request.LiveDataPair;

/**
 * 获取退款审核列表
 */
public class RefundReviewListCallback implements retrofit2.Callback<NetResult<List<RefundReviewBean>>> {
    public final DoctorRepository repository;
    /**
     * Callers must supply a LiveDataPair, since every post casts to it.
     */
    public final ResponseWrapper.ResultTarget liveData ;

    @Override
    public void onFailure(retrofit2.Call<NetResult<List<RefundReviewBean>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<List<RefundReviewBean>>>(null, ResultSource.NETWORK) );
        repository.refundReviewListCall = null;
    }

    /**
     * response.body() is posted as is, even when null; no code is forced and response.errorBody() is ignored.
     */
    @Override
    public void onResponse(retrofit2.Call<NetResult<List<RefundReviewBean>>> call, retrofit2.Response<NetResult<List<RefundReviewBean>>> response) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        repository.refundReviewListCall = null;
    }

    public RefundReviewListCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
