/*
 * onResponse picks one of three outcomes: the parsed body marked 200, an error NetResult built
 * from the error body's JSON, or nothing when neither exists or reading fails. onFailure posts
 * null data. Every post goes to the target's liveData after a cast to LiveDataPair, and each
 * completion ends by nulling continuationSubmitCall on the repository stored as viewModel.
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

/**
 * Retrofit callback that turns a string result into a ResponseWrapper tagged NETWORK, posts it to
 * the LiveData held by the target, and then clears the repository's continuationSubmitCall.
 */
public class RefillRxAuditCallback implements Callback<NetResult<String>> {
    /**
     * The DoctorRepository from the constructor; only its continuationSubmitCall is written.
     */
    public final DoctorRepository viewModel;
    /**
     * Must be a LiveDataPair at run time, since both callbacks cast it.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    /**
     * Keeps the two references; no request starts here.
     */
    public RefillRxAuditCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        NetResult<String> result = response.body();

        // A null body means a non-2xx status or an empty response. The server's error JSON is then
        // read from errorBody instead.
        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    // OkHttp lets a ResponseBody be read only once, so this string is the only
                    // copy of the error payload.
                    String string = errorBody.string();
                    // Created only after the body string was read, so an IOException leaves result
                    // null and posts nothing.
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // Every parsed error is reported as 400, whatever the real HTTP status
                        // was. The message comes from the "message" key, or is empty if that key
                        // is missing.
                        result.setCode(400);
                        // For example, HTTP 409 with {"message":"already audited"} gives code 400
                        // and message "already audited".
                        result.setMessage(jsonObject.optString("message"));
                        result.setData(null);
                    } catch (JSONException e) {
                        // With invalid JSON the new NetResult is still posted, its code and
                        // message never set.
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // This overwrites any code the server sent, so observers always see 200 for a parsed
            // body.
            result.setCode(200);
            ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }
        // This runs on every onResponse path, including when nothing was posted because errorBody
        // was null.
        viewModel.continuationSubmitCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        // On a transport failure, observers receive a wrapper whose result is null.
        ResponseWrapper<NetResult<String>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        // Cleared after posting, as in onResponse, so the repository drops the call on both
        // completion paths.
        viewModel.continuationSubmitCall = null;
    }
}
