/*
 * Relays the leave-message history list to observers with the same three-way handling as the
 * detail and list callbacks. Error-body responses become 400 results with the server message,
 * non-null bodies are posted with code 200, and transport failures post a null result. The
 * repository's leaveMessageRecordCall is cleared after every callback.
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
 * 获取留言记录回调
 */
public class LeaveMessageHistoryCallback implements retrofit2.Callback<NetResult<List<LeaveMessageBean>>> {
    public final DoctorRepository repository;
    public final ResponseWrapper.ResultTarget liveData ;

    /**
     * The posted wrapper holds null, so observers must check for missing data rather than for a
     * code.
     */
    @Override
    public void onFailure(retrofit2.Call<NetResult<List<LeaveMessageBean>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<List<LeaveMessageBean>>>(null, ResultSource.NETWORK) );
        repository.leaveMessageRecordCall = null;
    }

    @Override
    public void onResponse(retrofit2.Call<NetResult<List<LeaveMessageBean>>> call, retrofit2.Response<NetResult<List<LeaveMessageBean>>> response) {

        // Only a null body paired with an error body takes this branch; a null body without an
        // error body falls to the else branch and posts nothing.
        if (response.body() == null && response.errorBody() != null) {
            try {
                // string() reads the whole error body; an IOException here skips the post and only
                // prints the trace.
                String errorStr = response.errorBody().string();
                NetResult<List<LeaveMessageBean>> data = new NetResult<List<LeaveMessageBean>>();

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(errorStr);
                    data.setCode(400);
                    data.setMessage(jsonObject.optString("message"));
                    data.setData(null);

                } catch (JSONException e) {
                    // On malformed JSON the empty NetResult is still posted, with no 400 code or
                    // message.
                    e.printStackTrace();
                }

                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(data, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if(response.body()  != null){
                NetResult<List<LeaveMessageBean>> netResult = response.body();
                // The code is overwritten with 200 for any non-null response.body().
                netResult.setCode(200);
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }

        repository.leaveMessageRecordCall = null;
    }

    public LeaveMessageHistoryCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
