/*
 * Normalizes the result of a Retrofit call returning NetResult<Object> into a ResponseWrapper
 * tagged NETWORK, posts it to the target's resultLiveData after a cast to LiveDataPair, and then
 * clears owner.requestCall. It writes resultLiveData rather than the pair's liveData field, so
 * observers must watch that one. A 2xx reply with no body, such as 204, posts nothing.
 */
package app.data.remote;

import app.domain.request.LiveDataPair;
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
public class DeleteQuickReplyCallback implements Callback<NetResult<Object>> {
    /**
     * Always cast to LiveDataPair before posting, so any other ResultTarget fails with
     * ClassCastException.
     */
    public final ResponseWrapper.ResultTarget liveData;
    public final DoctorRepository owner;

    public DeleteQuickReplyCallback(DoctorRepository owner, ResponseWrapper.ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<Object>> call, Throwable t) {
        ((LiveDataPair)liveData).resultLiveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        // Clearing the field lets the owner start a new request; a transport failure posts a
        // wrapper with null data.
        owner.requestCall = null;
    }

    @Override
    @SuppressWarnings("AlibabaMethodTooLong")
    public void onResponse(Call<NetResult<Object>> call, Response<NetResult<Object>> response) {
        // A null body with an error body means a non-2xx reply; its JSON message is repackaged
        // with code 400.
        if(response.body() == null && response.errorBody() != null){
            try {
                // Reading consumes the body; on an IOException nothing is posted, yet requestCall
                // is still cleared.
                String s = response.errorBody().string();
                NetResult netResult = new NetResult();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code=400;
                    netResult.setCode(code);
                    // A missing key gives an empty message. For example, HTTP 404 with
                    // {"message":"gone"} yields code 400 and message "gone".
                    netResult.setMessage(jsonObject.optString("message"));
                    netResult.setData(null);
                } catch (JSONException e) {
                    // If the text is not JSON, the NetResult is still posted, with its code and
                    // message never set.
                    e.printStackTrace();
                }
                ((LiveDataPair)liveData).resultLiveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            if(response.body() != null) {
                NetResult netResult = (NetResult) response.body();
                // A parsed body is marked 200 here regardless of the server's code.
                netResult.setCode(200);


                ((LiveDataPair)liveData).resultLiveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }

        owner.requestCall = null;
    }
}
