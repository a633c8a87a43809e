/*
 * Converts the outcome of a String-payload request into a NETWORK-tagged ResponseWrapper posted
 * via the LiveDataPair behind resultHolder, and afterwards nulls feedbackCall on the repository. A
 * transport failure posts a null payload, and a parsed body is posted with its code overwritten to
 * 200. An error body becomes a new NetResult coded 400 that holds the server's message.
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
public class StringNetCallbackC implements Callback<NetResult<String>> {
    public final DoctorRepository viewModel;
    /**
     * Must be a LiveDataPair; both callbacks cast it unconditionally.
     */
    public final ResultTarget resultHolder;

    public StringNetCallbackC(DoctorRepository viewModel, ResultTarget resultHolder) {
        this.viewModel = viewModel;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        ResponseWrapper<NetResult<String>> loadMoreResult =
                new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.feedbackCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        ResponseWrapper<NetResult<String>> loadMoreResult = null;
        // Covers non-2xx replies with an error body; a reply with no body of either kind posts
        // nothing.
        if (response.body() == null && response.errorBody() != null) {
            try {
                String errorStr = response.errorBody().string();
                JSONObject jsObj = null;
                NetResult<String> newTemp = new NetResult<>();
                try {
                    jsObj = new JSONObject(errorStr);
                    // For example, error JSON {"message":"x"} becomes code 400, message "x" and
                    // data null, regardless of the HTTP status.
                    newTemp.setCode(400);
                    newTemp.setMessage(jsObj.optString("message"));
                    newTemp.setData(null);
                } catch (JSONException e) {
                    // A parse failure does not stop the post below.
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
        viewModel.feedbackCall = null;
    }
}
