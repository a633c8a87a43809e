/*
 * Turns the outcome of a Retrofit call returning NetResult<Object> into a ResponseWrapper tagged
 * NETWORK, posted to the liveData of the target cast to LiveDataPair, and then clears
 * repository.settingCall. Success bodies, parsed error bodies and transport failures each post
 * once. A 2xx response with no body, or an error body that cannot be read, posts nothing.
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
 * 返回对象结果的请求回调
 */
public class AuditRefundReviewCallback implements retrofit2.Callback<NetResult<Object>> {
    /**
     * Its settingCall is cleared once this call completes.
     */
    public final DoctorRepository repository;
    /**
     * Must be a LiveDataPair at run time, because every post casts it.
     */
    public final ResponseWrapper.ResultTarget liveData ;

    /**
     * Failure posts a null result and clears the settings call.
     */
    @Override
    public void onFailure(retrofit2.Call<NetResult<Object>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<Object>>(null, ResultSource.NETWORK) );
        repository.settingCall = null;
    }

    @Override
    public void onResponse(retrofit2.Call<NetResult<Object>> call, retrofit2.Response<NetResult<Object>> response) {

        // The error body becomes a 400 result carrying the "message" field.
        if (response.body() == null && response.errorBody() != null) {
            try {
                // string() consumes the error body; an IOException here skips the post, but
                // settingCall is still cleared below.
                String errorStr = response.errorBody().string();
                NetResult<Object> data = new NetResult<Object>();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(errorStr);
                    // Set only after a successful parse; invalid JSON posts a result with code and
                    // message unset.
                    data.setCode(400);
                    // optString gives an empty string when the key is missing. For example, HTTP
                    // 500 with {"message":"denied"} posts code 400, message "denied" and null
                    // data.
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
                NetResult<Object> netResult = response.body();
                // Any non-null response.body() is marked 200.
                netResult.setCode(200);
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }

        // Reset on every path, including those that post nothing.
        repository.settingCall = null;
    }

    public AuditRefundReviewCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
