/*
 * Turns the outcome of a Retrofit call returning NetResult<String> into a ResponseWrapper tagged
 * NETWORK and hands it to the target's onResult, then clears owner.passwordCall on the
 * ServiceRepository. Because it calls onResult instead of casting, it works with any ResultTarget
 * implementation. Only a transport failure, a parsed body or an error body that was read produces
 * a result; a bodyless 2xx reply produces none.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//创建网络请求回调
@SuppressWarnings("AlibabaAvoidCommentBehindStatement")
public class FindPasswordCallback implements Callback<NetResult<String>> {
    /**
     * Gets at most one onResult per call, and none when the reply has neither a body nor an error
     * body.
     */
    public final ResponseWrapper.ResultTarget liveData;
    public final ServiceRepository owner;
    public FindPasswordCallback(ServiceRepository owner, ResponseWrapper.ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        liveData.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        // Clearing the field lets the owner start a new password call; a transport failure posts a
        // wrapper with null data.
        owner.passwordCall = null;
    }

    @Override
    @SuppressWarnings("AlibabaMethodTooLong")
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        // A null body with an error body means a non-2xx reply; its JSON message is repackaged
        // with code 400.
        if(response.body() == null && response.errorBody() != null){
            try {
                // The error body can be read only once; if reading throws an IOException, onResult
                // is skipped and passwordCall is still reset.
                String s = response.errorBody().string();
                NetResult netResult = new NetResult();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Code 400 is set for every error body, whatever the real HTTP status was.
                    int code=400;
                    netResult.setCode(code);
                    netResult.setMessage(jsonObject.optString("message"));
                    netResult.setData(null);
                } catch (JSONException e) {
                    // On invalid JSON the NetResult is delivered with its code and message never
                    // set.
                    e.printStackTrace();
                }
                liveData.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            if(response.body() != null) {
                NetResult netResult = (NetResult) response.body();
                // A parsed body is marked 200 here regardless of any code the server put in it.
                netResult.setCode(200);


                liveData.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }


        // Runs on every response path, including when nothing was posted.
        owner.passwordCall = null;
    }
}
