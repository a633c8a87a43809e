/*
 * Posts the outcome of a NetResult<String> request to the target's LiveData as a ResponseWrapper
 * with source NETWORK, then nulls the repository's appointmentCall. A body is forwarded with code
 * 200. An HTTP error body is rebuilt as code 400 plus its JSON message. A failure sends a null
 * result.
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

public class StringResponseQuaternaryCallback implements Callback<NetResult<String>> {
    public final DoctorRepository viewModel;
    /**
     * Cast to LiveDataPair at each post, so another ResultTarget type throws.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public StringResponseQuaternaryCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        NetResult<String> result = response.body();

        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    // string() consumes the body; an IOException here skips the post.
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        result.setCode(400);
                        // Example: HTTP 422 with {"message":"full"} posts code 400, message full,
                        // data null.
                        result.setMessage(jsonObject.optString("message"));
                        result.setData(null);
                    } catch (JSONException e) {
                        // Text that is not JSON still posts the new NetResult with no field set
                        // here.
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Overrides the body's code.
            result.setCode(200);
            ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }
        viewModel.appointmentCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        // Cleared after posting, the same as in onResponse.
        viewModel.appointmentCall = null;
    }
}
