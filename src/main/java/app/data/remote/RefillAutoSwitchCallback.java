/*
 * Handles a Retrofit call whose NetResult carries a String, posting a ResponseWrapper tagged
 * NETWORK to the liveData of the target cast to LiveDataPair and then clearing
 * repository.prescriptionSubmitCall. A parsed body is posted with code 200, a readable error body
 * with code 400, and a transport failure as null data. A 2xx reply without a body posts nothing.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;

/**
 * 返回字符串结果的请求回调
 */
public class RefillAutoSwitchCallback implements retrofit2.Callback<NetResult<String>> {
    /**
     * Its prescriptionSubmitCall field is set to null on every completion of this callback.
     */
    public final DoctorRepository repository;
    /**
     * Cast to LiveDataPair for every post, so it must be one.
     */
    public final ResponseWrapper.ResultTarget liveData ;

    /**
     * Failure posts a null result and clears the prescription submit call.
     */
    @Override
    public void onFailure(retrofit2.Call<NetResult<String>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<String>>(null, ResultSource.NETWORK));
        repository.prescriptionSubmitCall = null;
    }

    @Override
    public void onResponse(retrofit2.Call<NetResult<String>> call, retrofit2.Response<NetResult<String>> response) {
        // A null response.body() with response.errorBody() present becomes a 400 result that carries the server
        // "message".
        if (response.body() == null && response.errorBody() != null) {
            try {
                // string() reads and consumes the error body; an IOException leaves nothing
                // posted.
                String errorStr = response.errorBody().string();
                NetResult<String> data = new NetResult<String>();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(errorStr);
                    // Set only after a successful parse; invalid JSON posts a result without a
                    // code or message.
                    data.setCode(400);
                    // For example, HTTP 422 with {"message":"bad dose"} posts code 400, message
                    // "bad dose" and null data; a missing key gives an empty message.
                    data.setMessage(jsonObject.optString("message"));
                    data.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(data, ResultSource.NETWORK));

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            if(response.body()  != null){
                NetResult<String> netResult = response.body();
                // The code is forced to 200 for any non-null response.body().
                netResult.setCode(200);
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }
        // The field is reset even when nothing was posted.
        repository.prescriptionSubmitCall = null;

    }

    /**
     * Stores both references; nothing is requested until Retrofit invokes this callback.
     */
    public RefillAutoSwitchCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
