/*
 * Publishes the result of a request whose payload is a String as a NETWORK-tagged ResponseWrapper
 * through the LiveDataPair behind resultHolder, then clears uploadCall on the repository.
 * onFailure posts a null payload. onResponse either stamps the parsed body with code 200 or
 * rebuilds the error body into a NetResult coded 400 with the server's message.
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
public class StringNetCallback implements Callback<NetResult<String>> {
    public final DoctorRepository viewModel;
    public final ResultTarget resultHolder;

    public StringNetCallback(DoctorRepository viewModel, ResultTarget resultHolder) {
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
        // Both conditions matter: a response with neither body nor error body skips both branches
        // and posts nothing.
        if (response.body() == null && response.errorBody() != null) {
            try {
                String errorStr = response.errorBody().string();
                JSONObject jsObj = null;
                NetResult<String> newTemp = new NetResult<>();
                try {
                    jsObj = new JSONObject(errorStr);
                    // Fixed at 400 whatever the real HTTP status; for example, a 403 reply is
                    // reported as 400.
                    newTemp.setCode(400);
                    newTemp.setMessage(jsObj.optString("message"));
                    newTemp.setData(null);
                } catch (JSONException e) {
                    // Malformed JSON still leads to a post, with a NetResult whose code and
                    // message this method left unset.
                    e.printStackTrace();
                }
                loadMoreResult = new ResponseWrapper<>(newTemp, ResultSource.NETWORK);
                ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            NetResult<String> newTemp = response.body();
            newTemp.setCode(200);
            loadMoreResult = new ResponseWrapper<>(newTemp, ResultSource.NETWORK);
            ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        }
        // Runs after either branch, including the paths that posted nothing.
        viewModel.uploadCall = null;
    }
}
