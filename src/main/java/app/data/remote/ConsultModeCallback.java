/*
 * Delivers the consult-mode request result to observers, stamping each posted NetResult with the
 * consult_model and operate_type values from the request's params. Both the success and error
 * paths parse those two entries as integers. A failure builds a 400 result with a fixed retry
 * message. Every path ends by clearing the repository's refreshCall field.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;

/**
 * 咨询模式请求回调，结果中带回请求参数里的 consult_model 和 operate_type
 */
public class ConsultModeCallback implements retrofit2.Callback<NetResult<String>> {
    public final DoctorRepository repository;
    /**
     * Both consult_model and operate_type must be present, and their toString() must parse as an
     * int, or get() yields null or Integer.valueOf throws; for example "2" gives mode 2.
     */
    public final Map params;
    public final ResponseWrapper.ResultTarget liveData;

    @Override
    public void onFailure(retrofit2.Call<NetResult<String>> call, Throwable t) {
        NetResult<String> netResult = new NetResult<>();
        netResult.setCode(400);
        netResult.setMessage("数据请求失败，请重试！");
        netResult.setData(null);
        netResult.setMode(Integer.valueOf(params.get("consult_model").toString()));
        netResult.setOperate_type(Integer.valueOf(params.get("operate_type").toString()));
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<String>>(netResult, ResultSource.NETWORK));
        repository.refreshCall = null;
    }

    @Override
    public void onResponse(retrofit2.Call<NetResult<String>> call, retrofit2.Response<NetResult<String>> response) {
        if (response.body() == null && response.errorBody() != null) {
            NetResult<String> netResult = new NetResult<>();
            try {

                // A null body with an error body is rebuilt as a 400 result whose message is the
                // server's "message" field, or an empty string when that field is absent, since
                // optString defaults to "".
                String errorStr = response.errorBody().string();
                // Invalid JSON or a failed read posts the failure result of onFailure instead.
                JSONObject jsonObject = new JSONObject(errorStr);

                netResult.setCode(400);
                netResult.setMessage(jsonObject.optString("message"));
                netResult.setData(null);
                netResult.setMode(Integer.valueOf(params.get("consult_model").toString()));
                netResult.setOperate_type(Integer.valueOf(params.get("operate_type").toString()));

                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<String>>(netResult, ResultSource.NETWORK));

            } catch (JSONException | IOException e) {
                e.printStackTrace();
                // Reusing onFailure posts the fixed retry message and clears refreshCall, which is
                // cleared again below.
                onFailure(call, e);
            }

        } else if (response.body() != null) {
            // A successful body is changed in place to carry the request's mode and operate type,
            // then passed through ErrorResultParser's refactorData before posting; if both body
            // and error body are null, nothing is posted.
            response.body().setMode(Integer.valueOf(params.get("consult_model").toString()));
            response.body().setOperate_type(Integer.valueOf(params.get("operate_type").toString()));
            ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(ErrorResultParser.getInstance().refactorData(response.body()), ResultSource.NETWORK));
        }
        repository.refreshCall = null;
    }

    public ConsultModeCallback(DoctorRepository repository, Map hashMap, ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.params = hashMap;
        this.liveData = liveData;
    }
}
