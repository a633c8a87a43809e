/*
 * Callback for a request whose NetResult<Object> body is reported to the result target as network
 * data, after which repository.deleteCall is nulled. An error body is rewritten as a code-400
 * result carrying its "message"; a normal body keeps its data but gets code 200; a failed call
 * delivers null.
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

public class NetObjectCallback implements Callback<NetResult<Object>> {
    public final ResponseWrapper.ResultTarget resultTarget;
    public final DoctorRepository repository;

    public NetObjectCallback(DoctorRepository repository, ResponseWrapper.ResultTarget resultTarget) {
        this.repository = repository;
        this.resultTarget = resultTarget;
    }

    @Override
    public void onResponse(Call<NetResult<Object>> call, Response<NetResult<Object>> response) {
        ResultTarget<NetResult<Object>> target = (ResultTarget<NetResult<Object>>) resultTarget;
        // Only an error body with no normal body takes this path; a response lacking both delivers
        // nothing.
        if (response.body() == null && response.errorBody() != null) {
            try {
                String errStr = response.errorBody().string();
                NetResult<Object> errResult = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(errStr);
                    errResult.setCode(400);
                    errResult.setMessage(jsonObject.optString("message"));
                    errResult.setData(null);
                } catch (JSONException e) {
                    // A non-JSON error body still reaches the target, as a NetResult with no code
                    // or message set here.
                    e.printStackTrace();
                }
                target.onResult(new ResponseWrapper<>(errResult, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            int mCode = 200;
            NetResult<Object> netResult = response.body();
            netResult.setCode(mCode);
            //真正分发数据回调
            target.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
        }
        // Nulling deleteCall happens after onResult returns and on every path, including when
        // nothing was delivered.
        repository.deleteCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<Object>> call, Throwable t) {
        ResultTarget<NetResult<Object>> target = (ResultTarget<NetResult<Object>>) resultTarget;
        // A null result is how a transport failure is told apart from an HTTP error.
        target.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        repository.deleteCall = null;
    }
}
