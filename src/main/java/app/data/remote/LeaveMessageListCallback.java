/*
 * Hands the leave-message list result to observers through the LiveData held by the LiveDataPair
 * target. Error-only responses are parsed into a 400 NetResult with the server's message. A
 * present body is posted after its code is forced to 200, and network failures post a null result.
 * The repository's leaveMessageListCall is reset on every path.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;

/**
 * 获取留言列表回调
 */
public class LeaveMessageListCallback implements retrofit2.Callback<NetResult<List<LeaveMessageBean>>> {
    public final DoctorRepository repository;
    /**
     * Must be a LiveDataPair; each post casts it.
     */
    public final ResponseWrapper.ResultTarget liveData ;

    @Override
    public void onFailure(retrofit2.Call<NetResult<List<LeaveMessageBean>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<List<LeaveMessageBean>>>(null, ResultSource.NETWORK) );
        repository.leaveMessageListCall = null;
    }

    @Override
    public void onResponse(retrofit2.Call<NetResult<List<LeaveMessageBean>>> call, retrofit2.Response<NetResult<List<LeaveMessageBean>>> response) {

        // A null response.body() with a non-null response.errorBody() is turned into a 400 result carrying the
        // server's "message" field.
        if (response.body() == null && response.errorBody() != null) {
            try {
                // An IOException while reading the error body leaves observers without any post.
                String errorStr = response.errorBody().string();
                NetResult<List<LeaveMessageBean>> data = new NetResult<List<LeaveMessageBean>>();

                JSONObject jsonObject = null;
                try {
                    // Example: {"message":"expired"} produces code 400, message "expired" and data
                    // null; without the key, optString yields an empty message.
                    jsonObject = new JSONObject(errorStr);
                    data.setCode(400);
                    data.setMessage(jsonObject.optString("message"));
                    data.setData(null);

                } catch (JSONException e) {
                    // If parsing fails, the default NetResult is posted with no code or message
                    // set.
                    e.printStackTrace();
                }

                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(data, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // When both response.body() and response.errorBody() are null, nothing is posted.
            if(response.body()  != null){
                NetResult<List<LeaveMessageBean>> netResult = response.body();
                // A server code such as 0 in the body is replaced, so observers see 200 for every
                // body that was parsed.
                netResult.setCode(200);
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }

        repository.leaveMessageListCall = null;
    }

    public LeaveMessageListCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
