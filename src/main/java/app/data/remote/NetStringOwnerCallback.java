/*
 * String callback bound to ServiceRepository: it turns each reply into a ResponseWrapper for the
 * result target and then clears repository.logoutCall. An error body becomes code 400 plus its
 * "message" text, a normal body is stamped 200, and a failed call delivers null.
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

public class NetStringOwnerCallback implements Callback<NetResult<String>> {

    public final ResultTarget resultTarget;
    public final ServiceRepository repository;

    public NetStringOwnerCallback(ServiceRepository repository, ResponseWrapper.ResultTarget resultTarget) {
        this.repository = repository;
        this.resultTarget = resultTarget;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        // A response with neither body nor error body falls through both branches and notifies no
        // one.
        if (response.body() == null && response.errorBody() != null) {

            try {
                String errStr = response.errorBody().string();
                NetResult<String> errResult = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(errStr);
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
            // 200 replaces the server's code for any successful body.
            netResult.setCode(mCode);
            //真正分发数据回调
            resultTarget.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
        }
        repository.logoutCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        resultTarget.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        // Cleared on failure as well, so the field is emptied whichever callback runs.
        repository.logoutCall = null;
    }
}
