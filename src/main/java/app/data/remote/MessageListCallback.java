/*
 * Delivers the message list response to the result target and then clears
 * repository.messageListCall. Error replies become a NetResult with code 400 and the body's
 * "message" text, successful bodies are stamped with code 200, and transport failures deliver a
 * null result, so the target can tell the three apart.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.MessageResultBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.List;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListCallback implements Callback<NetResult<List<MessageResultBean>>> {

    public final ResponseWrapper.ResultTarget resultTarget;
    public final ServiceRepository repository;

    public MessageListCallback(ServiceRepository repository, ResponseWrapper.ResultTarget resultTarget) {
        this.repository = repository;
        this.resultTarget = resultTarget;
    }

    @Override
    public void onResponse(Call<NetResult<List<MessageResultBean>>> call, Response<NetResult<List<MessageResultBean>>> response) {
        // If neither body nor errorBody exists, the target is not called at all; only the call
        // reference is cleared.
        if (response.body() == null && response.errorBody() != null) {

            try {
                // An IOException while reading the error body skips dispatch entirely.
                String errStr = response.errorBody().string();
                NetResult<List<MessageResultBean>> errResult = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(errStr);
                    errResult.setCode(400);
                    errResult.setMessage(jsonObject.optString("message"));
                    errResult.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ResultTarget<NetResult<List<MessageResultBean>>> target = resultTarget;
                target.onResult(new ResponseWrapper<>(errResult, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            // Any code the server put in the body is overwritten with 200.
            int mCode = 200;
            NetResult<List<MessageResultBean>> netResult = response.body();
            netResult.setCode(mCode);
            //真正分发数据回调
            resultTarget.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
        }
        // Runs after every branch, including the ones that deliver nothing.
        repository.messageListCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<List<MessageResultBean>>> call, Throwable t) {
        resultTarget.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        repository.messageListCall = null;
    }
}
