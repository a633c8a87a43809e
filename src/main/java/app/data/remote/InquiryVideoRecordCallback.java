/*
 * Turns the outcome of a request for an InquiryVideoRecordBean into a NETWORK-tagged
 * ResponseWrapper, posts it through the LiveDataPair behind resultHolder, then sets
 * inquiryVideoRecordCall on the repository to null. onFailure posts a null payload, while
 * onResponse rewrites the result code: 200 for a parsed body and 400 for an error body.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.InquiryVideoRecordBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;

/**
 * 远程数据获取回调接口定义类
 */
public class InquiryVideoRecordCallback implements Callback<NetResult<InquiryVideoRecordBean>> {
    public final DoctorRepository viewModel;
    public final ResultTarget resultHolder;

    public InquiryVideoRecordCallback(DoctorRepository viewModel, ResultTarget resultHolder) {
        this.viewModel = viewModel;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onFailure(Call<NetResult<InquiryVideoRecordBean>> call, Throwable t) {
        ResponseWrapper<NetResult<InquiryVideoRecordBean>> loadMoreResult =
                new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.inquiryVideoRecordCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<InquiryVideoRecordBean>> call, Response<NetResult<InquiryVideoRecordBean>> response) {
        ResponseWrapper<NetResult<InquiryVideoRecordBean>> loadMoreResult = null;
        // Reached for an unsuccessful response that carries an error body. When both body and
        // error body are null, neither branch runs, nothing is posted, and only the call field is
        // cleared.
        if (response.body() == null && response.errorBody() != null) {
            try {
                String errorStr = response.errorBody().string();
                JSONObject jsObj = null;
                NetResult<InquiryVideoRecordBean> newTemp = new NetResult<>();
                try {
                    jsObj = new JSONObject(errorStr);
                    // Every error status maps to 400. For example, an HTTP 500 with
                    // {"message":"busy"} yields code 400, message "busy" and data null; a missing
                    // key gives an empty message.
                    newTemp.setCode(400);
                    newTemp.setMessage(jsObj.optString("message"));
                    newTemp.setData(null);
                } catch (JSONException e) {
                    // On malformed JSON the fresh NetResult is still posted below, with no code or
                    // message set by this method.
                    e.printStackTrace();
                }
                loadMoreResult = new ResponseWrapper<>(newTemp, ResultSource.NETWORK);
                ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
            } catch (IOException e) {
                // If the error body cannot be read, nothing is posted.
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            NetResult<InquiryVideoRecordBean> newTemp = response.body();
            // Overwrites whatever code the server put in the body.
            newTemp.setCode(200);
            loadMoreResult = new ResponseWrapper<>(newTemp, ResultSource.NETWORK);
            ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        }
        viewModel.inquiryVideoRecordCall = null;
    }
}
