/*
 * Reports the outcome of a String-payload request by posting a NETWORK-tagged ResponseWrapper
 * through the LiveDataPair behind resultHolder. It then sets uploadCall on the repository to null,
 * the same field StringNetCallback clears. Failures post a null payload; responses carry either
 * the parsed body re-coded 200 or an error-body summary coded 400.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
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
public class StringNetCallbackB implements Callback<NetResult<String>> {
    public final DoctorRepository viewModel;
    public final ResultTarget resultHolder;

    public StringNetCallbackB(DoctorRepository viewModel, ResultTarget resultHolder) {
        this.viewModel = viewModel;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        ResponseWrapper<NetResult<String>> loadMoreResult =
                new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.uploadCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        ResponseWrapper<NetResult<String>> loadMoreResult = null;
        // Only an unsuccessful reply with an error body enters here; if body and error body are
        // both null, no value reaches observers.
        if (response.body() == null && response.errorBody() != null) {
            try {
                // Reading the error body consumes it, so this is its only read.
                String errorStr = response.errorBody().string();
                JSONObject jsObj = null;
                NetResult<String> newTemp = new NetResult<>();
                try {
                    jsObj = new JSONObject(errorStr);
                    newTemp.setCode(400);
                    newTemp.setMessage(jsObj.optString("message"));
                    // Only the "message" field is kept from the error JSON; anything else in it is
                    // dropped.
                    newTemp.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadMoreResult = new ResponseWrapper<>(newTemp, ResultSource.NETWORK);
                ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
            } catch (IOException e) {
                // When the body cannot be read, the post is skipped but uploadCall is still
                // cleared below.
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            NetResult<String> newTemp = response.body();
            newTemp.setCode(200);
            loadMoreResult = new ResponseWrapper<>(newTemp, ResultSource.NETWORK);
            ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        }
        viewModel.uploadCall = null;
    }
}
