/*
 * Turns the outcome of a call returning NetResult<Object> into one ResponseWrapper for the result
 * target, tagged as network data, and then releases repository.cancelAccountCall. A readable error
 * body becomes code 400 with its "message" text, a parsed body is stamped 200, and a transport
 * failure yields a null result.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same as NetObjectCallback, but it clears repository.cancelAccountCall.
 */
public class NetObjectAltCallback implements Callback<NetResult<Object>> {
    public final ResponseWrapper.ResultTarget resultTarget;
    public final DoctorRepository repository;

    public NetObjectAltCallback(DoctorRepository repository, ResponseWrapper.ResultTarget resultTarget) {
        this.repository = repository;
        this.resultTarget = resultTarget;
    }

    @Override
    public void onResponse(Call<NetResult<Object>> call, Response<NetResult<Object>> response) {
        // Casting the raw field once lets both branches call onResult with the typed wrapper.
        ResultTarget<NetResult<Object>> target = (ResultTarget<NetResult<Object>>) resultTarget;
        if (response.body() == null && response.errorBody() != null) {
            try {
                // Reading the error body consumes it; if that throws, nothing is delivered, but
                // the call reference is still cleared below.
                String errStr = response.errorBody().string();
                NetResult<Object> errResult = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(errStr);
                    errResult.setCode(400);
                    // optString yields an empty string when the JSON has no "message" key.
                    errResult.setMessage(jsonObject.optString("message"));
                    errResult.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                target.onResult(new ResponseWrapper<>(errResult, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            int mCode = 200;
            NetResult<Object> netResult = response.body();
            // The server's own code is replaced, so the target sees 200 for every body Retrofit
            // parsed.
            netResult.setCode(mCode);
            //真正分发数据回调
            target.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
        }
        repository.cancelAccountCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<Object>> call, Throwable t) {
        ResultTarget<NetResult<Object>> target = (ResultTarget<NetResult<Object>>) resultTarget;
        target.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        repository.cancelAccountCall = null;
    }
}
