/*
 * Turns the reply to a request returning NetResult<String> into a NETWORK ResponseWrapper posted
 * on the target's LiveData, then nulls the repository's imCallbackCall. Success bodies get code
 * 200. Error bodies become code-400 results holding their JSON message. Transport failures post
 * null.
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

public class StringResponseAltCallback implements Callback<NetResult<String>> {
    public final DoctorRepository viewModel;
    /**
     * Must be a LiveDataPair, since each post casts to it.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public StringResponseAltCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        NetResult<String> result = response.body();

        // Non-2xx replies arrive here with errorBody set; if it is null, no value is posted.
        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        result.setCode(400);
                        // Only the message key is read; other error JSON fields are ignored.
                        result.setMessage(jsonObject.optString("message"));
                        result.setData(null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    // Read failures also post nothing.
                    e.printStackTrace();
                }
            }
        } else {
            // Any code in the server body is overwritten.
            result.setCode(200);
            ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }
        // Cleared on every onResponse path.
        viewModel.imCallbackCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        // The cause t is dropped.
        ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.imCallbackCall = null;
    }
}
