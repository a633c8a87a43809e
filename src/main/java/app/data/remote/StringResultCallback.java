/*
 * Retrofit callback for ServiceRepository's logout request: it hands each outcome as a
 * NETWORK-tagged ResponseWrapper directly to the target's onResult, with no LiveDataPair cast, and
 * clears logoutCall at the end of both methods.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用字符串结果回调，用于处理返回 String 类型数据的请求
 */
public class StringResultCallback implements Callback<NetResult<String>> {

    public final ServiceRepository owner;
    public final ResultTarget liveData;

    public StringResultCallback(ServiceRepository owner,
                                ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        // Failure delivers null data.
        liveData.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.logoutCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        // An HTTP error leaves body null; the error body is then parsed as JSON into code 400, the
        // message field and null data.
        if (response.body() == null && response.errorBody() != null) {
            try {
                String responseBody = response.errorBody().string();
                NetResult<String> result = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    result.setCode(400);
                    result.setMessage(jsonObject.optString("message"));
                    result.setData(null);
                } catch (JSONException e) {
                    // Non-JSON text still delivers the NetResult, just without code or message.
                    e.printStackTrace();
                }
                liveData.onResult(new ResponseWrapper<>(result, ResultSource.NETWORK));
            } catch (IOException e) {
                // If the error body cannot be read, onResult is not called.
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            NetResult<String> resultData = response.body();
            // Overwrites the server's code with 200 to mark success.
            resultData.setCode(200);
            liveData.onResult(new ResponseWrapper<>(resultData, ResultSource.NETWORK));
        }
        // Reached also when body and error body are both null, which delivers nothing.
        owner.logoutCall = null;
    }
}
