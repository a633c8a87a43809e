/*
 * Delivers the result of a NetResult<String> request as a NETWORK ResponseWrapper through the
 * target's LiveData, then nulls the repository's interviewCall. A parsed body passes with code
 * 200. An error reply becomes a code-400 NetResult with its JSON message and null data. A failure
 * posts null.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringResponseTertiaryCallback implements Callback<NetResult<String>> {
    public final DoctorRepository viewModel;
    /**
     * Assumed to be a LiveDataPair by every post.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public StringResponseTertiaryCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        NetResult<String> result = response.body();

        // Null for non-2xx statuses, where errorBody carries the server text; if that is null too,
        // nothing is posted.
        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // The actual status is not kept; all error replies post 400.
                        result.setCode(400);
                        result.setMessage(jsonObject.optString("message"));
                        result.setData(null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    // On an IOException no wrapper is posted.
                    e.printStackTrace();
                }
            }
        } else {
            result.setCode(200);
            ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }
        // Cleared whether or not a wrapper was posted.
        viewModel.interviewCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        // t is discarded.
        ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.interviewCall = null;
    }
}
