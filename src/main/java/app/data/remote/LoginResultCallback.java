/*
 * Retrofit callback for ServiceRepository's login request: each outcome becomes a NETWORK-tagged
 * ResponseWrapper handed straight to the target's onResult, and loginCall is cleared at the end of
 * both methods.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.LoginResponseBean;
import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResultCallback implements Callback<NetResult<LoginResponseBean>> {

    public final ServiceRepository owner;
    public final ResultTarget liveData;

    public LoginResultCallback(ServiceRepository owner, ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<LoginResponseBean>> call, Throwable t) {
        t.toString();
        // Failures deliver null data.
        liveData.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.loginCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<LoginResponseBean>> call, Response<NetResult<LoginResponseBean>> response) {
        // 响应体为空时，从 errorBody 中提取错误信息
        if (response.body() == null && response.errorBody() != null) {
            // The error body is read as JSON and reshaped into a NetResult with code 400, the
            // server's message field and null data.
            try {
                String data = response.errorBody().string();
                NetResult<LoginResponseBean> result = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    result.setCode(400);
                    result.setMessage(jsonObject.optString("message"));
                    result.setData(null);
                } catch (JSONException e) {
                    // Non-JSON error text still delivers the NetResult below, just without the
                    // code or message set here.
                    e.printStackTrace();
                }
                liveData.onResult(new ResponseWrapper<>(result, ResultSource.NETWORK));
            } catch (IOException e) {
                // If the error body can't be read, nothing reaches the target.
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            // 响应体不为空时，标记为成功
            NetResult<LoginResponseBean> resultData = response.body();
            // The server's own code is overwritten with 200, so observers can tell success from
            // the 400 built above.
            resultData.setCode(200);
            liveData.onResult(new ResponseWrapper<>(resultData, ResultSource.NETWORK));
        }
        // Also runs when body and error body are both null, a case that delivers nothing.
        owner.loginCall = null;
    }
}
