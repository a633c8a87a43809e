/*
 * Publishes the leave-message detail result to observers through the LiveDataPair target's
 * LiveData. onResponse tells three cases apart: an error-only response becomes a 400 result, a
 * present body is forwarded with code 200, and a response with neither is dropped. onFailure posts
 * a null result. Every path clears the repository's leaveMessageCall.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;

/**
 * 查看留言详情回调
 */
public class LeaveMessageDetailCallback implements retrofit2.Callback<NetResult<LeaveMessageBean>> {
    public final DoctorRepository repository;
    public final ResponseWrapper.ResultTarget liveData ;

    @Override
    public void onFailure(retrofit2.Call<NetResult<LeaveMessageBean>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<LeaveMessageBean>>(null, ResultSource.NETWORK) );
        repository.leaveMessageCall = null;
    }

    @Override
    public void onResponse(retrofit2.Call<NetResult<LeaveMessageBean>> call, retrofit2.Response<NetResult<LeaveMessageBean>> response) {
        // A null response.body() with response.errorBody() present is converted into a 400 result with the server
        // "message".
        if (response.body() == null && response.errorBody() != null) {
            try {
                // An IOException while reading skips the post entirely; only the stack trace is
                // printed.
                String errorStr = response.errorBody().string();
                NetResult<LeaveMessageBean> data = new NetResult<LeaveMessageBean>();

                JSONObject jsonObject = null;

                try {
                    // For {"message":"not found"} the posted result has code 400, message "not
                    // found" and null data.
                    jsonObject = new JSONObject(errorStr);
                    data.setCode(400);
                    data.setMessage(jsonObject.optString("message"));
                    data.setData(null);

                } catch (JSONException e) {
                    // Invalid JSON falls through to the post with a fresh NetResult whose code and
                    // message were never set.
                    e.printStackTrace();
                }

                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(data, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if(response.body()  != null){
                NetResult<LeaveMessageBean> netResult = response.body();
                // The code is forced to 200 for any non-null response.body().
                netResult.setCode(200);
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }

        // Runs after every branch, including the dropped case and the IOException case.
        repository.leaveMessageCall = null;
    }

    public LeaveMessageDetailCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
