/*
 * Reports a NetResult<String> request to the result target and afterwards clears
 * repository.stringCall. HTTP error replies are converted into a 400 result built from the error
 * body's "message" field, successful bodies are marked 200, and network failures send a null
 * payload.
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

public class NetStringCallback implements Callback<NetResult<String>> {

    public final ResponseWrapper.ResultTarget resultTarget;
    public final DoctorRepository repository;

    public NetStringCallback(DoctorRepository repository, ResponseWrapper.ResultTarget resultTarget) {
        this.repository = repository;
        this.resultTarget = resultTarget;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        if (response.body() == null && response.errorBody() != null) {
            try {
                // string() may throw IOException, in which case the target is skipped but
                // stringCall is still reset.
                String errStr = response.errorBody().string();
                NetResult<String> errResult = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(errStr);
                    // The code is set before the message is read, so any error body that parses as
                    // JSON gets 400 even when "message" is absent.
                    errResult.setCode(400);
                    errResult.setMessage(jsonObject.optString("message"));
                    errResult.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ResultTarget<NetResult<String>> target = resultTarget;
                target.onResult(new ResponseWrapper<>(errResult, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            int mCode = 200;
            NetResult<String> netResult = response.body();
            // Overwrites whatever code the server sent.
            netResult.setCode(mCode);
            //真正分发数据回调
            resultTarget.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
        }
        // Runs for every onResponse outcome, after the result has been dispatched.
        repository.stringCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        resultTarget.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        repository.stringCall = null;
    }
}
