/*
 * Reports a Retrofit call returning NetResult<VersionResponse> to a ResultTarget via onResult,
 * wrapping each outcome as a NETWORK ResponseWrapper. A failure sends null. An error reply with a
 * body becomes a NetResult coded 400 carrying the error JSON's "message". A success body is sent
 * with its code set to 200. owner.versionCall is cleared at the end of either callback.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.VersionResponse;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("AlibabaAvoidCommentBehindStatement")
public class VersionResponseCallback implements Callback<NetResult<VersionResponse>> {
    public final ResponseWrapper.ResultTarget liveData;
    public final ServiceRepository owner;

    public VersionResponseCallback(ServiceRepository owner, ResponseWrapper.ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<VersionResponse>> call, Throwable t) {
        liveData.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.versionCall = null;
    }

    @Override
    @SuppressWarnings("AlibabaMethodTooLong")
    public void onResponse(Call<NetResult<VersionResponse>> call, Response<NetResult<VersionResponse>> response) {
        // Both null, as with an empty success reply, falls through and sends nothing.
        if(response.body() == null && response.errorBody() != null){
            try {
                String s = response.errorBody().string();
                NetResult netResult = new NetResult();
                try {
                    // Non-JSON error text only prints the exception; the unfilled NetResult is
                    // still sent.
                    JSONObject jsonObject = new JSONObject(s);
                    int code=400;
                    netResult.setCode(code);
                    netResult.setMessage(jsonObject.optString("message"));
                    netResult.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                liveData.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            if(response.body() != null) {
                NetResult netResult = (NetResult) response.body();
                // Forces 200 over any code in the parsed body.
                netResult.setCode(200);


                liveData.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }

        // Cleared on every path, including after a failed error-body read.
        owner.versionCall = null;
    }
}
