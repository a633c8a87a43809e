/*
 * Posts the outcome of a request returning an untyped NetResult<Object> to the target's LiveData
 * as a NETWORK ResponseWrapper, then nulls the repository's searchCall. Success keeps the body
 * with code set to 200. An error body becomes a code-400 result carrying its JSON message. A
 * failure posts null.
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

public class ObjectResponseCallback implements Callback<NetResult<Object>> {
    public final DoctorRepository viewModel;
    /**
     * Treated as a LiveDataPair at every post.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public ObjectResponseCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<Object>> call, Response<NetResult<Object>> response) {
        NetResult<Object> result = response.body();

        // A null body means a non-2xx status here; with no error body either, nothing is posted.
        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        result.setCode(400);
                        result.setMessage(jsonObject.optString("message"));
                        // Data is dropped whatever the error JSON contained; only message is
                        // copied.
                        result.setData(null);
                    } catch (JSONException e) {
                        // Non-JSON text still posts the new NetResult, without code or message
                        // set.
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<Object>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            result.setCode(200);
            ResponseWrapper<NetResult<Object>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }
        // Cleared even on the paths that post nothing.
        viewModel.searchCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<Object>> call, Throwable t) {
        ResponseWrapper<NetResult<Object>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        // The failure cause is discarded before this clearing.
        viewModel.searchCall = null;
    }
}
